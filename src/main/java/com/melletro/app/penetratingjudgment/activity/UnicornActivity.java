/*
 * Shows a course list together with two purchase price rows. initView registers for EventBus and
 * reads usertype from the "user" preferences to derive isVip and possibly hide the price rows. It
 * then requests the price for product 2 and posts a checkBuy request whose reply decides whether
 * the price rows open the order screen or disappear. onStart reloads the course list each time the
 * screen becomes visible, and buysuccess hides the price rows when a purchase message arrives.
 * total_price is filled by onUnicornPriceSuccess and read by the click handlers that open other
 * screens.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.umeng.analytics.MobclickAgent;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.adapter.UniornRecyclerviewAdapter;
import com.melletro.app.penetratingjudgment.api.iview.IUnicornCidView;
import com.melletro.app.penetratingjudgment.api.iview.IUnicornView;
import com.melletro.app.penetratingjudgment.api.presenter.UniornPresenter;
import com.melletro.app.penetratingjudgment.api.presenter.UniornPricePresenter;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.model.entity.CheckCourseBean;
import com.melletro.app.penetratingjudgment.model.entity.UnicornCidBean;
import com.melletro.app.penetratingjudgment.model.entity.UnicornPriceBean;
import com.melletro.app.penetratingjudgment.model.entity.UnicorncytBean;
import com.melletro.app.penetratingjudgment.models.bean.MessageEvent;
import com.melletro.app.penetratingjudgment.presenter.contract.UnicornContract;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
import com.melletro.app.penetratingjudgment.utils.LoginUtil;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;
import com.melletro.app.penetratingjudgment.utils.TitleXML;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UnicornActivity extends BaseActivity implements IUnicornView, IUnicornCidView {


    @BindView(R.id.stid)
    ImageView st;
    @BindView(R.id.unicorn_rv)
    RecyclerView unicornRv;
    @BindView(R.id.unicore_uprice)
    LinearLayout uStudyPrice;
    @BindView(R.id.uprice_id)
    TextView uprice;
    @BindView(R.id.pg_unicorn_loading)
    ProgressBar pg_unicorn_loading;
    @BindView(R.id.unicore_uprice_id)
    LinearLayout unicore_uprice_id;
    /**
     * Created in initView and used in onStart, so it must exist before the first onStart.
     */
    private UniornPresenter uniornPresenter;
    private UniornRecyclerviewAdapter adapter;
    private int courseid;
    private SharedPreferences user;
    /**
     * Null until onUnicornPriceSuccess runs. A tap before then passes null to UnicornstActivity,
     * and passes the text "null" to the order screen through String.valueOf.
     */
    private String total_price;
    private List<UnicorncytBean.DataBean> data;
    private String usertype;
    /**
     * Stays 0 unless usertype is "1" or "2"; it is sent to checkBuy as the string "0" or "1".
     */
    private int isVip;
    private UnicornContract.Presenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_unicorn;
    }

    @Override
    protected void initView() {
        MobclickAgent.onEvent(this,"sxy");
        // Paired with unregister in onDestroy; registering needs the @Subscribe method buysuccess
        // to exist, or EventBus throws.
        EventBus.getDefault().register(this);

        new TitleXML(this, "商学院课程", true).init().setListener(new TitleXML.TitleXMLClick() {
            @Override
            public void onImage() {
                UnicornActivity.this.finish();
            }
        });
        pg_unicorn_loading.setVisibility(View.VISIBLE);
         /*--------------------------------------商学院课程--------------------------------------*/
        user = App.appContext.getSharedPreferences("user", MODE_PRIVATE);
        user.getInt("id", 0);
        // Defaults to an empty string, so the equals checks below never meet null and an unknown
        // type counts as non-VIP.
        usertype = user.getString("usertype", "");
        //用户类型为1或2时视为VIP
        if (usertype.equals("1") || usertype.equals("2")) {
            isVip = 1;
        }
        Log.i("usertype43435", "" + usertype);
        // Type "2" hides both price rows at once; type "1" is VIP but keeps them visible.
        if (usertype.equals("2")) {
            uStudyPrice.setVisibility(View.GONE);
            unicore_uprice_id.setVisibility(View.GONE);
        }
        uniornPresenter = new UniornPresenter(UnicornActivity.this);
        // The list never scrolls on its own and nested scrolling is off, which leaves scrolling to
        // the enclosing layout.
        unicornRv.setLayoutManager(new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        unicornRv.setHasFixedSize(true);
        unicornRv.setNestedScrollingEnabled(false);
        unicornRv.setFocusable(false);
        unicornRv.setVerticalScrollBarEnabled(false);


        //商学院价格
        new UniornPricePresenter(this).getUnicorncinfoidPresenter(2);
        st.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("yeadprice", total_price);
                bundle.putInt("unicornst", 2);
                IntentUtils.getIntents().Intent(UnicornActivity.this, UnicornstActivity.class, bundle);
            }
        });
        //判断是否已购买
        Map<String, String> map = new TreeMap<>();
        map.put("uid", String.valueOf(user.getInt("id", 0)));
        map.put("productid", "2");
        map.put("typeid", "1");
        map.put("isVip", "" + isVip);
        OkHttpUtils.getInstance().post("https://api.courses.example//api/v1/checkBuy", map, new HttpCallback<CheckCourseBean>() {
            @Override
            public void onSuccess(final CheckCourseBean checkCourseBean) {
                // Both price rows get click handlers only after checkBuy succeeds; onError does
                // nothing, so after a failed check taps on them have no effect.
                uStudyPrice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //判断登录
                        if (!LoginUtil.getInstance().checkLoginStatus(UnicornActivity.this)) {
                            return;
                        }
                        // The reply's data is compared as text. "false" opens the order screen for
                        // product 2 with empty course and class ids, "true" hides the rows, and
                        // any other value does nothing.
                        if (checkCourseBean.getData().equals("false")) {
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("yeadprice", String.valueOf(total_price));
                            bundle1.putString("course_id", "");
                            bundle1.putString("classid", "");
                            bundle1.putString("name", "晨曦书院");
                            bundle1.putString("productid", "2");
                            bundle1.putString("moduletype", "2");
                            bundle1.putInt("id",1);
                            IntentUtils.getIntents().Intent(UnicornActivity.this, UnicornOrderStudyActivity.class, bundle1);
                        } else if (checkCourseBean.getData().equals("true")) {
                            uStudyPrice.setVisibility(View.GONE);
                            unicore_uprice_id.setVisibility(View.GONE);
                        }
                    }
                });
                unicore_uprice_id.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //判断登录
                        if (!LoginUtil.getInstance().checkLoginStatus(UnicornActivity.this)) {
                            return;
                        }
                        // Unlike the row above, this one ignores "true", since the rows are
                        // already hidden when the reply says so.
                        if (checkCourseBean.getData().equals("false")) {
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("yeadprice", String.valueOf(total_price));
                            bundle1.putString("course_id", "");
                            bundle1.putString("classid", "");
                            bundle1.putString("name", "晨曦书院");
                            bundle1.putString("productid", "2");
                            bundle1.putString("moduletype", "2");
                            bundle1.putInt("id",1);
                            IntentUtils.getIntents().Intent(UnicornActivity.this, UnicornOrderStudyActivity.class, bundle1);
                        }
                    }
                });
                // An already-bought product hides both rows as soon as the reply arrives, without
                // waiting for a tap.
                if (checkCourseBean.getData().equals("true")) {
                    uStudyPrice.setVisibility(View.GONE);
                    unicore_uprice_id.setVisibility(View.GONE);
                }

            }

            @Override
            public void onError(int code, String message) {

            }
        });
    }

    @Override
    public void onUnicornSuccess(UnicorncytBean unicorncytBean) {
        pg_unicorn_loading.setVisibility(View.GONE);
         /*--------------------------------------商学院课程--------------------------------------*/
        data = unicorncytBean.getData();
        // Each reload builds a new adapter over the returned list rather than updating the old
        // one.
        adapter = new UniornRecyclerviewAdapter(this, data);
        unicornRv.setAdapter(adapter);
        adapter.setOnCourseidListener2(new UniornRecyclerviewAdapter.onCourseidListener2() {
            @Override
            public void onCourseidSuccess2(int position) {
                data.get(position).getId();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so coming back from another screen reloads the list. The user id
        // must be a numeric string or Integer.valueOf throws.
        uniornPresenter.getUnicornPresenter(Integer.valueOf(LoginUtil.getInstance().getUserId(UnicornActivity.this)));
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Paired with MobclickAgent.onResume in onResume, so each resume the agent records is
        // matched by a pause.
        MobclickAgent.onPause(UnicornActivity.this);
    }
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(UnicornActivity.this);
    }
    /**
     * Delivered on the main thread, so it may change view visibility. Only the message "unicon"
     * hides the price rows, and a null message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void buysuccess(MessageEvent msg) {
            if (msg.getMessage()!=null){
                if (msg.getMessage().equals("unicon")){
                    uStudyPrice.setVisibility(View.GONE);
                    unicore_uprice_id.setVisibility(View.GONE);
                }
            }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the registration made in initView, so EventBus no longer holds this activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onUnicornCidSuccess(UnicornCidBean unicornCidBean) {

    }

    @Override
    public void onUnicornlistCidSuccess(UnicornCidBean unicornCidBean) {

    }

    @Override
    public void onUnicornPriceSuccess(UnicornPriceBean unicornPriceBean) {
        // Fills total_price for the click handlers and shows it in the price text; the returned id
        // goes to courseid.
        total_price = unicornPriceBean.getData().getTotal_price();
        uprice.setText(total_price);
        courseid = unicornPriceBean.getData().getId();
    }
}
