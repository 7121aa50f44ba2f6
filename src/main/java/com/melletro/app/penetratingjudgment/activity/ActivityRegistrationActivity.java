/*
 * Shows one activity's details and sells tickets for it, working through four requests to one
 * backend. initView reads the login token from the "user" preferences and creates an
 * ActivityPresenter keyed by cityId. The loaded activity arrives in setResult, which fills the
 * header, web content and map marker, sets up the collect toggle and then fetches the ticket list.
 * The ticket fetch sets the stock and price labels and attaches the sign-up button. The +/-
 * buttons change the ticket count, and sign-up either opens the form for attendee details or
 * places an order and hands off to the payment screen.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.model.entity.ActivityBean;
import com.melletro.app.penetratingjudgment.model.entity.AdmissionTicketBean;
import com.melletro.app.penetratingjudgment.model.entity.CancelCourseOrdersBean;
import com.melletro.app.penetratingjudgment.model.entity.PlaceOrderBean;
import com.melletro.app.penetratingjudgment.model.entity.RegistrationBean;
import com.melletro.app.penetratingjudgment.model.entity.UserBean;
import com.melletro.app.penetratingjudgment.module.login.LoginActivity;
import com.melletro.app.penetratingjudgment.presenter.ActivityPresenter;
import com.melletro.app.penetratingjudgment.presenter.contract.ActivityContract;
import com.melletro.app.penetratingjudgment.utils.GlideApp;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;
import com.melletro.app.penetratingjudgment.utils.PriceUtils;
import com.melletro.app.penetratingjudgment.utils.RichTextUtil;
import com.melletro.app.penetratingjudgment.utils.TitleXML;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;
import com.melletro.app.penetratingjudgment.utils.means.MapContainer;
import com.melletro.app.penetratingjudgment.utils.means.TimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ActivityRegistrationActivity extends BaseActivity implements ActivityContract.View {

    private static final String TAG = "ActivityRegistrationAct";
    /**
     * Never assigned in this class, so it keeps Java's default of 0; every comparison against it
     * is a comparison with zero, e.g. "MIN_TICKET_NUM < number" means at least one ticket is
     * chosen.
     */
    private static int MIN_TICKET_NUM;
    /**
     * Cap on how many tickets one order can select; the add button stops once number reaches 99.
     */
    private static int MAX_TICKET_NUM = 99;

    @BindView(R.id.registration_iv)
    ImageView registrationIv;
    @BindView(R.id.registration_title)
    TextView registrationTitle;
    @BindView(R.id.registration_time)
    TextView registrationTime;
    @BindView(R.id.registration_address)
    TextView registrationAddress;

    @BindView(R.id.tv_ticket_count)
    TextView ticketTotalCount;
    @BindView(R.id.ticket_left_count)
    TextView ticketLeftCount;
    @BindView(R.id.ticket_price)
    TextView ticketPrice;
    @BindView(R.id.ticket_total_price)
    TextView ticketTotalPrice;

    @BindView(R.id.registration_details)
    WebView registrationDetails;

    @BindView(R.id.registration_map)
    MapView registrationMap;
    @BindView(R.id.map_container)
    MapContainer mapContainer;
    @BindView(R.id.registration_sv)
    ScrollView registrationSv;
    @BindView(R.id.registration_co_btn)
    Button registrationCoBtn;
    @BindView(R.id.registration_bm)
    Button registrationBm;

    Unbinder unbinder;

    private ArrayList<HashMap<String, Object>> data = new ArrayList<>();

    /**
     * Read from the intent extras; it keys the presenter, is sent as course_id when collecting and
     * is passed on to the payment screen.
     */
    private int cityId;

    private int iflogin;//是否登录
    /**
     * Read once in initView; a non-empty value counts as logged in for the collect, ticket-count
     * and sign-up buttons.
     */
    private String token;

    /**
     * Ticket count chosen by the user; modifyTicketCount re-reads it from the count label before
     * each change, and it is sent as ticket_num.
     */
    private int number = 0;
    /**
     * Remaining stock, set from the first ticket only when its type is 1 and otherwise left at 0,
     * so adding then reports sold out.
     */
    private int leftNumber = 0;
    /**
     * Last computed total (unit price times number) shown in the total label.
     */
    private double tmpTotalPrice = 0;

    private ActivityContract.Presenter presenter;

    /**
     * Attendee details, filled only by onActivityResult; an empty name means the sign-up form has
     * not been completed yet.
     */
    private UserBean userBean;
    private SharedPreferences user;
    private AMap aMap;
    private Marker marker;

    private MyLocationStyle myLocationStyle;

    private Drawable btnCollected;
    private Drawable btnNoCollect;

    /**
     * Set in setResult; the collect and sign-up listeners that read it are attached only after it
     * is assigned.
     */
    private ActivityBean.DataBean data1;

    /**
     * Ticket list from getAdmissionTicket; only the element at index 0 is used for price, id and
     * stock.
     */
    private List<AdmissionTicketBean.DataBean> dataTicket;

    /**
     * Collect state from the server, 0 not collected and 1 collected; changeCollectionIcon maps it
     * to a drawable.
     */
    private int collect;

    /**
     * Request and result codes paired with the registration form; onActivityResult accepts data
     * only when both match.
     */
    private final int REQUEST_GODE = 100, RESULT_GODE = 200;

    /**
     * 总价显示文本
     */
    private StringBuilder resultStrBuilder = new StringBuilder();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_registration;
    }

    @Override
    protected void initView() {
        // Back icon in the title bar just closes this screen.
        new TitleXML(this, "活动详情", true).init().setListener(new TitleXML.TitleXMLClick() {
            @Override
            public void onImage() {
                finish();

            }
        });

        user = App.appContext.getSharedPreferences("user", Context.MODE_PRIVATE);
        // Null when no token is stored, which TextUtils.isEmpty treats as logged out.
        token = user.getString("token", null);
        userBean = new UserBean();

        mapContainer.setScrollView(registrationSv);

        Bundle bundle = getIntent().getExtras();
        // Bundle.getInt returns 0 if "cityId" is absent.
        cityId = bundle.getInt("cityId");

        if (!TextUtils.isEmpty(token)) {
            iflogin = 1;
        } else {
            iflogin = 0;
        }

        // Placeholder labels shown until the ticket request fills in real stock and price.
        ticketTotalCount.setText("0");
        ticketPrice.setText("0元/张");
        ticketLeftCount.setText("0张");
        ticketTotalPrice.setText("0.00元");

        TreeMap<String, String> map = new TreeMap<>();
        map.put("iflogin", String.valueOf(iflogin));
        // Falls back to user id 0 when no id is stored, for example when logged out.
        map.put("userid", String.valueOf(user.getInt("id", 0)));
        // presenter.start() at the end of this method needs the presenter field set through
        // setPresenter by then, otherwise it is null.
        new ActivityPresenter(this, map, cityId);

        //已收藏
        btnCollected = App.appContext.getResources().getDrawable(R.mipmap.collection_yellow);
        // setCompoundDrawables draws with the drawable's existing bounds, so the bounds are set
        // here once from the intrinsic minimum size.
        btnCollected.setBounds(0, 0, btnCollected.getMinimumWidth(), btnCollected.getMinimumHeight());
        //未收藏
        btnNoCollect = App.appContext.getResources().getDrawable(R.mipmap.collection_white);
        btnNoCollect.setBounds(0, 0, btnNoCollect.getMinimumWidth(), btnNoCollect.getMinimumHeight());

        presenter.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {//创建地图
        super.onCreate(savedInstanceState);
        // The MapView must receive onCreate with the saved state before getMap is used; the other
        // lifecycle overrides forward to it in the same way.
        registrationMap.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = registrationMap.getMap();
        }
        // Hides the map's built-in zoom buttons.
        aMap.getUiSettings().setZoomControlsEnabled(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (registrationMap != null) {
            registrationMap.onDestroy();
        }
        // Drops the list reference once the screen is destroyed.
        data = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        registrationMap.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        registrationMap.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        registrationMap.onSaveInstanceState(outState);
    }

    @Override
    public void setResult(ActivityBean activityBean) {
        // Receives the loaded activity; everything below depends on data1, including the ticket
        // request and both button listeners.
        data1 = activityBean.getData();

        GlideApp.with(this).load(data1.getBanner())
                .error(R.mipmap.load_diagram_2)
                .into(registrationIv);

        registrationTitle.setText(data1.getName());
        // The server time string is parsed as a millisecond timestamp before formatting.
        registrationTime.setText(TimeUtils.getDateFromMillisecond2Str(Long.valueOf(data1.getTime())));
        registrationAddress.setText(data1.getAddress());

        // Wide viewport plus overview mode make the page fit the WebView width, letting the HTML
        // scale freely.
        registrationDetails.getSettings().setUseWideViewPort(true);//设置此属性，可任意比例缩放
        registrationDetails.getSettings().setLoadWithOverviewMode(true);
        WebSettings webSettings = registrationDetails.getSettings();
        webSettings.setSupportZoom(true);//设置webview支持缩放
        webSettings.setBuiltInZoomControls(true);//设置出现缩放工具
        // Renders the text at 260% of normal size.
        webSettings.setTextZoom(260);
        webSettings.setDisplayZoomControls(false);//不显示webview缩放按钮
        registrationDetails.setHorizontalScrollBarEnabled(false);
        registrationDetails.setVerticalScrollBarEnabled(false);
        String content = RichTextUtil.getAdaptationContent(data1.getContent());
        // A null base URL loads the adapted HTML straight from a string.
        registrationDetails.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);

        // The marker is added only when both coordinates are present, so an activity without a
        // location leaves the map at its default view.
        if (!TextUtils.isEmpty(data1.getLatitude()) && !TextUtils.isEmpty(data1.getLongitude()))//防止没有坐标点
        {
            LatLng latLng = new LatLng(Double.valueOf(data1.getLatitude()), Double.valueOf(data1.getLongitude()));
            marker = aMap.addMarker(new MarkerOptions().position(latLng).title(data1.getName()).draggable(false));
            // changeLatLng recentres the camera on the marker without changing the zoom.
            CameraUpdate update = CameraUpdateFactory.changeLatLng(latLng);
            aMap.moveCamera(update);
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.map)));//设置图标
        }

        // Tickets are fetched by activity id, so this request can only start after the activity
        // data has arrived.
        getAdmissionTicket(data1.getId());

        // Shows the server's collect state on the button before any click.
        collect = data1.getCollect();//状态（0：未收藏   1：收藏）
        changeCollectionIcon();

        registrationCoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pressing while collected sends the cancel request; collect is set to 0 only when
                // the response reports success.
                if (collect == 1)//已收藏，再按一次取消收藏
                {
                    TreeMap<String, String> map = new TreeMap<>();
                    map.put("type", "2");
                    map.put("course_id", String.valueOf(data1.getId()));
                    map.put("user_id", String.valueOf(user.getInt("id", 0)));
                    OkHttpUtils.getInstance().post("https://api.learning.example//api/v1/canclecollection", map, new HttpCallback<CancelCourseOrdersBean>() {
                        @Override
                        public void onSuccess(CancelCourseOrdersBean result) {
                            if (result.isSuccess()) {
                                collect = 0;
                                changeCollectionIcon();
                                ToastUtil.showShort(App.appContext, "取消收藏");
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            ToastUtil.showShort(App.appContext, msg);
                        }
                    });
                } else if (collect == 0)//未收藏时才可以收藏
                {
                    // Collecting needs a login; without a token the user is sent to the login
                    // screen and collect stays 0.
                    if (!TextUtils.isEmpty(token)) {
                        TreeMap<String, String> map = new TreeMap<>();
                        map.put("type", "2");
                        map.put("course_id", String.valueOf(cityId));
                        map.put("user_id", String.valueOf(user.getInt("id", 0)));
                        OkHttpUtils.getInstance().post("https://api.learning.example//api/v1/collections", map, new HttpCallback<RegistrationBean>() {
                            @Override
                            public void onSuccess(RegistrationBean result) {
                                // Marks the activity collected as soon as the request returns
                                // through onSuccess.
                                collect = 1;
                                changeCollectionIcon();
                                ToastUtil.showShort(App.appContext, "收藏成功");
                            }

                            @Override
                            public void onError(int code, String msg) {
                                ToastUtil.showShort(App.appContext, msg);
                            }
                        });
                    } else {
                        ToastUtil.showShort(App.appContext, "请先登录");
                        IntentUtils.getIntents().Intent(ActivityRegistrationActivity.this, LoginActivity.class, null);
                    }
                }
            }
        });
    }

    @OnClick({R.id.btn_ticket_add, R.id.btn_ticket_reduce})
    public void modifyTicketCount(View view) {
        // Ticket counts cannot change while logged out; the user is sent to the login screen
        // instead.
        if (TextUtils.isEmpty(token))//没有登录
        {
            ToastUtil.showShort(this, "请先登录");
            IntentUtils.getIntents().Intent(this, LoginActivity.class, null);
            return;
        }

        // The count label is the source of truth, so number is re-read from it before each change.
        this.number = Integer.valueOf(ticketTotalCount.getText().toString());
        // Empties the builder so the label shows only the new total; without this each click would
        // append another total to the text.
        if (MIN_TICKET_NUM < resultStrBuilder.length())//清空StringBuilder数据
            resultStrBuilder.delete(0, resultStrBuilder.length());

        switch (view.getId()) {
            case R.id.btn_ticket_add:
                // Stock at 0 shows a sold-out toast; the next condition then also fails, so
                // neither label changes.
                if (leftNumber <= MIN_TICKET_NUM) {
                    ToastUtil.showShort(App.appContext, "门票已售完");
                }
                // Example: stock 10, count 1, price 50; a click makes count 2 and stock 9, and the
                // total label shows PriceUtils.mul(50, 2) followed by "元".
                if (MAX_TICKET_NUM > number && leftNumber > MIN_TICKET_NUM)//右按钮,最大数量99
                {
                    ticketTotalCount.setText(String.valueOf(++number));
                    ticketLeftCount.setText(String.valueOf(--leftNumber));//门票余量-1
                    // The price and count go through String to reach Double before PriceUtils.mul.
                    tmpTotalPrice = PriceUtils.mul(Double.valueOf(String.valueOf(dataTicket.get(0).getPrice())), Double.valueOf(String.valueOf(number)));
                    resultStrBuilder.append(tmpTotalPrice);
                    resultStrBuilder.append("元");
                    ticketTotalPrice.setText(resultStrBuilder.toString());
                }
                break;
            case R.id.btn_ticket_reduce:
                // Reducing stops at 0 and gives the ticket back to the remaining stock.
                if (MIN_TICKET_NUM < number)//左按钮
                {
                    ticketTotalCount.setText(String.valueOf(--number));
                    ticketLeftCount.setText(String.valueOf(++leftNumber));//门票余量+1
                    tmpTotalPrice = PriceUtils.mul(Double.valueOf(String.valueOf(dataTicket.get(0).getPrice())), Double.valueOf(String.valueOf(number)));
                    resultStrBuilder.append(tmpTotalPrice);
                    resultStrBuilder.append("元");
                    ticketTotalPrice.setText(resultStrBuilder.toString());
                }
                break;
        }
    }

    /**
     * Loads the ticket types for an activity; on success it sets stock and price and only then
     * attaches the sign-up listener, so before that the button does nothing here.
     */
    private void getAdmissionTicket(int id) {
        OkHttpUtils.getInstance().get("https://api.learning.example//api/v1/activity/" + id + "/activitytickets", null, new HttpCallback<AdmissionTicketBean>() {
            @Override
            public void onSuccess(AdmissionTicketBean result) {
                dataTicket = result.getData();

                // Stock and price are taken only when the first ticket exists and has type 1; any
                // other case shows zero stock and price.
                if (dataTicket.size() > 0 && dataTicket.get(0) != null && 1 == dataTicket.get(0).getType()) {
                    leftNumber = dataTicket.get(0).getNumber();
                    String leftCount = dataTicket.get(0).getNumber() + "张";
                    String prices = dataTicket.get(0).getPrice() + "元/张";
                    ticketLeftCount.setText(leftCount);
                    ticketPrice.setText(prices);
                } else {
                    ticketLeftCount.setText("0张");
                    ticketPrice.setText("0元/张");
                }
                // The listener captures id, so the order is placed for the activity whose tickets
                // were loaded.
                registrationBm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(token)) {
                            // At least one ticket must be chosen; otherwise the toast tells apart
                            // sold-out stock from no selection.
                            if (MIN_TICKET_NUM < number) {
                                // The first press with a chosen count opens the form; its result
                                // fills userBean, so the next press places the order.
                                if (TextUtils.isEmpty(userBean.getName())) {//尚未填写报名信息时，先跳转界面填写报名详情
                                    Intent intent = new Intent(ActivityRegistrationActivity.this, RegistrationFormActivity.class);
                                    startActivityForResult(intent, REQUEST_GODE);
                                } else {
                                    // Order fields: fixed points of 0 and device "android", plus
                                    // the chosen ticket and count and the trimmed attendee details
                                    // from the form.
                                    TreeMap<String, String> map = new TreeMap<>();
                                    map.put("user_id", String.valueOf(user.getInt("id", 0)));
                                    map.put("pay", "");
                                    map.put("id", "");
                                    map.put("bonus_points", "0");
                                    map.put("activity_id", String.valueOf(id));
                                    map.put("ticket_id", String.valueOf(dataTicket.get(0).getId()));
                                    map.put("ticket_num", String.valueOf(number));
                                    map.put("name", userBean.getName().trim());
                                    map.put("mobile", userBean.getPhone().trim());
                                    map.put("email", userBean.getMailbox().trim());
                                    map.put("company", userBean.getCompany().trim());
                                    map.put("position", userBean.getPosition().trim());
                                    map.put("device", "android");

                                    OkHttpUtils.getInstance().post("https://api.learning.example//api/v1/activityOrders", map, new HttpCallback<PlaceOrderBean>() {
                                        @Override
                                        public void onSuccess(PlaceOrderBean result) {
                                            result.getMsg();
                                            if (result.isSuccess()) {
                                                Bundle bundle = new Bundle();
                                                // Id 2 tells the payment screen this is an activity
                                                // registration; the order number, amount and
                                                // creation time come from the order response.
                                                bundle.putInt("id", 2);//活动报名
                                                bundle.putInt("cityId", cityId);
                                                bundle.putString("name", data1.getName());
                                                bundle.putString("out_trade_no", result.getData().getOrder_num());//订单号
                                                bundle.putString("pay", result.getData().getPay());//金额
                                                bundle.putString("create_time", result.getData().getCreate_time());//创建时间
                                                IntentUtils.getIntents().Intent(ActivityRegistrationActivity.this, PaymentActivity.class, bundle);
                                                // The screen closes after starting payment, so going
                                                // back from payment does not return here.
                                                finish();
                                            } else {
                                                ToastUtil.showShort(ActivityRegistrationActivity.this, result.getMsg());
                                            }
                                        }

                                        @Override
                                        public void onError(int code, String msg) {
                                            ToastUtil.showShort(ActivityRegistrationActivity.this, msg);
                                        }
                                    });
                                }
                            } else {
                                // No tickets chosen and stock at 0 means sold out; stock left
                                // means the user still has to pick a count.
                                if (MIN_TICKET_NUM == leftNumber)//判断门票数量
                                {
                                    ToastUtil.showShort(App.appContext, "门票已售完");
                                } else {
                                    ToastUtil.showShort(App.appContext, "请选择门票数量");
                                }
                            }
                        } else {
                            ToastUtil.showShort(App.appContext, "请先登录");
                            IntentUtils.getIntents().Intent(ActivityRegistrationActivity.this, LoginActivity.class, null);
                        }
                    }
                });
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.showShort(App.appContext, msg);
            }
        });
    }

    /**
     * Maps collect to the matching drawable; any value other than 0 or 1 leaves the icon
     * unchanged.
     */
    private void changeCollectionIcon()//判断修改收藏按钮图标
    {
        if (collect == 0)//0：未收藏   1：收藏
        {
            registrationCoBtn.setCompoundDrawables(btnNoCollect, null, null, null);
        } else if (collect == 1) {
            registrationCoBtn.setCompoundDrawables(btnCollected, null, null, null);
        }
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void setPresenter(ActivityContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a result from the registration form carrying data is used; a cancelled form leaves
        // userBean empty and the button text unchanged.
        if (requestCode == REQUEST_GODE && resultCode == RESULT_GODE && data != null) {
            Bundle bundle = data.getExtras();

            // Each field comes from the form's result extras; getName is then non-empty when a
            // name was entered, and the sign-up button places the order on the next press.
            userBean.setName(bundle.getString("name"));
            userBean.setPhone(bundle.getString("phone"));
            userBean.setMailbox(bundle.getString("mailbox"));
            userBean.setCompany(bundle.getString("company"));
            userBean.setPosition(bundle.getString("position"));

            // The new label shows that the next press goes to ordering and payment rather than to
            // the form.
            registrationBm.setText("立即支付");
        }
    }
}
