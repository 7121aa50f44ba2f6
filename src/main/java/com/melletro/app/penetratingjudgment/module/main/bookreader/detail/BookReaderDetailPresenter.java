/*
 * Presenter for the reading-detail screen that makes two HTTP calls and reports their results to
 * its view. The constructor registers itself with the view and reads the stored user type once to
 * set the isVip flag. checkBuy posts the purchase check and picks full or visitor mode from the
 * response. On success it then calls getBookReaderData, which fetches the item by the id given at
 * construction and hands its data to setData.
 */
package com.melletro.app.penetratingjudgment.module.main.bookreader.detail;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.model.entity.BookReaderBean;
import com.melletro.app.penetratingjudgment.model.entity.CheckCourseBean;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;

public class BookReaderDetailPresenter implements BookReaderDetailContract.presenter {

    private BookReaderDetailContract.view mBookReaderDetailView;
    private String mId;
    private SharedPreferences user;
    private String usertype;
    /**
     * 1 when the stored usertype is "1" or "2", otherwise left at its default 0; sent as the isVip
     * request parameter.
     */
    private int isVip;

    BookReaderDetailPresenter(@NonNull BookReaderDetailContract.view bookReaderDetailView, @NonNull String id) {
        mId = id;
        mBookReaderDetailView = bookReaderDetailView;
        mBookReaderDetailView.setPresenter(this);

        user = App.appContext.getSharedPreferences("user", Context.MODE_PRIVATE);
        usertype = user.getString("usertype", "");
        if (usertype.equals("1") || usertype.equals("2")) {
            isVip = 1;
        }
    }

    @Override
    public void checkBuy(String mType, String uuid) {
        // An empty product id stops before any request, so no loading indicator is shown that
        // would then need hiding.
        if (TextUtils.isEmpty(mType)) {
            mBookReaderDetailView.showToast("error");
            return;
        }
        mBookReaderDetailView.showLoading();

        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("productid", mType);
        map.put("uid", uuid);
        map.put("typeid", "1");
        // Sent as text, e.g. "1" for a stored usertype of "2" and "0" for an empty usertype.
        map.put("isVip", "" + isVip);

        OkHttpUtils.getInstance().post("https://api.app.example/".concat("/api/v1/checkBuy/"), map, new HttpCallback<CheckCourseBean>() {
            @Override
            public void onSuccess(CheckCourseBean bean) {
                // The response flag picks the mode; the loading indicator stays on here because
                // getBookReaderData shows it again and hides it when its own request ends.
                if (Boolean.valueOf(bean.getData())) {
                    mBookReaderDetailView.normalMod();
                } else if (!Boolean.valueOf(bean.getData())) {
                    mBookReaderDetailView.visitorMod();
                }
                // Content is loaded only after the mode is chosen, so setData runs with the view
                // already in that mode.
                getBookReaderData();
            }

            @Override
            public void onError(int code, String msg) {
                // On failure the detail request is not made, so loading has to be hidden here.
                mBookReaderDetailView.showToast(msg);
                mBookReaderDetailView.hideLoading();
            }
        });
    }

    @Override
    public void getBookReaderData() {
        // mId comes from the constructor; an empty id skips the request and only shows a toast.
        if (TextUtils.isEmpty(mId)) {
            mBookReaderDetailView.showToast("error");
            return;
        }
        mBookReaderDetailView.showLoading();

        OkHttpUtils.getInstance().get("https://api.app.example/".concat("/api/v1/getReadingClassInfoById/").concat(mId), null,
            new HttpCallback<BookReaderBean>() {
                @Override
                public void onSuccess(BookReaderBean bean) {
                    mBookReaderDetailView.setData(bean.getData());
                    mBookReaderDetailView.hideLoading();
                }

                @Override
                public void onError(int code, String msg) {
                    mBookReaderDetailView.showToast(msg);
                    mBookReaderDetailView.hideLoading();
                }
            });
    }

    /**
     * Does nothing; requests start only when checkBuy or getBookReaderData is called.
     */
    @Override
    public void start() {
    }
}
