/*
 * Shows course orders in a RecyclerView, reusing the row layout of the activity-order list. Each
 * bind picks the row's image, title, speaker and price by order type. Sub_type 1 gets a fixed
 * title and image; otherwise parent category ids 1–4, 5–12 and 13 each read different fields of
 * the first course. Status then sets the label and buttons, with cancelled ids kept in a set that
 * overrides the server status. The pay button opens ConfirmOrderActivity with a bundle shaped by
 * the same categories, and tapping a row opens OrderDetailsActivity.
 */
package com.melletro.app.penetratingjudgment.module.main.mine.myorder.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.mmkv.MMKV;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.activity.OrderDetailsActivity;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.model.entity.CancelCourseOrdersBean;
import com.melletro.app.penetratingjudgment.model.entity.CourseOrderBean;
import com.melletro.app.penetratingjudgment.module.confirmorder.ConfirmOrderActivity;
import com.melletro.app.penetratingjudgment.utils.GlideApp;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class CourseOrderAdapter extends RecyclerView.Adapter<CourseOrderAdapter.MyViewHolder> {
    private List<CourseOrderBean.DataBean> data;
    private Context context;
    private View view;
    private String to_id;
    /**
     * parent_cat_id and status hold values from the most recent bind only. Each bind overwrites
     * them before reading them.
     */
    private int parent_cat_id;
    private int status;
    /**
     * Replaced by a new map on every cancel click.
     */
    private Map<String, String> mMap;
    /**
     * Ids cancelled through this adapter. A bind treats any id in this set as status -1 until a
     * new adapter is made.
     */
    private final Set<String> cancelledIds = new HashSet<>();

    public CourseOrderAdapter(Context context, List<CourseOrderBean.DataBean> data) {
        this.data = data;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // A null parent means the item root's layout_ attributes are not applied through a parent.
        view = LayoutInflater.from(context).inflate(R.layout.item_course_order, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int i) {
        CourseOrderBean.DataBean dataBean = data.get(i);
        // Name and price are cleared first because a recycled holder may still show a previous
        // row's text and not every branch sets them. Sub_type 1 rows, for example, end with both
        // empty.
        holder.name.setText(null);
        holder.pay.setText(null);
        // Sub_type 1 takes precedence over any course data. A row that has neither sub_type 1 nor
        // a course list sets no title or image here.
        if (data.get(i).getSub_type() == 1) {
            holder.title.setText("明远·商学院");
            holder.name.setText(null);
            holder.courseIv.setImageResource(R.drawable.yearimg);
        } else if (data.get(i).getCourse() != null) {
            parent_cat_id = dataBean.getParent_cat_id();
            // Categories 1–4 show the first course's avatar, name and lecturer, with the price
            // taken from the order's pay.
            if (parent_cat_id == 1 || parent_cat_id == 2 || parent_cat_id == 3 || parent_cat_id == 4) {
                GlideApp.with(context).asDrawable().load(data.get(i).getCourse().get(0).getAvatar()).into(holder.courseIv);
                holder.title.setText(data.get(i).getCourse().get(0).getName());
                holder.name.setText("主讲人:" + data.get(i).getCourse().get(0).getLecturer());
                holder.pay.setText(data.get(i).getPay() + "元/套");
            }
            // Categories 5–12 show the order image and subject with the course fee, and leave the
            // speaker line empty.
            if (parent_cat_id == 5 || parent_cat_id == 6 || parent_cat_id == 7 || parent_cat_id == 8 || parent_cat_id == 9 || parent_cat_id == 10 || parent_cat_id == 11 || parent_cat_id == 12) {
                GlideApp.with(context).asDrawable().load(data.get(i).getCourse().get(0).getOrder_img()).into(holder.courseIv);
                holder.title.setText(data.get(i).getCourse().get(0).getSubject());
                holder.pay.setText(data.get(i).getCourse().get(0).getFee() + "元/套");
            }
            // Category 13 shows the course's to_id as the title and its sale_price as the price.
            if (parent_cat_id == 13) {
                GlideApp.with(context).asDrawable().load(data.get(i).getCourse().get(0).getOrder_img()).into(holder.courseIv);
                // to_id is also kept in a field; the click handlers read it from the clicked row.
                to_id = data.get(i).getCourse().get(0).getTo_id();
                holder.title.setText(to_id);
                holder.pay.setText(data.get(i).getCourse().get(0).getSale_price() + "元/套");
            }
        }

        // Example: an order with status 0 that was cancelled earlier in this adapter binds as -1.
        // Values other than -1, 0 and 1 set neither the label nor the buttons.
        status = cancelledIds.contains(data.get(i).getId()) ? -1 : data.get(i).getStatus();
        if (status == -1) {
            holder.tv.setText("已取消");
            holder.btn.setVisibility(View.GONE);
            holder.btn2.setVisibility(View.GONE);
        } else if (status == 0) {
            holder.tv.setText("未支付");
            holder.btn.setVisibility(View.VISIBLE);
            holder.btn2.setVisibility(View.VISIBLE);
            holder.btn2.setText("去支付");
            holder.btn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    // Looks up the order from the holder's position at click time.
                    CourseOrderBean.DataBean dataBean = data.get(holder.getLayoutPosition());
                    // Without a course list the category counts as 0. No category branch matches
                    // then, so such a row gets only the order fields unless it is sub_type 1.
                    int parent_cat_id = dataBean.getCourse() != null ? dataBean.getParent_cat_id() : 0;
                    if (data.get(holder.getLayoutPosition()).getSub_type() == 1) {
                        bundle.putString("name", "明远商学院");
                        bundle.putString("position", "");
                        bundle.putString("lecturer", "明远特约讲师");
                        bundle.putString("avatar", "");
                    } else if (parent_cat_id == 5 || parent_cat_id == 6 || parent_cat_id == 7 || parent_cat_id == 8) {
                        String order_img = data.get(i).getCourse().get(0).getOrder_img();
                        bundle.putString("name", data.get(i).getCourse().get(0).getSubject());
                        bundle.putString("avatar", order_img);
                        // Writes 1 under the key EMBA in the default MMKV store. Nothing in this
                        // adapter writes any other value there.
                        MMKV.defaultMMKV().encode("EMBA", 1);
                    } else if (parent_cat_id == 13) {
                        MMKV.defaultMMKV().encode("EMBA", 1);
                        String order_img = data.get(i).getCourse().get(0).getOrder_img();
                        bundle.putString("name", dataBean.getCourse().get(0).getTo_id());
                        bundle.putString("avatar", order_img);
                    } else if (data.get(holder.getLayoutPosition()).getCourse() != null) {
                        CourseOrderBean.DataBean.CourseBean courseBean = data.get(holder.getLayoutPosition()).getCourse().get(0);
                        bundle.putString("name", courseBean.getName());
                        bundle.putString("position", courseBean.getPosition());
                        bundle.putString("lecturer", courseBean.getLecturer());
                        bundle.putString("avatar", courseBean.getAvatar());
                        bundle.putString("courseid", courseBean.getId() + "");
                    }
                    // Every branch, including the case that adds nothing, ends with the order id,
                    // amount and order number.
                    bundle.putString("orderId", data.get(holder.getLayoutPosition()).getId());
                    bundle.putString("price", data.get(holder.getLayoutPosition()).getPay());
                    bundle.putString("ordernum", data.get(holder.getLayoutPosition()).getOrder_num());
                    // Starts the screen from the application context, not from the tapped view.
                    IntentUtils.getIntents().Intent(App.context, ConfirmOrderActivity.class, bundle);
                }
            });
            holder.btn.setText("取消订单");
            holder.btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The cancel request sends only the order id. A row turns cancelled only when
                    // the reply's msg is "ok", and errors only show their message.
                    mMap = new TreeMap<>();
                    // Captures the id at click time so the callback records the order that was
                    // tapped.
                    final String orderId = data.get(holder.getLayoutPosition()).getId();
                    mMap.put("id", data.get(holder.getLayoutPosition()).getId());
                    // Writes the order id to the debug log.
                    Log.d("UUid=========", data.get(holder.getLayoutPosition()).getId());
                    OkHttpUtils.getInstance().post("https://api.appmaker.example//api/v1/cancleCourseOrder", mMap, new HttpCallback<CancelCourseOrdersBean>() {
                        @Override
                        public void onSuccess(CancelCourseOrdersBean data) {
                            if (data.getMsg().equals("ok")) {
                                // Recording the id makes later binds of this order show it as
                                // cancelled.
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
        } else if (status == 1) {
            holder.tv.setText("已支付");
            holder.btn.setVisibility(View.GONE);
            holder.btn2.setVisibility(View.GONE);
        }
        // A row tap sends the order id as classID to OrderDetailsActivity. Categories 5–12 also
        // send the course subject, and category 13 sends to_id under Subject. Any other category,
        // including a missing one read as 0, opens nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                int parent_cat_id = data.get(holder.getLayoutPosition()).getParent_cat_id();
                if (parent_cat_id == 1 || parent_cat_id == 2 || parent_cat_id == 3 || parent_cat_id == 4) {
                    bundle.putString("classID", data.get(holder.getLayoutPosition()).getId());
                    IntentUtils.getIntents().Intent(view.getContext(), OrderDetailsActivity.class, bundle);
                }
                if (parent_cat_id == 5 || parent_cat_id == 6 || parent_cat_id == 7 || parent_cat_id == 8 || parent_cat_id == 9 || parent_cat_id == 10 || parent_cat_id == 11 || parent_cat_id == 12) {
                    bundle.putString("classID", data.get(holder.getLayoutPosition()).getId());
                    bundle.putString("Subject", data.get(i).getCourse().get(0).getSubject());
                    IntentUtils.getIntents().Intent(view.getContext(), OrderDetailsActivity.class, bundle);
                }
                if (parent_cat_id == 13) {
                    bundle.putString("classID", data.get(holder.getLayoutPosition()).getId());
                    bundle.putString("Subject", data.get(holder.getLayoutPosition()).getCourse().get(0).getTo_id());
                    IntentUtils.getIntents().Intent(view.getContext(), OrderDetailsActivity.class, bundle);
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }

    /**
     * Finds the row views once per inflated layout so binds reuse them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView courseIv;
        private TextView title;
        private TextView name;
        private TextView pay;
        private Button btn, btn2;
        private TextView tv;

        public MyViewHolder(@NonNull View view) {
            super(view);
            courseIv = view.findViewById(R.id.mycourse_lv_iv);
            title = (TextView) view.findViewById(R.id.mycourse_lv_title);
            name = view.findViewById(R.id.mycourse_lv_name);
            pay = view.findViewById(R.id.mycourse_lv_pay);
            btn = view.findViewById(R.id.btn);
            btn2 = view.findViewById(R.id.btn2);
            tv = view.findViewById(R.id.tv);
        }
    }
}
