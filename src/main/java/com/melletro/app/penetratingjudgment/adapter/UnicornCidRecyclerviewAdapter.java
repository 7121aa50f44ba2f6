/*
 * Builds the rows of a lesson list from the class entries passed to the AdapterUtils superclass,
 * read here as mDatas. Each getView call reuses or inflates a row and fills its title, duration
 * and play count. It picks a free label or a price from the entry's type and purchase flag, and
 * colours the title when its order matches the tab set through setTabposition. Tapping the price
 * opens the order screen if a login token is stored, and the login screen if not. A listener set
 * through getTypePosition is told each row index as the row is drawn.
 */
package com.melletro.app.penetratingjudgment.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.model.entity.UnicornCidBean;
import com.melletro.app.penetratingjudgment.module.confirmorder.ConfirmOrderActivity;
import com.melletro.app.penetratingjudgment.module.login.LoginActivity;
import com.melletro.app.penetratingjudgment.utils.AdapterUtils;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;

import java.util.List;

public class UnicornCidRecyclerviewAdapter extends AdapterUtils<UnicornCidBean.DataBean.ClasslistBean> {
    /**
     * Every getView call overwrites these fields, so they hold the values of the row drawn last,
     * not of a row the user taps.
     */
    private String sale_price;
    private String title;
    private String tname;
    private String position;
    private String lecturer;
    private String uuid;
    private String cid;
    private int tabposition;
    private int class_viewnum;
    private String avatar;
    private UnicornCidBean.DataBean.ClasslistBean classlistBean;

    private SharedPreferences user;

    public UnicornCidRecyclerviewAdapter(List<UnicornCidBean.DataBean.ClasslistBean> list) {
        super(list);
    }

    /**
     * getView compares this with each entry's order; rows already drawn keep their title colour
     * until getView runs for them again.
     */
    public void setTabposition(int tabposition) {
        this.tabposition = tabposition;
    }

    public void setClass_viewnum(int class_viewnum) {
        this.class_viewnum = class_viewnum;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        MyViewHolder mview;

        // A null view means there is no row to reuse, so one is inflated and its views are cached
        // in the tag; a reused row gives back its cached holder and skips the lookups.
        if (view == null) {
            mview = new MyViewHolder();
            view = LayoutInflater.from(App.context).inflate(R.layout.cid_rv_adapter_layout, null);
            mview.title = (TextView) view.findViewById(R.id.unicorn_lv_title_cid);
            mview.count = (TextView) view.findViewById(R.id.unicorn_lv_time_cid);
            mview.trylook = view.findViewById(R.id.unicorn_lv_try_cid);
            mview.tryprice = view.findViewById(R.id.unicorn_lv_tryprice_cid);
            mview.timeLong = view.findViewById(R.id.unicorn_lv_timelong_cid);

            view.setTag(mview);
        } else {
            mview = (MyViewHolder) view.getTag();
        }
        classlistBean = mDatas.get(i);

        sale_price = classlistBean.getSale_price();
        avatar = classlistBean.getAvatar();
        lecturer = classlistBean.getLecturer();
        position = classlistBean.getPosition();
        uuid = classlistBean.getUuid();
        final String video_time = classlistBean.getVideo_time();
        mview.title.setText(classlistBean.getName());

        mview.timeLong.setText(video_time);
        int type = classlistBean.getType();
        final String checkbuy = classlistBean.getCheckbuy();
        // Types -1 and 0 both show the free label and hide the price; type 1 shows the sale price
        // with the currency suffix, so "30" becomes "30真知币". Other values change neither view.
        switch (type) {
            case -1:
                mview.trylook.setText("免费");
                mview.trylook.setVisibility(View.VISIBLE);
                mview.tryprice.setVisibility(View.INVISIBLE);

                break;
            case 0:
                mview.trylook.setText("免费");
                mview.trylook.setVisibility(View.VISIBLE);
                mview.tryprice.setVisibility(View.INVISIBLE);
                break;
            case 1:
                mview.tryprice.setText(sale_price.concat("真知币"));
                mview.tryprice.setVisibility(View.VISIBLE);
                mview.trylook.setVisibility(View.INVISIBLE);
                break;
        }

        // Applied after the switch, the purchase flag decides the price view: "false" shows it
        // even on a free row, "true" hides it, and any other text keeps what the switch set.
        if (checkbuy.equals("false")) {

            mview.tryprice.setVisibility(View.VISIBLE);
        } else if (checkbuy.equals("true")) {
            mview.tryprice.setVisibility(View.INVISIBLE);
        }

        // With tabposition 3, the entry whose order is 3 gets the orange title and every other row
        // the dark grey one; both branches set a colour, so a reused row never keeps an old
        // highlight.
        if (tabposition == classlistBean.getOrder()) {
            mview.title.setTextColor(Color.parseColor("#EC812F"));
        } else {
            mview.title.setTextColor(Color.parseColor("#333333"));
        }

        String viewed_num = classlistBean.getViewed_num();
        if (viewed_num != null) {
            mview.count.setText(viewed_num.concat("次播放"));
        } else {
            mview.count.setText("1000次播放");
        }
        user = App.appContext.getSharedPreferences("user", Context.MODE_PRIVATE);

        // A new listener is set on each bind and replaces the one left by the row's previous
        // entry, so a tap always acts for position i.
        mview.tryprice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The token is read at tap time, so a login made after the row was drawn is seen
                // without a redraw.
                String string_cache = user.getString("token", "");
                // The entry is read again from the list, because by tap time the shared fields
                // above hold the last drawn row.
                UnicornCidBean.DataBean.ClasslistBean bean = mDatas.get(i);
                if (!TextUtils.isEmpty(string_cache)) {

                    Bundle bundle = new Bundle();
                    if (bean != null) {
                        // The order is for a single class: the course and yearly ids stay empty,
                        // classid carries the uuid and moduletype is "2".
                        bundle.putString("courseid",  "");
                        bundle.putString("avatar", bean.getAvatar());
                        bundle.putString("name", bean.getName());
                        bundle.putString("lecturer", bean.getLecturer());
                        bundle.putString("position", bean.getPosition());
                        bundle.putString("price", bean.getSale_price());
                        bundle.putString("yearpayid", "");
                        bundle.putString("classid",  bean.getUuid());
                        bundle.putString("moduletype", "2");
                        IntentUtils.getIntents().Intent(App.appContext, ConfirmOrderActivity.class, bundle);
                    }
                } else {
                    // With no token, the user is asked to log in first and is sent to the login
                    // screen without any order data.
                    ToastUtil.showShort(App.context, "请先登录");
                    IntentUtils.getIntents().Intent(App.context, LoginActivity.class, null);
                }
            }
        });

        // Runs on every draw, so while the list scrolls the listener can get the same index many
        // times.
        if (listener != null) {
            listener.typePosition(i);
        }
        return view;
    }
    private setTypePosttion listener;
    @Nullable
    @Override
    public CharSequence[] getAutofillOptions() {
        return new CharSequence[0];
    }

    public void getTypePosition(setTypePosttion listener) {
        this.listener = listener;
    }


    public interface setTypePosttion {
        public void typePosition(int i);
    }

    public class MyViewHolder {
        TextView title;
        TextView count;
        TextView trylook;
        TextView tryprice;
        TextView timeLong;

    }
}
