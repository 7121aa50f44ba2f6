/*
 * Shows one activity order, fetched from the activityOrder endpoint by the "classID" extra, in the
 * layout shared with OrderDetailsActivity. The order number, creation time and price rows are
 * always filled from the response. The card, amount and status are filled only when the order has
 * an activity record. For unpaid orders the pay button sends order fields to PaymentActivity and
 * closes this screen.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.model.entity.OrderDetailsBBean;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;
import com.melletro.app.penetratingjudgment.utils.TitleXML;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;
import com.melletro.app.penetratingjudgment.utils.means.TimeUtils;

import java.util.Map;
import java.util.TreeMap;

public class OrderDetailsBActivity extends BaseActivity {


    @BindView(R.id.details_d)
    TextView detailsD;
    @BindView(R.id.details_tv_d)
    TextView detailsTvD;
    @BindView(R.id.details_e)
    TextView detailsE;
    @BindView(R.id.details_tv_e)
    TextView detailsTvE;
    @BindView(R.id.details_price)
    TextView detailsPrice;
    @BindView(R.id.details_tv_price)
    TextView detailsTvPrice;
    @BindView(R.id.details_s)
    TextView detailsS;
    @BindView(R.id.details_tv_s)
    TextView detailsTvS;
    /**
     * Order id from the "classID" extra, appended to the request URL.
     */
    private String classID;
    private View view;
    private TextView tv;
    private ImageView courseIv;//课程图片
    private TextView title;//课程名字
    private TextView name;//主讲人
    private TextView pay;//支付金额
    private Button btn2;
    /**
     * Order from the latest response, read later by the pay button's click listener.
     */
    private OrderDetailsBBean.DataBean data;
    private int status;
    private Map<String, String> mMap;
    /**
     * The activity record of the fetched order, shown in the card.
     */
    private OrderDetailsBBean.DataBean.ActivityBean activity;
    @Override
    protected void initView() {
        new TitleXML(this, "订单详情", true).init().setListener(new TitleXML.TitleXMLClick() {
            @Override
            public void onImage() {
                // Here the title's back image only finishes the screen; no other screen is opened.
                finish();
            }
        });
        // The launching intent must carry extras, or extras is null and the next line throws.
        Bundle extras = getIntent().getExtras();
        classID = extras.getString("classID");
        detailsPrice.setText("支付金额：");
        detailsD.setText("订单编号：");
        detailsE.setText("创建时间：");

        // onError is empty, so a failed request leaves only the three static labels filled.
        OkHttpUtils.getInstance().get("https://api.courseshop.example//api/v1/activityOrder/" + classID, null, new HttpCallback<OrderDetailsBBean>() {
            @Override
            public void onSuccess(OrderDetailsBBean bean) {
                OrderDetailsBBean.DataBean mainData = bean.getData();
                OrderDetailsBActivity.this.data = mainData;
                detailsTvD.setText(OrderDetailsBActivity.this.data.getOrder_num());
                detailsTvE.setText(TimeUtils.getDateTimeFromMillisecond(Long.valueOf(OrderDetailsBActivity.this.data.getCreate_time())));
                detailsTvPrice.setText(OrderDetailsBActivity.this.data.getPay() + "元");
                // Without an activity record, the card, amount, status text and button stay as the
                // layout has them.
                if (OrderDetailsBActivity.this.data.getActivity() != null) {
                    activity = OrderDetailsBActivity.this.data.getActivity();
                    Glide.with(App.appContext).load(activity.getAvatar()).into(courseIv);
                    title.setText(activity.getName());
                    // The organiser text is fixed and does not come from the response.
                    name.setText("主办单位:" + "明远");
                    pay.setText("金额:" + OrderDetailsBActivity.this.data.getPay() + "元");
                    mMap = new TreeMap<>();
                    mMap.put("id", String.valueOf(OrderDetailsBActivity.this.data.getId()));
                    status = OrderDetailsBActivity.this.data.getStatus();
                    if (status == -1) {
                        tv.setText("已取消");
                        btn2.setVisibility(View.GONE);
                    } else if (status == 0) {
                        tv.setText("未支付");
                        btn2.setVisibility(View.VISIBLE);
                        btn2.setText("立即支付");
                        btn2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                // "id" is always 2 for this path. city_id is converted with
                                // Integer.valueOf, so it must hold an int value.
                                bundle.putInt("id",2);
                                bundle.putInt("cityId", Integer.valueOf(data.getActivity().getCity_id()));
                                bundle.putString("name",data.getActivity().getName());
                                bundle.putString("out_trade_no", data.getOrder_num());
                                bundle.putString("pay", data.getPay());
                                // The payment page gets the creation time as a date string from
                                // getDateFromMillisecond2Str, not the date-time format used above.
                                bundle.putString("create_time", TimeUtils.getDateFromMillisecond2Str(data.getCreate_time()));
                                IntentUtils.getIntents().Intent(OrderDetailsBActivity.this, PaymentActivity.class, bundle);
                                // This screen closes after PaymentActivity starts, so going back
                                // from payment does not return here.
                                finish();
                            }
                        });
                    } else if (status == 1) {
                        tv.setText("已完成");
                        btn2.setVisibility(View.GONE);
                        if (tv.getText().equals("已完成")) {
                            detailsS.setText("支付时间 :");
                            // Unlike the creation row, this row is filled from pay_time.
                            detailsTvS.setText(TimeUtils.getDateTimeFromMillisecond(Long.valueOf(OrderDetailsBActivity.this.data.getPay_time())));
                        } else {
                            detailsS.setText("");
                            detailsTvS.setText(null);
                        }
                    }
                }
                }


            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These views are not @BindView fields, so they are found here after super.onCreate, once
        // the layout is set.
        courseIv = findViewById(R.id.details_lv_iv);
        title = findViewById(R.id.details_lv_title);
        name = findViewById(R.id.details_lv_name);
        pay = findViewById(R.id.details_lv_pay);
        tv = findViewById(R.id.details_tv);
        btn2 = findViewById(R.id.details_btn2);
    }

    @Override
    protected int getLayoutId() {
        // Same layout as OrderDetailsActivity, so the same view ids apply.
        return R.layout.activity_order_details;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        view = null;
    }
}
