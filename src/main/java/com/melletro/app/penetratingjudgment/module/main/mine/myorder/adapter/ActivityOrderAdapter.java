/*
 * Shows activity orders in a RecyclerView, one row per order, using the item_course_order layout.
 * Each bind fills the row's image, title, organizer and amount, then chooses the status label and
 * buttons from the order's status. Unpaid rows offer pay and cancel buttons, while paid and
 * cancelled rows hide both. Paying opens PaymentActivity with the order's details. Cancelling
 * posts the order id to the server, and an "ok" reply records the id in a set that overrides the
 * status on later binds. Tapping a row opens OrderDetailsBActivity for that order's id.
 */
package com.melletro.app.penetratingjudgment.module.main.mine.myorder.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.activity.OrderDetailsBActivity;
import com.melletro.app.penetratingjudgment.activity.PaymentActivity;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.model.entity.ActivityOrderBean;
import com.melletro.app.penetratingjudgment.model.entity.CancelCourseOrdersBean;
import com.melletro.app.penetratingjudgment.utils.GlideApp;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

public class ActivityOrderAdapter extends RecyclerView.Adapter<ActivityOrderAdapter.MyViewHolder> {
    private List<ActivityOrderBean.DataBean> dataActivity;
    private Context context;
    private View view;
    private TreeMap<String,String> mMap;
    /**
     * Holds the ActivityBean of the most recently bound row only. The click handlers read from the
     * list again instead of using it.
     */
    private ActivityOrderBean.DataBean.ActivityBean activity;
    /**
     * Ids of orders cancelled while this adapter exists. Any bind of an order whose id is here
     * uses status -1, whatever the list still holds. The set lives only in memory, so a new
     * adapter starts with it empty.
     */
    private final Set<String> cancelledIds = new HashSet<>();

    public ActivityOrderAdapter(Context context, List<ActivityOrderBean.DataBean> dataActivity) {
        this.dataActivity = dataActivity;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with a null parent means the item root's layout_ attributes are not turned
        // into layout params by a parent.
        view = LayoutInflater.from(context).inflate(R.layout.item_course_order, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int i) {
        ActivityOrderBean.DataBean dataBean = dataActivity.get(i);
        activity = dataBean == null ? null : dataBean.getActivity();
        // A row with no activity is cleared; nothing else on it is bound.
        if (dataBean == null || activity == null) {
            GlideApp.with(context).clear(holder.courseIv);
            holder.title.setText("");
            holder.name.setText("");
            holder.pay.setText("");
            holder.tv.setText("");
            holder.btn.setVisibility(View.GONE);
            holder.btn2.setVisibility(View.GONE);
            holder.btn.setOnClickListener(null);
            holder.btn2.setOnClickListener(null);
            holder.itemView.setOnClickListener(null);
            return;
        }
        GlideApp.with(context).asDrawable().load(dataBean.getActivity().getAvatar()).placeholder(R.drawable.loading_heng).into(holder.courseIv);
        holder.title.setText(activity.getName());
        holder.name.setText("主办单位:"+dataBean.getActivity().getOrganizer());
        holder.pay.setText("金额:" + dataActivity.get(i).getPay() + "元");
        // Example: an order with server status 0 whose id was cancelled earlier binds as -1, so it
        // shows the cancelled label and no buttons. A status other than -1, 0 or 1 sets neither
        // the label nor the buttons.
        int status = cancelledIds.contains(dataBean.getId()) ? -1 : dataBean.getStatus();
        if (status == -1){
            holder.tv.setText("已取消");
            holder.btn.setVisibility(View.GONE);
            holder.btn2.setVisibility(View.GONE);
        }else if (status == 0){
            holder.tv.setText("未支付");
            holder.btn.setVisibility(View.VISIBLE);
            holder.btn2.setVisibility(View.VISIBLE);
            holder.btn2.setText("去支付");
            holder.btn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    // Reads the order from the holder's layout position at click time rather than
                    // the bind-time index, so the payment matches the row actually tapped.
                    ActivityOrderBean.DataBean dataBean = dataActivity.get(holder.getLayoutPosition());
                    bundle.putString("pay", dataBean.getPay());
                    bundle.putString("name", dataBean.getActivity().getName());
                    // The fixed id 2 travels with the amount, activity name, order number as
                    // out_trade_no and creation time.
                    bundle.putInt("id",2);
                    bundle.putString("out_trade_no",dataBean.getOrder_num());
                    bundle.putLong("create_time",dataBean.getCreate_time());
                    // Starts PaymentActivity from the application context, not from the row's
                    // view.
                    IntentUtils.getIntents().Intent(App.context, PaymentActivity.class, bundle);
                }
            });
            holder.btn.setText("取消订单");
            holder.btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Builds a new map on each click, so each request carries only this order's
                    // id.
                    mMap = new TreeMap<String, String>();
                    // Captures the id before the request so the callback records the order that
                    // was tapped.
                    final String orderId = dataActivity.get(holder.getLayoutPosition()).getId();
                    mMap.put("id", String.valueOf(orderId));
                    OkHttpUtils.getInstance().post("https://api.appmaker.example//api/v1/cancleActivityOrder", mMap, new HttpCallback<CancelCourseOrdersBean>() {
                        @Override
                        public void onSuccess(CancelCourseOrdersBean data) {
                            // Only the "ok" message switches this row to cancelled; the id is kept
                            // so a rebind shows it cancelled too. Errors leave the row unchanged.
                            if (data.getMsg().equals("ok")){
                                cancelledIds.add(orderId);
                                holder.tv.setText("已取消");
                                holder.btn.setVisibility(View.GONE);
                                holder.btn2.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            });
        }else if (status == 1){
            holder.tv.setText("已支付");
            holder.btn.setVisibility(View.GONE);
            holder.btn2.setVisibility(View.GONE);
        }
        // Every row that has an activity gets this listener, whatever its status. The order id
        // goes to the details screen as the string extra classID.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("classID", String.valueOf(dataActivity.get(holder.getLayoutPosition()).getId()));
                IntentUtils.getIntents().Intent(view.getContext(), OrderDetailsBActivity.class, bundle);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before any data arrives.
        return dataActivity == null ? 0 : dataActivity.size();
    }

    /**
     * Finds the seven row views once per inflated row so later binds reuse them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        ImageView courseIv;
        TextView title;
        TextView name;
        TextView pay;
        Button btn;
        Button btn2;
        TextView tv;
        public MyViewHolder(View view) {
            super(view);
            courseIv = view.findViewById(R.id.mycourse_lv_iv);
            title = view.findViewById(R.id.mycourse_lv_title);
            name = (TextView) view.findViewById(R.id.mycourse_lv_name);
            pay = view.findViewById(R.id.mycourse_lv_pay);
            btn = view.findViewById(R.id.btn);
            btn2 = view.findViewById(R.id.btn2);
            tv = view.findViewById(R.id.tv);
        }
    }
}
