/*
 * Binds recommended-course rows: cover image, title, lecturer, position, prices, up to two labels,
 * a VIP badge, view count, rating and a trial hint. Whether a row shows a price or the bought text
 * depends on the bean's checkbuy flag, and on its vip_type combined with the user type read from
 * the "user" shared preferences. A click on a row reports the row's current layout position to the
 * registered listener.
 */
package com.melletro.app.penetratingjudgment.adapter.fmhomeAdapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.model.entity.FMhomeBean;
import com.melletro.app.penetratingjudgment.utils.GlideApp;

import java.util.List;

public class RecommendCourseAdapter extends RecyclerView.Adapter<RecommendCourseAdapter.MyViewHolder> {
    private Context context;
    private List<FMhomeBean.DataBean.RecommendcourseBean> recommendcourse;

    onRecommendCourseListener listener;
    private SharedPreferences userInfo;
    /**
     * usertype is read once in the constructor with "" as the default, so a later change to the
     * stored user type only shows in a newly built adapter. With "", none of the vip_type 1 to 3
     * price branches matches.
     */
    private String usertype;

    public RecommendCourseAdapter(Context context, List<FMhomeBean.DataBean.RecommendcourseBean> recommendcourse){
        this.context=context;
        this.recommendcourse=recommendcourse;
        userInfo = App.appContext.getSharedPreferences("user", context.MODE_PRIVATE);
        usertype = userInfo.getString("usertype", "");
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.unicorn_less_recyclerview_layout, parent, false);
        // The holder is final so the click listener can read its position at click time; one
        // listener is attached per created view.
        final MyViewHolder holder=new MyViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int layoutPosition = holder.getLayoutPosition();
                if(listener!=null){
                    listener.onRecommendCourseSuccess(layoutPosition);
                }
            }
        });
        return holder;

    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // position indexes recommendcourse directly, so the list must not change size without
        // notifying the adapter.
        FMhomeBean.DataBean.RecommendcourseBean recommendcourseBean = recommendcourse.get(position);
        String imgUrl = recommendcourseBean.getCover_img();
        String courseName = recommendcourseBean.getName();
        String name = recommendcourseBean.getLecturer();
        String mes = recommendcourseBean.getPosition();
        String price = recommendcourseBean.getSale_price();
        String oldPrice = recommendcourseBean.getOri_price();
        List<String> labels = recommendcourseBean.getLables();
        String updatetime = recommendcourseBean.getCreate_time();
        String average = recommendcourseBean.getAverage();
        String viewed_num = recommendcourseBean.getViewed_num();
        int type = recommendcourseBean.getType();

        GlideApp.with(context).load(imgUrl).into(holder.img);
        holder.title.setText(courseName);
        holder.name.setText(name);
        holder.mes.setText(mes);
        // Both prices are set here, but later steps may replace the price text with "已购买" or hide
        // old_price.
        holder.price.setText(price);
        holder.old_price.setText(oldPrice);

        // setFlags replaces the paint's whole flag set, so strike-through is joined to the flags
        // already set.
        holder.old_price.getPaint().setFlags(holder.old_price.getPaint().getFlags() | Paint. STRIKE_THRU_TEXT_FLAG );//中间横线;

        // With zero labels both tabs are hidden but keep their space. With one label, tab1 is
        // shown and tab2 is removed from the layout. With two or more, only the first two are
        // shown; for example [a, b, c] shows a and b.
        if(labels.size()==0){
            holder.tab1.setVisibility(View.INVISIBLE);
            holder.tab2.setVisibility(View.INVISIBLE);
        }else if(labels.size()==1){
            holder.tab1.setVisibility(View.VISIBLE);
            holder.tab1.setText(labels.get(0));

            holder.tab2.setVisibility(View.GONE);
        } else {
            holder.tab1.setVisibility(View.VISIBLE);
            holder.tab2.setVisibility(View.VISIBLE);
            holder.tab1.setText(labels.get(0));
            holder.tab2.setText(labels.get(1));
        }
        int vip_type = recommendcourseBean.getVip_type();
        // 0 hides the badge but keeps its space; 1 and 2 show the VIP or SVIP free text. Any other
        // value hides the badge the same way as 0.
        if (vip_type == 0) {
            holder.update_time.setVisibility(View.INVISIBLE);
        } else if (vip_type == 1) {
            holder.update_time.setVisibility(View.VISIBLE);
            holder.update_time.setText("VIP免费");
        } else if (vip_type == 2) {
            holder.update_time.setVisibility(View.VISIBLE);
            holder.update_time.setText("SVIP免费");
        } else {
            holder.update_time.setVisibility(View.INVISIBLE);
        }
        // The values are shown as received; for example viewed_num "120" and average "4.8" give
        // "120人听过" and "4.8分".
        holder.people_more.setText(viewed_num+"人听过");
        holder.grade_more.setText(average+"分");
        // Only type 0 gets the trial text. Any other type clears it, so a recycled row never keeps
        // the previous row's text.
        if (type == 0) {//可试听
            holder.try_look.setText("可试听");
        } else {
            holder.try_look.setText("");
        }

        // This only hides the original price. Branches below may show it again, so the same check
        // runs once more after them.
        if (TextUtils.equals(price, oldPrice)) {   //原价与优惠价一样,不显示原价
            holder.old_price.setVisibility(View.GONE);
        }

        // checkbuy is compared as the string "true"; any other value, including "false", takes the
        // not-bought branch.
        if (recommendcourseBean.getCheckbuy().equals("true")) {          //true表示已购买,false表示未购买

            holder.old_price.setVisibility(View.GONE);
            holder.less_rv.setVisibility(View.GONE);//原购买文本框
            holder.try_look.setVisibility(View.GONE);
            holder.price.setText("已购买");
        } else {                                     //未购买
            // This path makes the price, trial text and less_rv visible again, undoing what a
            // bought row hid before this view was recycled.
            holder.price.setVisibility(View.VISIBLE);
            holder.try_look.setVisibility(View.VISIBLE);
            holder.less_rv.setVisibility(View.VISIBLE);//原购买文本框

            //三种会员状态1,2,3
            if (vip_type == 0) {
                holder.price.setText(price);
                holder.old_price.setVisibility(View.VISIBLE);
            } else if (vip_type == 1 && usertype.equals("0")) {
                holder.price.setText(price);
                holder.old_price.setVisibility(View.VISIBLE);
            } else if (vip_type == 1 && usertype.equals("1")) {
                holder.old_price.setVisibility(View.GONE);
                holder.less_rv.setVisibility(View.GONE);
                holder.try_look.setVisibility(View.GONE);
                holder.price.setText("已购买");
            } else if (vip_type == 1 && usertype.equals("2")) {
                holder.old_price.setVisibility(View.GONE);
                holder.less_rv.setVisibility(View.GONE);
                holder.try_look.setVisibility(View.GONE);
                holder.price.setText("已购买");
            } else if (vip_type == 1 && usertype.equals("3")) {
                holder.price.setText(price);
                holder.old_price.setVisibility(View.VISIBLE);
            } else if (vip_type == 2 && usertype.equals("0")) {
                holder.price.setText(price);
                holder.old_price.setVisibility(View.VISIBLE);
            } else if (vip_type == 2 && usertype.equals("1")) {
                holder.price.setText(price);
                holder.old_price.setVisibility(View.VISIBLE);
            } else if (vip_type == 2 && usertype.equals("2")) {
                holder.old_price.setVisibility(View.GONE);
                holder.less_rv.setVisibility(View.GONE);
                holder.try_look.setVisibility(View.GONE);
                holder.price.setText("已购买");
            } else if (vip_type == 2 && usertype.equals("3")) {
                holder.price.setText(price);
                holder.old_price.setVisibility(View.VISIBLE);
            } else if (vip_type == 3 && usertype.equals("0")) {
                holder.price.setText(price);
                holder.old_price.setVisibility(View.VISIBLE);
            } else if (vip_type == 3 && usertype.equals("1")) {
                holder.price.setText(price);
                holder.old_price.setVisibility(View.VISIBLE);
            } else if (vip_type == 3 && usertype.equals("2")) {
                holder.price.setText(price);
                holder.old_price.setVisibility(View.VISIBLE);
            } else if (vip_type == 3 && usertype.equals("3")) {
                holder.price.setText(price);
                holder.old_price.setVisibility(View.VISIBLE);
            }
        }
        // Example: price and oldPrice are both "9.9" and vip_type is 0. The branch above showed
        // old_price again, and this check hides it.
        if (TextUtils.equals(price, oldPrice)) {   //原价与优惠价一样,不显示原价
            holder.old_price.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return recommendcourse.size();
    }
    /**
     * The fields are package-visible and looked up once per inflated row, so each bind only sets
     * their contents and visibility.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        ImageView img;
        TextView title;
        TextView name;
        TextView mes;
        TextView price;
        TextView old_price;
        TextView tab1;
        TextView tab2;
        TextView update_time;
        TextView try_look;
        TextView people_more;
        TextView grade_more;

        TextView less_rv;


        public MyViewHolder(View itemView) {
            super(itemView);
            img=itemView.findViewById(R.id.lessrv_img);
            title=itemView.findViewById(R.id.less_rv_title);
            name=(TextView) itemView.findViewById(R.id.less_rv_name);
            mes=(TextView) itemView.findViewById(R.id.less_rv_mes);
            price=(TextView) itemView.findViewById(R.id.less_rv_price);
            old_price=itemView.findViewById(R.id.less_rv_old_price);
            tab1=itemView.findViewById(R.id.less_tab1);
            tab2=itemView.findViewById(R.id.less_tab2);

            update_time=itemView.findViewById(R.id.update_time);
            try_look=itemView.findViewById(R.id.try_look);
            people_more=itemView.findViewById(R.id.people_more);
            grade_more=itemView.findViewById(R.id.grade_more);
            less_rv=itemView.findViewById(R.id.less_rv);
        }
    }
    /**
     * Only one listener is kept; a later call replaces it, and passing null stops click reporting.
     */
    public void setOnRecommendCourseListener(onRecommendCourseListener listener){
        this.listener=listener;
    }
    public interface onRecommendCourseListener{
        void onRecommendCourseSuccess(int position);
    }
}
