/*
 * Shows one course order, fetched by the "classID" extra: its number, creation time, amount, a
 * course card and its payment status. The eight label TextViews come from
 * OrderDetailsActivity_ViewBinding, and the card and status views are looked up in onCreate. The
 * success callback fills all of them and stores the order in data. For an unpaid order the pay
 * button reads data and the course list when clicked, and opens ConfirmOrderActivity with a
 * Bundle. The title's back image and the back key both open MyOrderActivity before this screen
 * finishes.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.tencent.mmkv.MMKV;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.model.entity.OrderDetailsBean;
import com.melletro.app.penetratingjudgment.module.confirmorder.ConfirmOrderActivity;
import com.melletro.app.penetratingjudgment.module.main.mine.myorder.MyOrderActivity;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;
import com.melletro.app.penetratingjudgment.utils.TitleXML;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;
import com.melletro.app.penetratingjudgment.utils.means.TimeUtils;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class OrderDetailsActivity extends BaseActivity {

    /**
     * These eight fields are assigned by OrderDetailsActivity_ViewBinding from the same ids, and
     * nulled again when it unbinds.
     */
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
    /**
     * From the "Subject" extra. It is used only as the payment name for orders whose parentid is
     * 13.
     */
    private String subject;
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
    private OrderDetailsBean.DataBean data;
    private int status;
    private Map<String, String> mMap;
    private OrderDetailsBean.DataBean.CourseBean courseBean;
    @Override
    protected void initView() {
        new TitleXML(this, "订单详情", true).init().setListener(new TitleXML.TitleXMLClick() {
            @Override
            public void onImage() {
                // Opens the order list before finishing, the same as onBackPressed does.
                IntentUtils.getIntents().Intent(OrderDetailsActivity.this, MyOrderActivity.class,null);
                finish();
            }
        });
        // The launching intent must carry extras. If it has none, extras is null and the next line
        // throws.
        Bundle extras = getIntent().getExtras();
        classID = extras.getString("classID");
        subject = extras.getString("Subject");
        detailsPrice.setText("支付金额：");
        detailsD.setText("订单编号：");
        detailsE.setText("创建时间：");

        // The request path is the fixed URL plus classID. onError is empty, so on failure only the
        // three static labels above stay filled.
        OkHttpUtils.getInstance().get("https://api.courseshop.example//api/v1/courseOrder/" + classID, null, new HttpCallback<OrderDetailsBean>() {

            @Override
            public void onSuccess(OrderDetailsBean bean) {
                OrderDetailsActivity.this.data = bean.getData();
                int parentid = OrderDetailsActivity.this.data.getParentid();
                detailsTvD.setText(OrderDetailsActivity.this.data.getOrder_num());
                // create_time is passed through Long.valueOf before TimeUtils formats it for
                // display.
                detailsTvE.setText(TimeUtils.getDateTimeFromMillisecond(Long.valueOf(OrderDetailsActivity.this.data.getCreate_time())));
                detailsTvPrice.setText(OrderDetailsActivity.this.data.getPay() + "元");
                List<OrderDetailsBean.DataBean.CourseBean> course = OrderDetailsActivity.this.data.getCourse();
                // Card rules: sub_type 1 shows a fixed image and title and never touches the
                // course list. Any other sub_type fills the card only when the course list is
                // non-empty. Within that, parentid 13 shows order_img with to_id as title,
                // sub_type 0 shows order_img with the subject, and anything else shows the avatar,
                // name and lecturer.
                if (OrderDetailsActivity.this.data.getSub_type() == 1) {
                    courseIv.setImageResource(R.drawable.yearimg);
                    title.setText("明远·商学院");
                    name.setText(null);
                } else if (course != null && course.size() != 0) {
                    // The card and payment use only the first course of the order.
                    OrderDetailsActivity.this.courseBean = course.get(0);
                    OrderDetailsActivity.this.data.getInvoice_id();
                    int sub_type = OrderDetailsActivity.this.data.getSub_type();
                    if (parentid == 13) {
                        Glide.with(App.appContext).load(courseBean.getOrder_img()).into(courseIv);
                        title.setText(course.get(0).getTo_id());
                        name.setVisibility(View.GONE);
                    } else if (sub_type==0){
                        name.setVisibility(View.GONE);
                        Glide.with(App.appContext).load(courseBean.getOrder_img()).into(courseIv);
                        title.setText(courseBean.getSubject());
                    } else {
                        Glide.with(App.appContext).load(courseBean.getAvatar()).into(courseIv);
                        title.setText(courseBean.getName());
                        name.setText("主讲人:" + courseBean.getLecturer());
                    }
                }
                pay.setText("金额:" + OrderDetailsActivity.this.data.getPay() + "元");
                mMap = new TreeMap<>();
                mMap.put("id", String.valueOf(OrderDetailsActivity.this.data.getId()));
                // Status -1 is cancelled and 0 is unpaid with a pay button. Status 1 is completed
                // and adds a payment-time row. Any other value leaves tv and btn2 as the layout
                // has them.
                status = OrderDetailsActivity.this.data.getStatus();
                if (status == -1) {
                    tv.setText("已取消");
                    btn2.setVisibility(View.GONE);
                } else if (status == 0) {
                    tv.setText("未支付");
                    btn2.setVisibility(View.VISIBLE);
                    btn2.setText("立即支付");
                    // The listener reads data and the captured course list at click time, not when
                    // it is set.
                    btn2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            // Later puts on the same key overwrite earlier ones. The sub_type
                            // 0/else step below runs for orders other than sub_type 1 and reads
                            // course.get(0), so those need a non-empty course list.
                            if (data.getSub_type() == 1) {
                                bundle.putString("name", "明远商学院");
                                bundle.putString("lecturer", "明远特约讲师");
                                bundle.putString("avatar", "");
                                bundle.putString("position", "");
                            }
                            if (data.getParentid() == 13) {
                                // For parentid 13 the default MMKV store gets "EMBA" set to 1
                                // before the confirm page opens.
                                MMKV.defaultMMKV().encode("EMBA",1);
                                // The parentid 13 step also reads course.get(0). With parentid 13
                                // and sub_type 0, "name" is first set to subject and then
                                // overwritten with the course's subject below.
                                String order_img = course.get(0).getOrder_img();
                                bundle.putString("name", subject);
                                bundle.putString("avatar", order_img);
                            }
                                if (data.getSub_type() == 0) {
                                    String order_img = course.get(0).getOrder_img();
                                    bundle.putString("name", course.get(0).getSubject());
                                    bundle.putString("avatar", order_img);
                                } else if (data.getSub_type() != 1) {
                                    bundle.putString("name", course.get(0).getName());
                                    bundle.putString("lecturer", course.get(0).getLecturer());
                                    bundle.putString("avatar", course.get(0).getAvatar());
                                    bundle.putString("position", course.get(0).getPosition());
                                }
                                // orderId, price and ordernum are added for every sub_type, and
                                // courseid is always an empty string.
                                bundle.putString("orderId",data.getId());
                                bundle.putString("price", data.getPay());
                                bundle.putString("ordernum", data.getOrder_num());
                                bundle.putString("courseid","");

                                IntentUtils.getIntents().Intent(OrderDetailsActivity.this, ConfirmOrderActivity.class, bundle);

                        }
                    });
                } else if (status == 1) {
                    tv.setText("已完成");
                    btn2.setVisibility(View.GONE);
                    if (tv.getText().equals("已完成")) {
                        detailsS.setText("支付时间：");
                        // This row is filled from create_time, the same value shown in the
                        // creation-time row.
                        detailsTvS.setText(TimeUtils.getDateTimeFromMillisecond(Long.valueOf(OrderDetailsActivity.this.data.getCreate_time())));
                    } else {
                        detailsS.setText("");
                        detailsTvS.setText(null);
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling, so MyOrderActivity opens just as it does from the
        // title's back image.
        IntentUtils.getIntents().Intent(OrderDetailsActivity.this, MyOrderActivity.class,null);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These views are not @BindView fields, so they are found here after super.onCreate.
        // findViewById finds them only once the activity's layout is set.
        courseIv = findViewById(R.id.details_lv_iv);
        title = findViewById(R.id.details_lv_title);
        name = findViewById(R.id.details_lv_name);
        pay = findViewById(R.id.details_lv_pay);
        tv = findViewById(R.id.details_tv);
        btn2 = findViewById(R.id.details_btn2);
    }

    @Override
    protected int getLayoutId() {
        // OrderDetailsBActivity uses this same layout, so both screens share these view ids.
        return R.layout.activity_order_details;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        view = null;
    }
}
