/*
 * Binds recommended courses into cards that show the cover, title, lecturer, prices, up to two
 * labels, view count, score, section name and a VIP badge. The price shown depends on whether the
 * course is already bought. It also depends on the course's vip_type checked against the user
 * type, which is read once from the "user" preferences in the constructor. A tap on a card opens
 * the course detail screen for sections 1 and 2, or the FM course screen for section 3. A Bundle
 * passes the course id, vip type and sale price.
 */
package com.melletro.app.penetratingjudgment.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.activity.UnicornCourseInformationActivity;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.model.entity.TjCourseBean;
import com.melletro.app.penetratingjudgment.module.fm.bean.FMClassData;
import com.melletro.app.penetratingjudgment.module.fm.courseinfo.FMCourseMainActivity;
import com.melletro.app.penetratingjudgment.utils.GlideApp;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;

import java.util.List;

public class TjCourseAdapter extends RecyclerView.Adapter<TjCourseAdapter.MyViewHolder> {
    private Context context;
    private List<TjCourseBean.DataBean> data;
    /**
     * Overwritten on each bind; the click handler fetches its own entry by position instead of
     * using this field.
     */
    private TjCourseBean.DataBean dataBean;
    private View view;
    private SharedPreferences userInfo;
    private String usertype;
    private String sign;

    public TjCourseAdapter(Context context, List<TjCourseBean.DataBean> data) {
        this.context = context;
        this.data = data;
        // usertype is read only here, so a user-type change is not seen until a new adapter is
        // built. If the key is missing, it defaults to an empty string and none of the usertype
        // branches below match.
        userInfo = App.appContext.getSharedPreferences("user", Context.MODE_PRIVATE);
        usertype = userInfo.getString("usertype", "");
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(context).inflate(R.layout.activity_index_item, parent, false);
        final MyViewHolder holder = new MyViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        dataBean = data.get(position);
        String cover_img = dataBean.getCover_img();
        String name = dataBean.getName();
        String lecturer = dataBean.getLecturer();
        String position1 = dataBean.getPosition();
        String sale_price = dataBean.getSale_price();
        final String ori_price = dataBean.getOri_price();
        // The label list must not be null, and only its first two entries are shown.
        final List<String> lables = dataBean.getLables();
        dataBean.getCreate_time();
        String average = dataBean.getAverage();
        String viewed_num = dataBean.getViewed_num();
        final int type = dataBean.getType();
        int parent_id = dataBean.getParent_id();
        int vip_type = dataBean.getVip_type();
        // vip_type 0 means none, 1 means VIP and 2 means SVIP. Other values hide the badge.
        if (vip_type == 0) { //0 表示没有
            holder.tvShowflag.setVisibility(View.INVISIBLE);
        } else if (vip_type == 1) {//1 vip
            holder.tvShowflag.setVisibility(View.VISIBLE);
            holder.tvShowflag.setText("VIP");
        } else if (vip_type == 2) {//2 是svip
            holder.tvShowflag.setVisibility(View.VISIBLE);
            holder.tvShowflag.setText("SVIP");
        } else {
            holder.tvShowflag.setVisibility(View.INVISIBLE);
        }
        GlideApp.with(context).load(cover_img).into(holder.img);
        holder.title.setText(name);
        holder.name.setText(lecturer);
        holder.mes.setText(position1);
        holder.price.setText(sale_price);
        holder.old_price.setText(ori_price);
        // The strike-through flag is OR-ed onto the existing paint flags, so repeated binds keep
        // it on.
        holder.old_price.getPaint().setFlags(holder.old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Example: labels ["A"] show tab1 as "A" and hide tab2, while three labels show only the
        // first two.
        if (lables.size() == 0) {
            holder.tab1.setVisibility(View.INVISIBLE);
            holder.tab2.setVisibility(View.INVISIBLE);
        } else if (lables.size() == 1) {
            holder.tab1.setVisibility(View.VISIBLE);
            holder.tab1.setText(lables.get(0));
            holder.tab2.setVisibility(View.INVISIBLE);
        } else {
            holder.tab1.setVisibility(View.VISIBLE);
            holder.tab2.setVisibility(View.VISIBLE);
            holder.tab1.setText(lables.get(0));
            holder.tab2.setText(lables.get(1));
        }
        //人看过
        holder.people_more.setText(viewed_num + "人看过");
        //分数
        holder.grade_more.setText(average + "分");
        //可试看
        if (type == 0) {
            holder.try_look.setText("可试看");
        } else {
            holder.try_look.setText("");
        }
        // When the sale and original prices match, the struck-through price is hidden.
        if (TextUtils.equals(sale_price, ori_price)) {
            holder.old_price.setVisibility(View.GONE);
        }
        // Section ids 1 to 3 map to section names; any other value leaves the text unchanged.
        if (parent_id == 1) {
            holder.parent_id.setText("大讲堂");
        } else if (parent_id == 2) {
            holder.parent_id.setText("商学院");
        } else if (parent_id == 3) {
            holder.parent_id.setText("FM");
        }

        // checkbuy is compared as the string "true", so it must be non-null.
        if (dataBean.getCheckbuy().equals("true")){
            holder.old_price.setVisibility(View.GONE);
            holder.less_lv.setVisibility(View.GONE);
            holder.price.setText("已购买");
            holder.try_look.setVisibility(View.GONE);
        }else {
            // Visibility is recomputed here because a recycled view may have been hidden by the
            // bought branch.
            holder.old_price.setVisibility(TextUtils.equals(sale_price, ori_price) ? View.GONE : View.VISIBLE);
            holder.price.setVisibility(View.VISIBLE);
            holder.less_lv.setVisibility(View.VISIBLE);
            holder.try_look.setVisibility(View.VISIBLE);
            Log.i("vip_type1----", vip_type + "--usertype--" + usertype);
            // The price text already holds the sale price, so only the "purchased" branches change
            // the result. vip_type 1 counts as bought for user types "1" and "2", and vip_type 2
            // only for "2". For example, vip_type 2 shows the sale price with usertype "1" and
            // "已购买" with usertype "2".
            if (vip_type == 0) {
                holder.price.setText(sale_price);
            } else if (vip_type == 1 && usertype.equals("0")) {
                holder.price.setText(sale_price);
            } else if (vip_type == 1 && usertype.equals("1")) {
                // Hides the old price, the discount row and the preview tag, as for a course the
                // user bought directly.
                holder.old_price.setVisibility(View.GONE);
                holder.less_lv.setVisibility(View.GONE);
                holder.try_look.setVisibility(View.GONE);
                holder.price.setText("已购买");
            } else if (vip_type == 1 && usertype.equals("2")) {
                holder.old_price.setVisibility(View.GONE);
                holder.less_lv.setVisibility(View.GONE);
                holder.try_look.setVisibility(View.GONE);
                holder.price.setText("已购买");
            } else if (vip_type == 1 && usertype.equals("3")) {
                holder.price.setText(sale_price);
            } else if (vip_type == 2 && usertype.equals("0")) {
                holder.price.setText(sale_price);
            } else if (vip_type == 2 && usertype.equals("1")) {
                holder.price.setText(sale_price);
            } else if (vip_type == 2 && usertype.equals("2")) {
                holder.old_price.setVisibility(View.GONE);
                holder.less_lv.setVisibility(View.GONE);
                holder.try_look.setVisibility(View.GONE);
                holder.price.setText("已购买");
            } else if (vip_type == 2 && usertype.equals("3")) {
                holder.price.setText(sale_price);
            } else if (vip_type == 3 && usertype.equals("0")) {
                holder.price.setText(sale_price);
            } else if (vip_type == 3 && usertype.equals("1")) {
                holder.price.setText(sale_price);
            } else if (vip_type == 3 && usertype.equals("2")) {
                holder.price.setText(sale_price);
            } else if (vip_type == 3 && usertype.equals("3")) {
                holder.price.setText(sale_price);
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so the handler uses the entry currently at
                // this row.
                int layoutPosition = holder.getLayoutPosition();
                TjCourseBean.DataBean dataBean = data.get(layoutPosition);
                Bundle bundle = new Bundle();
                bundle.putInt("cid", dataBean.getId());

                if (dataBean.getParent_id() == 1 || dataBean.getParent_id() == 2) {
                    // Section 2 sends sign "1" and section 1 sends "2".
                    bundle.putString("sign", dataBean.getParent_id() == 2 ? "1" : "2");
                    bundle.putInt("classtype", dataBean.getVip_type());
                    bundle.putString("price", dataBean.getSale_price());
                    IntentUtils.getIntents().Intent(context, UnicornCourseInformationActivity.class, bundle);
                } else if (dataBean.getParent_id() == 3){
                    // The FM screen gets the id as a string under "courseId", together with the FM
                    // audio type.
                    bundle.putString("courseId", String.valueOf(dataBean.getId()));
                    bundle.putString("audiotype", FMClassData.AUDIO_TYPE_FM);
                    bundle.putInt("classtype", dataBean.getVip_type());
                    bundle.putString("price", dataBean.getSale_price());
                    IntentUtils.getIntents().Intent(context, FMCourseMainActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // data must not be null, since its size is read directly.
        return data.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView title;

        TextView name;

        TextView mes;
        TextView price;
        TextView old_price;
        TextView tab1;
        TextView tab2;
        TextView try_look;
        TextView people_more;
        TextView grade_more;
        TextView parent_id;
        TextView tvShowflag;
        TextView less_lv;


        public MyViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.hotcourse_rv_img);
            title = itemView.findViewById(R.id.less_rv_title);
            name = itemView.findViewById(R.id.less_rv_name);
            mes = itemView.findViewById(R.id.less_rv_mes);
            price = itemView.findViewById(R.id.less_rv_price);
            old_price = itemView.findViewById(R.id.less_rv_old_price);
            tab1 = itemView.findViewById(R.id.less_tab1);
            tab2 = itemView.findViewById(R.id.less_tab2);
            try_look = itemView.findViewById(R.id.try_look);
            people_more = itemView.findViewById(R.id.people_more);
            grade_more = itemView.findViewById(R.id.grade_more);
            parent_id = itemView.findViewById(R.id.hotcourse_rv_type);
            tvShowflag = itemView.findViewById(R.id.tvShowflag);
            less_lv = itemView.findViewById(R.id.less_rv);
        }
    }
}
