/*
 * Adapter for the course-order list, built the same way as the activity-order adapter. It shows
 * only the first course of each order, with its cover, name, lecturer and price per set. Unpaid
 * rows offer pay and cancel. A cancel the server accepts is kept in cancelledIds so it outlasts
 * row recycling, and tapping a row opens OrderDetailsActivity with the order id.
 */
package com.melletro.app.penetratingjudgment.adapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.activity.OrderDetailsActivity;
import com.melletro.app.penetratingjudgment.activity.PaymentActivity;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.model.entity.CancelCourseOrdersBean;
import com.melletro.app.penetratingjudgment.model.entity.CourseOrderBean;
import com.melletro.app.penetratingjudgment.utils.AdapterUtils;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class CourseOrderAdapter extends AdapterUtils<CourseOrderBean.DataBean> {

    /**
     * Per-bind scratch fields: dataBean, courseBean and status are overwritten each time getView
     * runs and only reflect the last row bound.
     */
    private CourseOrderBean.DataBean dataBean;
    private CourseOrderBean.DataBean.CourseBean courseBean;
    /**
     * Parameters of the cancel request, recreated on each cancel click.
     */
    private Map<String, String> mMap;
    private int status;
    /**
     * getId() values of orders the server reported as cancelled; getView checks this set before it
     * reads the bean status.
     */
    private final Set<String> cancelledIds = new HashSet<>();

    public CourseOrderAdapter(List<CourseOrderBean.DataBean> mDatas) {
        super(mDatas);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(App.context, R.layout.lv_my_course_order, null);
            holder.courseIv = convertView.findViewById(R.id.image_cover);
            holder.title = convertView.findViewById(R.id.tv_title);
            holder.name = convertView.findViewById(R.id.tv_lecturer);
            holder.pay = convertView.findViewById(R.id.tv_pay);
            holder.btn = convertView.findViewById(R.id.btn);
            holder.btn2 = convertView.findViewById(R.id.btn2);
            holder.tv = convertView.findViewById(R.id.tv2);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        dataBean = mDatas.get(position);
        // Only the first course of an order is used. When the course list is empty, nothing in
        // this block runs, and only the row click listener is set.
        if (dataBean.getCourse().size() != 0) {
            courseBean = dataBean.getCourse().get(0);

            Glide.with(App.context).load(courseBean.getAvatar()).into(holder.courseIv);
            holder.title.setText(courseBean.getName());
            holder.name.setText("主讲人:" + courseBean.getLecturer());
            holder.pay.setText(mDatas.get(position).getPay() + "元/套");

            // Example: an order with id "17" and status 0 shows "未支付" until "17" enters
            // cancelledIds, after which it binds as -1, "已取消", with no buttons.
            status = cancelledIds.contains(dataBean.getId()) ? -1 : dataBean.getStatus();
            if (-1 == status) {
                holder.tv.setText("已取消");
                holder.btn.setVisibility(View.GONE);
                holder.btn2.setVisibility(View.GONE);
            } else if (0 == status) {
                holder.tv.setText("未支付");
                holder.btn.setVisibility(View.VISIBLE);
                holder.btn2.setVisibility(View.VISIBLE);
                holder.btn2.setText("去支付");
                // Reads the order at click time by position and sends id 1, where
                // ActivityOrderAdapter sends 2; unlike that adapter, this one adds no create_time.
                holder.btn2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        CourseOrderBean.DataBean dataBean = mDatas.get(position);
                        bundle.putString("pay", dataBean.getPay());
                        bundle.putString("name", dataBean.getCourse().get(0).getName());
                        bundle.putInt("id", 1);
                        bundle.putString("out_trade_no", dataBean.getOrder_num());
                        IntentUtils.getIntents().Intent(App.context, PaymentActivity.class, bundle);
                    }
                });
                holder.btn.setText("取消订单");
                // Final copy of holder so the anonymous callback can capture it; holder is
                // assigned in two branches and is not effectively final.
                final ViewHolder finalHolder = holder;
                holder.btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMap = new TreeMap<>();
                        // getId() here is used directly as a String elsewhere; String.valueOf
                        // keeps the same text and turns a null into "null".
                        final String orderId = String.valueOf(mDatas.get(position).getId());
                        mMap.put("id", orderId);
                        OkHttpUtils.getInstance().post("http://api.courseapp.example/api/v1/cancleCourseOrder", mMap, new HttpCallback<CancelCourseOrdersBean>() {
                            @Override
                            public void onSuccess(CancelCourseOrdersBean body) {
                                // Success requires msg equal to "ok". The id is stored first so
                                // later binds stay cancelled, and then the holder captured at bind
                                // time is updated at once.
                                if (body.getMsg().equals("ok")) {
                                    cancelledIds.add(orderId);
                                    finalHolder.tv.setText("已取消");
                                    finalHolder.btn.setVisibility(View.GONE);
                                    finalHolder.btn2.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onError(int statusCode, String msg) {
                                // On error, the message passed to the callback is shown as a
                                // toast.
                                Toast.makeText(App.context, msg, Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
            } else if (1 == status) {
                holder.tv.setText("已支付");
                holder.btn.setVisibility(View.GONE);
                holder.btn2.setVisibility(View.GONE);
            }
        }
        // Opens OrderDetailsActivity with the order id under "classID", using the same helper as
        // the pay button.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("classID", mDatas.get(position).getId());

                IntentUtils.getIntents().Intent(App.context, OrderDetailsActivity.class, bundle);
            }
        });

        return convertView;
    }

    /**
     * Returns an empty array rather than null, so the adapter offers no autofill options.
     */
    @Override
    @Nullable
    public CharSequence[] getAutofillOptions() {
        return new CharSequence[0];
    }

    /**
     * Caches the seven views of a row between binds; it holds no order data.
     */
    private class ViewHolder {
        private ImageView courseIv;
        private TextView title;
        private TextView name;
        private TextView pay;
        private Button btn;
        private Button btn2;
        private TextView tv;
    }

}
