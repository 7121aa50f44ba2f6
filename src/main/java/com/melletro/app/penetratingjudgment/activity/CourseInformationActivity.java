/*
 * Shows one course's details screen: a header filled from intent extras, a tab that lists the
 * course's sections, a tab that shows its rich-text description in a WebView, and buy, favourite
 * and share actions. initView reads the saved user preferences and the launching intent, then
 * builds a CourseDetailsPresenter and calls start(). setResult is the contract callback that
 * receives the course details. It fills the WebView, fetches the section list through
 * getClassificationData, and posts a purchase check whose answer sets the buy button and decides
 * where a tapped section leads. dataZ holds the sections on screen and dataBean the loaded
 * details; both are cleared and reloaded when the favourite is toggled or the screen resumes.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.adapter.CourseInformationAdapter;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.model.entity.CancelCourseOrdersBean;
import com.melletro.app.penetratingjudgment.model.entity.CheckCourseBean;
import com.melletro.app.penetratingjudgment.model.entity.CourseDetailsBean;
import com.melletro.app.penetratingjudgment.model.entity.HallClassificationBean;
import com.melletro.app.penetratingjudgment.model.entity.RegistrationBean;
import com.melletro.app.penetratingjudgment.module.confirmorder.ConfirmOrderActivity;
import com.melletro.app.penetratingjudgment.module.login.LoginActivity;
import com.melletro.app.penetratingjudgment.module.postsharer.SharerPosterActivity;
import com.melletro.app.penetratingjudgment.presenter.CourseDetailsPresenter;
import com.melletro.app.penetratingjudgment.presenter.contract.CourseDetailsContract;
import com.melletro.app.penetratingjudgment.utils.ICheckBuy;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
import com.melletro.app.penetratingjudgment.utils.LoginUtil;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;
import com.melletro.app.penetratingjudgment.utils.TitleShareXML;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;
import com.melletro.app.penetratingjudgment.utils.means.GrapeListview;
import com.melletro.app.penetratingjudgment.utils.means.SmartScrollView;
import com.melletro.app.penetratingjudgment.utils.means.StatusBarUtils;
import com.melletro.app.penetratingjudgment.utils.means.TimeUtils;
import com.melletro.app.penetratingjudgment.wxapi.WxShareAndLoginUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.jsoup.Jsoup;
import org.jsoup.select.Elements;

/**
 * Acts as the View side of CourseDetailsContract and as the ICheckBuy receiver of the purchase
 * answer. Header views are bound by ButterKnife, while the section list, its loading label and the
 * WebView are created in code in initView.
 */
public class CourseInformationActivity extends BaseActivity implements CourseDetailsContract.View, ICheckBuy {

    private static final String TAG = "CourseInformationActivi";
    @BindView(R.id.course_rn_name)
    TextView nameid;
    @BindView(R.id.course_rn_time)
    TextView timeid;
    private ListView courseLv;
    TextView courseLoad;
    @BindView(R.id.course_fl)
    FrameLayout courseFl;
    private CourseDetailsContract.Presenter presenter;
    @BindView(R.id.course_rn_group)
    RadioGroup courseRnGroup;
    @BindView(R.id.course_rn_kc)
    RadioButton courseRnKc;
    @BindView(R.id.course_rn_zl)
    RadioButton courseRnZl;
    private SmartScrollView courseSsv;
    private WebView courseWv;
    private View viewFooter;
    /**
     * Latest page returned by the sections request, replaced on each response. onResume also reads
     * it as a sign that a sections response has already arrived.
     */
    private List<HallClassificationBean.DataBean> dataA;
    private CourseInformationAdapter adapter;
    /**
     * Loaded course details, or null before setResult runs and during a favourite or resume
     * reload; the share and buy clicks return early while it is null.
     */
    private CourseDetailsBean.DataBean dataBean;
    private int page = 1;
    /**
     * All sections currently shown. getClassificationData only appends to it, so callers clear it
     * before refetching. It is set to null in onDestroy, which makes later responses return early.
     */
    private List<HallClassificationBean.DataBean> dataZ = new ArrayList<>();
    private String token;
    private int citiesId = 1;
    private Handler mHandler;
    private Map<String, String> mMap;
    private SharedPreferences user;
    private String id;
    private int course_id;
    private Bundle data;
    private String name;
    private Object img;
    private String time;
    private View popupView;
    private PopupWindow pw;
    private View courseView;
    /**
     * Which share button was pressed, 0 or 1; callWxLinkShare passes it to WxUrlShare.
     */
    private int judge = 0;
    private String flag;
    @BindView(R.id.mycourse_sc_iv)
    ImageView mycourseScIv;
    private String price;
    private HallClassificationBean.DataBean dataBean1;
    private String usertype;
    /**
     * 1 when the saved usertype is "1" or "2", otherwise 0; sent with the purchase check.
     */
    private int isVip;

    @BindView(R.id.course_rn_img)
    RoundedImageView imgid;

    @BindView(R.id.course_rn_gm)
    TextView mycourseBm;
    @BindView(R.id.course_rn_sc)
    LinearLayout mycourseSc;
    /**
     * Favourite flag from the details: 1 favourited, 0 not. Any other value leaves both the icon
     * and the click handler idle.
     */
    private int collect;
    private String shareURL;
    /**
     * 1 when a non-empty token is saved, 0 otherwise; sent with the details request.
     */
    private int iflogin;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_information;
    }

    /**
     * Wires the title bar, reads user and intent data, starts the details request and builds the
     * section tab. The purchase check and the section loading wait for setResult, because they
     * need the course id and uuid.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        new TitleShareXML(this, "课程详情").setSharerListener(new TitleShareXML.SharerListener() {
            @Override
            public void onImage() {
                CourseInformationActivity.this.finish();
            }

            @Override
            public void onSharer() {
                // Sharing needs a logged-in user and loaded details, because every share option
                // reads dataBean.
                if (!LoginUtil.getInstance().checkLoginStatus(CourseInformationActivity.this)) return;
                if (dataBean == null) return;
                // The status bar turns dark while the popup covers the screen; the dismiss
                // listener below turns it back to white.
                StatusBarUtils.setWindowStatusBarColor(CourseInformationActivity.this, R.color.theme_actbar_dark);
                popupView = LayoutInflater.from(CourseInformationActivity.this).inflate(R.layout.share_popup, null);
                // The popup fills the whole screen over a translucent black background. Tapping
                // that background, which is the root view, dismisses it.
                pw = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                pw.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3C000000")));
                pw.setFocusable(true);
                popupView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pw.dismiss();
                    }
                });
                pw.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                popupView.findViewById(R.id.sharer_wx).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // judge must be set before callWxLinkShare, because that method reads it:
                        // 0 for this button, 1 for the moments button.
                        judge = 0;
                        callWxLinkShare();
                        pw.dismiss();
                    }
                });
                popupView.findViewById(R.id.sharer_moments).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        judge = 1;
                        callWxLinkShare();
                        pw.dismiss();
                    }
                });
                popupView.findViewById(R.id.sharer_poster).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the poster screen with the course uuid, the id from the launching
                        // intent, and the user's name and invite code. The name and code default
                        // to empty strings when they are not saved.
                        Intent intent = new Intent(CourseInformationActivity.this, SharerPosterActivity.class);
                        intent.putExtra("cuuid", dataBean.getUuid());
                        intent.putExtra("cid", data.getString("id"));
                        intent.putExtra("uname", user.getString("name", ""));
                        intent.putExtra("invitecode", user.getString("my_invite_code", ""));
                        intent.putExtra("extra", "sharesp");
                        startActivity(intent);
                        pw.dismiss();
                    }
                });
                popupView.findViewById(R.id.sharer_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pw.dismiss();
                    }
                });
                pw.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    public void onDismiss() {
                        StatusBarUtils.setWindowStatusBarColor(CourseInformationActivity.this, R.color.white);
                    }
                });
            }
        });
        // Preferences are read once here and read again in onResume and in the favourite click, so
        // a login made on another screen is picked up on return.
        user = App.appContext.getSharedPreferences("user", MODE_PRIVATE);
        usertype = user.getString("usertype", "");
        if (usertype.equals("1") || usertype.equals("2")) {
            isVip = 1;
        }
        token = user.getString("token", null);
        data = getIntent().getExtras();
        // The launching intent must carry extras. id, name, img, time and price are read from
        // them, and id keys the details request.
        id = data.getString("id");
        if (!TextUtils.isEmpty(token)) {
            iflogin = 1;
        } else {
            iflogin = 0;
        }
        // TreeMap keeps the request parameters in key order. userid falls back to 0 when no id is
        // saved.
        Map<String, String> map = new TreeMap<>();
        map.put("iflogin", String.valueOf(iflogin));
        map.put("userid", String.valueOf(user.getInt("id", 0)));

        // presenter is assigned only in setPresenter, so the start() call on the next line depends
        // on the constructor having called setPresenter.
        new CourseDetailsPresenter(this, map, id);
        presenter.start();

        // The section list lives in an inflated layout and the description in a WebView made in
        // code, so the tabs can swap either one into courseFl. The list layout is shown first.
        courseView = LayoutInflater.from(this).inflate(R.layout.course_listview_d, null);
        courseWv = new WebView(this);
        courseLv = courseView.findViewById(R.id.course_lv_d);
        courseSsv = findViewById(R.id.course_ssv);
        courseLoad = courseView.findViewById(R.id.course_load);
        courseLv.setVerticalScrollBarEnabled(false);

        courseFl.addView(courseView);
        courseRnGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    // Switching back to the section tab reattaches the list and refetches it from
                    // the server. dataZ is cleared first because getClassificationData appends, so
                    // a course with 5 sections would otherwise show 10. page stays 1 throughout
                    // this class.
                    case R.id.course_rn_kc:
                        courseFl.removeAllViews();
                        courseFl.addView(courseView);
                        courseLv.setAdapter(adapter);
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        GrapeListview.getTotalHeightofListView(courseLv);
                        if (dataZ != null) {
                            dataZ.clear();
                        }
                        getClassificationData(courseId, page);
                        break;
                    // The description tab only swaps in the WebView; its content was loaded in
                    // setResult.
                    case R.id.course_rn_zl:
                        courseFl.removeAllViews();
                        courseFl.addView(courseWv);
                        break;
                }
            }
        });


        courseLv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // 仅当列表滚动到最顶部时才启用
                if (null != courseLv && courseLv.getChildCount() > 0) {
                    // Example: first visible position 0 with that row's top at 0 enables the list.
                    // Scrolled by even one pixel, or with no child rows at all, the list is
                    // disabled.
                    boolean firstVisibleItemTem = courseLv.getFirstVisiblePosition() == 0;
                    boolean topOfFirstItemTem = courseLv.getChildAt(0).getTop() == 0;
                    courseLv.setEnabled(firstVisibleItemTem && topOfFirstItemTem);
                } else {
                    courseLv.setEnabled(false);
                }
            }
        });
        name = data.getString("name");
        img = data.getString("img");
        time = data.getString("time");
        nameid.setText(name);
        try {
            // time is expected as epoch milliseconds and is shown formatted, with an update
            // suffix. A non-numeric or missing value throws NumberFormatException, as
            // Long.parseLong(null) also does, and is then shown as it stands.
            timeid.setText(TimeUtils.getDateFromMillisecond2Str(Long.parseLong(time)) + " (更新)");
        } catch (NumberFormatException e) {
            timeid.setText(time);
        }
        // price stays the raw string. The buy paths treat null and the text "null" alike as no
        // price.
        price = data.getString("price");
        Glide.with(this).load(img).into(imgid);
    }

    @Override
    public void setPresenter(CourseDetailsContract.Presenter presenter) {
        this.presenter = presenter;
    }

    private int courseId;

    @Override
    public void setResult(CourseDetailsBean bean) {
        dataBean = bean.getData();
        // shareURL is trimmed and handed to every CourseInformationAdapter built later.
        shareURL = dataBean.getShareURL().trim();
        courseId = dataBean.getId();
        if (!TextUtils.isEmpty(bean.getData().getContent())) {
            // A null base URL makes the WebView resolve relative links against about:blank, and
            // getNewContent widens images and paragraphs first. Content loads only when it is
            // non-empty, so a course without a description leaves the tab blank.
            courseWv.loadDataWithBaseURL(null, getNewContent(dataBean.getContent()), "text/html", "utf-8", null);
            //与页面大小自适应
            courseWv.getSettings().setUseWideViewPort(true);
            courseWv.getSettings().setLoadWithOverviewMode(true);
            WebSettings webSettings = courseWv.getSettings();
            webSettings.setSupportZoom(false);
            webSettings.setBuiltInZoomControls(false);
            // Text is drawn at 260% of its default size, and zoom is off so the user cannot change
            // it.
            webSettings.setTextZoom(260);
            webSettings.setDisplayZoomControls(false);
            courseWv.setHorizontalScrollBarEnabled(false);//水平不显示
            courseWv.setVerticalScrollBarEnabled(false); //垂直不显示
        }
        // Sections are fetched with page 1 once the course id is known. The favourite click and
        // onResume clear dataZ and count on this call to refill it.
        getClassificationData(courseId, 1);
        courseSsv.setScanScrollChangedListener(new SmartScrollView.ISmartScrollChangedListener() {
            @Override
            public void onScrolledToBottom() {
                //预留方法 滑动到底部时触发
                if (dataA != null) {
                    dataA.clear();
                    if (dataA.size() > 0) {
                        courseLoad.setVisibility(View.GONE);
                        //显示加载view
                        courseLoad.setVisibility(View.VISIBLE);
                        //2秒后隐藏加载view
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                courseLoad.setVisibility(View.GONE);
                            }
                        }, 2000);
                        if (dataA != null) {
                            dataA.clear();
                            if (dataA.size() > 0) {
                                courseLoad.setVisibility(View.GONE);
                            }
                        }
                    }
                }

            }

            @Override
            public void onScrolledToTop() {

            }

        });

        // The icon shows the server's favourite flag before any click.
        collect = dataBean.getCollect();
        changeCollectionIcon();
        mycourseSc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping toggles the favourite. With collect 1 it posts a cancel; with collect 0
                // it posts an add when logged in, or sends the user to login otherwise. collect
                // and the icon change only inside the success callbacks. The cancel checks
                // isSuccess; the add does not.
                if (collect == 1) {

                    //取消收藏
                    Map<String, String> map1 = new TreeMap<>();
                    map1.put("type", String.valueOf(1));
                    map1.put("course_id", String.valueOf(dataBean.getId()));
                    map1.put("user_id", String.valueOf(user.getInt("id", 0)));
                    OkHttpUtils.getInstance().post("https://api.courseapp.example//api/v1/canclecollection", map1, new HttpCallback<CancelCourseOrdersBean>() {
                        @Override
                        public void onSuccess(CancelCourseOrdersBean bean) {
                            if (bean.isSuccess()) {
                                collect = 0;
                                changeCollectionIcon();
                                ToastUtil.showShort(App.appContext, "取消收藏");
                            }
                        }

                        @Override
                        public void onError(int code, String message) {

                        }
                    });
                } else if (collect == 0) {
                    // The token is read again so that a login made since initView counts.
                    token = user.getString("token", null);
                    if (!TextUtils.isEmpty(token)) {
                        //收藏
                        Map<String, String> map1 = new TreeMap<>();
                        map1.put("type", "1");
                        map1.put("course_id", String.valueOf(dataBean.getId()));
                        map1.put("user_id", String.valueOf(user.getInt("id", 0)));
                        OkHttpUtils.getInstance().post("https://api.courseapp.example//api/v1/collections", map1, new HttpCallback<RegistrationBean>() {
                            @Override
                            public void onSuccess(RegistrationBean bean) {
                                collect = 1;
                                changeCollectionIcon();
                                ToastUtil.showShort(App.appContext, "收藏成功");
                            }

                            @Override
                            public void onError(int code, String message) {

                            }
                        });
                    } else {
                        ToastUtil.showShort(App.appContext, "请先登录");
                        IntentUtils.getIntents().Intent(CourseInformationActivity.this, LoginActivity.class, null);
                    }

                }
                //刷新状态
                if (dataA != null) {
                    dataA.clear();
                }
                // dataZ is cleared and dataBean nulled as soon as the request is sent, without
                // waiting for its answer. presenter.start() then reloads the details, and until
                // that finishes the share and buy taps return early on the null dataBean.
                dataZ.clear();
                dataBean = null;
                presenter.start();
            }
        });
        // The purchase check sends the user id, the course uuid as productid, typeid 1 and isVip.
        // The answer's data is the text "true" or "false".
        Map map = new TreeMap<>();
        map.put("uid", String.valueOf(user.getInt("id", 0)));
        map.put("productid", dataBean.getUuid());
        map.put("typeid", "1");
        map.put("isVip", "" + isVip);
        OkHttpUtils.getInstance().post("https://api.courseapp.example//api/v1/checkBuy", map, new HttpCallback<CheckCourseBean>() {
            @Override
            public void onSuccess(CheckCourseBean checkCourseBean) {
                // The adapter is built over dataZ, the same list the section fetch fills.
                adapter = new CourseInformationAdapter(dataZ, shareURL);
                // Boolean.valueOf gives true only for "true" in any letter case, so "false", null
                // or any other text shows the buy-all state.
                successCallback(Boolean.valueOf(checkCourseBean.getData()));
                courseLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        // position indexes dataZ directly, so dataZ must match the list the
                        // adapter shows. The branch is decided by the purchase answer captured
                        // when this listener was set, and any answer other than "true" or "false"
                        // ignores the tap.
                        dataBean1 = dataZ.get(position);
                        int type = dataBean1.getType();
                        //true已购买,false 未购买
                        if (checkCourseBean.getData().equals("false")) {
                            flag = checkCourseBean.getData();
                            // Not bought: the section's type picks the screen, 0 opening
                            // CourseBuyActivity and 1 opening MyCourseInformationActivity. Both
                            // get the section id, the course uuid and the price; any other type
                            // does nothing.
                            Bundle bundle = new Bundle();
                            bundle.putString("classID", String.valueOf(dataBean1.getId()));
                            //产品id
                            bundle.putString("courseid", dataBean.getUuid());
                            bundle.putString("moduletype", "1");
                            bundle.putString("classid", "");
                            bundle.putString("productid", dataBean.getUuid());
                            bundle.putString("price", price);
                            if (type == 0) {
                                if (dataZ.size() > 0) {
                                    IntentUtils.getIntents().Intent(CourseInformationActivity.this, CourseBuyActivity.class, bundle);
                                }
                            } else if (type == 1) {
                                if (dataZ.size() > 0)
                                    IntentUtils.getIntents().Intent(CourseInformationActivity.this, MyCourseInformationActivity.class, bundle);
                            }
                        } else if (checkCourseBean.getData().equals("true")) {
                            // Bought: the buy button is greyed again. The section opens in
                            // CourseBuyActivity with its id and course id, but only when a real
                            // price string is present.
                            mycourseBm.setClickable(false);
                            mycourseBm.setText("已经购买");
                            mycourseBm.setTextColor(Color.GRAY);
                            Bundle bundle = new Bundle();
                            bundle.putString("classID", String.valueOf(dataBean1.getId()));
                            bundle.putString("course_id", String.valueOf(dataBean1.getCourse_id()));
                            bundle.putString("price", price);
                            if (price != null && !"null".equals(price)) {
                                if (dataZ.size() > 0)
                                    IntentUtils.getIntents().Intent(CourseInformationActivity.this, CourseBuyActivity.class, bundle);
                            }

                        }
                    }
                });
                courseLv.setAdapter(adapter);
                GrapeListview.getTotalHeightofListView(courseLv);

            }

            @Override
            public void onError(int code, String message) {

            }
        });
        // Buying needs loaded details, a saved token, a price that is neither null nor the text
        // "null", and at least one section. The order screen gets the price, the lecturer data and
        // the course uuid with module type 1. With no sections, a toast says there are none yet.
        mycourseBm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataBean == null) return;
                if (!TextUtils.isEmpty(token)) {
                    if (price != null && dataZ.size() > 0 && !"null".equals(price)) {
                        Intent intent = new Intent(App.appContext, ConfirmOrderActivity.class);
                        Bundle bundle = new Bundle();
                        String avatar = dataBean.getAvatar();
                        String lecturer = dataBean.getLecturer();
                        String name = dataBean.getName();
                        bundle.putString("price", price);
                        bundle.putString("avatar", avatar);
                        bundle.putString("lecturer", lecturer);
                        bundle.putString("name", name);
                        bundle.putString("position", "");
                        bundle.putString("yearpayid", "");
                        //课程id
                        bundle.putString("courseid", dataBean.getUuid());
                        bundle.putString("moduletype", "1");
                        bundle.putString("classid", "");
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        Toast.makeText(CourseInformationActivity.this, "暂时没有课程小节", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    ToastUtil.showShort(App.appContext, "请先登录");
                    IntentUtils.getIntents().Intent(CourseInformationActivity.this, LoginActivity.class, null);
                }
            }
        });
    }

    /**
     * Maps collect to the icon: 0 is white, 1 is yellow, and any other value keeps the current
     * image.
     */
    private void changeCollectionIcon() {
        if (collect == 0) {
            mycourseScIv.setImageResource(R.mipmap.collection_white);
        } else if (collect == 1) {
            mycourseScIv.setImageResource(R.mipmap.collection_yellow);
        }
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.showShort(App.appContext, msg);
    }

    /**
     * Fetches one page of a course's sections, appends it to dataZ, then rebuilds the adapter over
     * dataZ. Nothing here removes old entries, so callers clear dataZ before a fresh load.
     */
    public void getClassificationData(int course_id, int page) {
        Map map = new TreeMap<>();
        map.put("page", String.valueOf(page));
        OkHttpUtils.getInstance().get("https://api.courseapp.example//api/v1/course/" + course_id + "/classes", map, new HttpCallback<HallClassificationBean>() {
            @Override
            public void onSuccess(HallClassificationBean bean) {
                // dataZ is null only after onDestroy, so a response that arrives after the screen
                // has closed is dropped here.
                if (dataZ == null) return;
                if (dataA != null && dataZ != null) {
                    // dataA still holds the previous page; it is cleared and then replaced by the
                    // new page's list.
                    dataA.clear();
                }
                dataA = bean.getData();
                if (dataA.size() != 0) {
                    dataZ.addAll(dataA);
                }
                // When no sections are on screen after the merge, a custom toast built from the
                // no-course layout is shown.
                if (dataZ.size() == 0) {
                    Toast toast = new Toast(CourseInformationActivity.this);
                    toast.setView(LayoutInflater.from(CourseInformationActivity.this).inflate(R.layout.no_course_layout, null));
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.NO_GRAVITY, 0, 0);
                    toast.show();
                }
                if (courseLv != null) {
                    // Each response sets a fresh adapter rather than notifying the old one. This
                    // also replaces any adapter the purchase check set, whichever answer arrives
                    // last.
                    adapter = new CourseInformationAdapter(dataZ, shareURL);
                    courseLv.setAdapter(adapter);
                    GrapeListview.getTotalHeightofListView(courseLv);
                }
            }

            @Override
            public void onError(int code, String message) {

            }
        });
    }

    /**
     * Sizes a ListView to show every row at once: it measures each row with unspecified width and
     * height and adds the divider gaps. Example: three rows of 100 px with a 2 px divider return
     * 300 and set the height to 300 + 2 × 2 = 304. A list without an adapter returns 0 and is left
     * unchanged.
     */
    public static int getTotalHeightofListView(ListView listView) {
        ListAdapter mAdapter = listView.getAdapter();
        if (mAdapter == null) {
            return 0;
        }
        int totalHeight = 0;
        for (int i = 0; i < mAdapter.getCount(); i++) {
            // Each row is built fresh from the adapter with no recycled view, so the cost grows
            // with the row count.
            View mView = mAdapter.getView(i, null, listView);
            int mWidth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int mHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            mView.measure(mWidth, mHeight);
            totalHeight += mView.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (mAdapter.getCount() - 1));
        listView.setLayoutParams(params);
        listView.requestLayout();
        return totalHeight;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (pw != null && pw.isShowing()) {
            pw.dismiss();
        }
        dataA = null;
        dataZ = null;
        adapter = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        //重新加载课程详情
        if (dataA != null && dataZ != null) {
            dataA.clear();
            dataZ.clear();
            dataBean = null;
            user = getSharedPreferences("user", MODE_PRIVATE);
            token = user.getString("token", null);
            if (!TextUtils.isEmpty(token)) {
                iflogin = 1;
            } else {
                iflogin = 0;
            }
            Map<String, String> map = new TreeMap<>();
            map.put("iflogin", String.valueOf(iflogin));
            map.put("userid", String.valueOf(user.getInt("id", 0)));

            // As in initView, start() relies on the new presenter having set itself through
            // setPresenter.
            new CourseDetailsPresenter(this, map, id);
            presenter.start();
        }
    }

    //把富文本里面的所有图片和段落宽度设为100%
    private String getNewContent(String htmltext) {
        // Jsoup.parse wraps the fragment in a full html/head/body document, and toString returns
        // that whole document. Example: <img src="a.png"> becomes <img src="a.png" width="100%"
        // height="auto">. Each p also gets text-align center and font-size 40px as attributes.
        org.jsoup.nodes.Document doc = Jsoup.parse(htmltext);

        Elements elements = doc.getElementsByTag("img");
        Elements elements_p = doc.getElementsByTag("p");
        for (org.jsoup.nodes.Element element : elements) {
            element.attr("width", "100%").attr("height", "auto");
        }
        for (org.jsoup.nodes.Element element1 : elements_p) {
            element1.attr("width", "100%").attr("height", "auto").attr("text-align", "center").attr("font-size", "40px");
        }

        return doc.toString();
    }

    @Override
    public void successCallback(boolean data) {
        if (data) {
            mycourseBm.setText("已经购买");
            mycourseBm.setClickable(false);
            mycourseBm.setTextColor(Color.GRAY);
        } else {
            mycourseBm.setText("购买全套");
            mycourseBm.setClickable(true);
            mycourseBm.setTextColor(Color.WHITE);
        }
    }

    private void callWxLinkShare() {
        // Builds the share link from the course uuid, the numeric id, page 1 and the user's invite
        // code, which is empty when not saved. It titles the share with the course name, uses a
        // bundled image as the thumbnail and passes judge along.
        String url = "http://sharer.courseapp.example/lecture_poster?c1=" + dataBean.getUuid() + "&c2=" + dataBean.getId() + "&page=1&iv=" + user.getString("my_invite_code", "");
        String title = dataBean.getName();
        String desc = "我在知行课堂跟随大咖学金融，赶紧一起加入吧！";
        Bitmap thumb = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_link_share);
        WxShareAndLoginUtils.WxUrlShare(url, title, desc, thumb, judge);
    }
}
