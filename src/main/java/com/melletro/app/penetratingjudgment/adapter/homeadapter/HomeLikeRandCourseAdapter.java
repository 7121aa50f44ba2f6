/*
 * Binds a list of recommended courses into rows of activity_index_item, showing cover, title,
 * lecturer, prices, labels, view count, score, section name and a VIP or SVIP badge. The user type
 * is read once from the "user" preferences in the constructor, so a change to it is only picked up
 * by a new adapter. In each bind, the bought flag, vip_type and the user type together decide
 * whether the row shows prices or "已购买". A row click reads the bean at the holder's current
 * position. It opens the course information screen for parent ids 1 and 2, or the FM course screen
 * for parent id 3.
 */
package com.melletro.app.penetratingjudgment.adapter.homeadapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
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
import com.melletro.app.penetratingjudgment.model.entity.RandCourseBean;
import com.melletro.app.penetratingjudgment.module.fm.bean.FMClassData;
import com.melletro.app.penetratingjudgment.module.fm.courseinfo.FMCourseMainActivity;
import com.melletro.app.penetratingjudgment.utils.GlideApp;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;

import java.util.List;

/***
 * 猜你喜欢的课程适配器
 */
public class HomeLikeRandCourseAdapter extends RecyclerView.Adapter<HomeLikeRandCourseAdapter.MyViewHolder> {


    /**
     * Held by reference; getItemCount, binding and the click handler all read this same list.
     */
    private List<RandCourseBean.DataBean> data;
    private Context context;
    /**
     * Holds the last inflated row only; each onCreateViewHolder call overwrites it.
     */
    private View view;
    /**
     * Set inside the click handler just before it goes into the bundle: parent id 2 gives "1" and
     * parent id 1 gives "2".
     */
    private String sign;
    private SharedPreferences userInfo;
    private String usertype;

    public HomeLikeRandCourseAdapter(Context context, List<RandCourseBean.DataBean> data) {
        this.context = context;
        this.data = data;
        userInfo = App.appContext.getSharedPreferences("user", Context.MODE_PRIVATE);
        // Defaults to "" when no user type is stored. No vip branch in onBindViewHolder matches
        // "", so the price keeps the sale price set earlier in the bind.
        usertype = userInfo.getString("usertype", "");
    }


    @Override
    public HomeLikeRandCourseAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(context).inflate(R.layout
                .activity_index_item, parent, false);

        return new HomeLikeRandCourseAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final HomeLikeRandCourseAdapter.MyViewHolder holder, int position) {

        // Binds one recommended course. Views are recycled, so the not-bought branch first sets
        // old_price, price, less_lv and try_look back to VISIBLE before the vip rules may hide them again.
        RandCourseBean.DataBean dataBean = data.get(position);
        String cover_img = dataBean.getCover_img();
        String name = dataBean.getName();
        String lecturer = dataBean.getLecturer();
        String position1 = dataBean.getPosition();
        String sale_price = dataBean.getSale_price();
        String ori_price = dataBean.getOri_price();
        List<String> lables = dataBean.getLables();
        // The return value is ignored.
        dataBean.getCreate_time();
        String average = dataBean.getAverage();
        String viewed_num = dataBean.getViewed_num();
        int type = dataBean.getType();
        int parent_id = dataBean.getParent_id();
        int vip_type = dataBean.getVip_type();

        // Glide loads the cover URL into the row image.
        GlideApp.with(context)
                .load(cover_img)
                .into(holder.img);
        holder.title.setText(name);
        holder.name.setText(lecturer);
        holder.mes.setText(position1);
        // The sale price is written before any branch runs. A vip_type and user type pair that no
        // branch handles, such as vip_type 1 with usertype "5", therefore still shows it.
        holder.price.setText(sale_price);
        holder.old_price.setText(ori_price);

        //如果已经购买

        if (dataBean.getCheckbuy().equals("true")){

            // For a bought course, the original price, less_lv and trial text are hidden and the
            // price text is replaced. The visibility of price itself is left as it was.
            holder.old_price.setVisibility(View.GONE);
            holder.less_lv.setVisibility(View.GONE);
            holder.try_look.setVisibility(View.GONE);
            holder.price.setText("已购买");

        }else {

            holder.old_price.setVisibility(View.VISIBLE);
            holder.price.setVisibility(View.VISIBLE);
            holder.less_lv.setVisibility(View.VISIBLE);
            holder.try_look.setVisibility(View.VISIBLE);

            // Only three pairs are shown as bought: vip_type 1 with usertype "1" or "2", and
            // vip_type 2 with usertype "2". Every other pair listed, including all of vip_type 3,
            // shows the sale price. For example, vip_type 2 with usertype "1" shows the price.
            if(vip_type == 0 ){
                holder.price.setText(sale_price);
            }else if(vip_type == 1 && usertype.equals("0")){
                holder.price.setText(sale_price);
            }else if(vip_type == 1 && usertype.equals("1")){
                holder.old_price.setVisibility(View.GONE);
                holder.less_lv.setVisibility(View.GONE);
                holder.try_look.setVisibility(View.GONE);
                holder.price.setText("已购买");
            }else if(vip_type == 1 && usertype.equals("2")){
                holder.old_price.setVisibility(View.GONE);
                holder.less_lv.setVisibility(View.GONE);
                holder.try_look.setVisibility(View.GONE);
                holder.price.setText("已购买");
            }else if(vip_type == 1 && usertype.equals("3")){
                holder.price.setText(sale_price);
            }
            else if(vip_type == 2 && usertype.equals("0")){
                holder.price.setText(sale_price);
            }
            else if(vip_type == 2 && usertype.equals("1")){
                holder.price.setText(sale_price);
            }
            else if(vip_type == 2 && usertype.equals("2")){
                holder.old_price.setVisibility(View.GONE);
                holder.less_lv.setVisibility(View.GONE);
                holder.try_look.setVisibility(View.GONE);
                holder.price.setText("已购买");
            }else if(vip_type == 2 && usertype.equals("3")){
                holder.price.setText(sale_price);
            }else if (vip_type == 3 && usertype.equals("0")){
                holder.price.setText(sale_price);
            }else if (vip_type == 3 && usertype.equals("1")){
                holder.price.setText(sale_price);
            }else if (vip_type == 3 && usertype.equals("2")){
                holder.price.setText(sale_price);
            }else if (vip_type == 3 && usertype.equals("3")){
                holder.price.setText(sale_price);
            }
            // Logs the pair that drove the branch choice.
            Log.i("vip_type",vip_type+"---usertype--"+usertype);

        }
        // The strike-through flag is OR-ed into the existing paint flags. Running this on every
        // bind leaves it set once and keeps the other flags.
        holder.old_price.getPaint().setFlags(holder.old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Only the first two labels are shown. INVISIBLE keeps the tag space, so row height and
        // layout stay the same whether there are zero, one or many labels.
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
        // Appends the unit to the raw count string, so "120" becomes "120人看过"; score "4.5" becomes
        // "4.5分".
        holder.people_more.setText(viewed_num + "人看过");
        holder.grade_more.setText(average + "分");
        // Only the text changes here. Whether try_look is visible was already decided by the
        // purchase branch above.
        if (type == 0) {
            holder.try_look.setText("可试看");
        } else {
            holder.try_look.setText("");
        }
        // This runs after the purchase branch and can hide an old price that branch made visible.
        // Equal prices, such as "99" and "99", show only one figure. TextUtils.equals also treats
        // two nulls as equal.
        if (TextUtils.equals(sale_price, ori_price)) {
            holder.old_price.setVisibility(View.GONE);
        }

        // Parent id picks the section label: 1 大讲堂, 2 商学院, 3 FM. Other values clear it.
        if (parent_id == 1) {
            holder.parent_id.setText("大讲堂");
        } else if (parent_id == 2) {
            holder.parent_id.setText("商学院");
        } else if (parent_id == 3) {
            holder.parent_id.setText("FM");
        } else {
            holder.parent_id.setText("");
        }

        // vip_type 1 shows VIP and 2 shows SVIP. Any other value hides the badge but keeps its
        // space.
        if (vip_type == 0){
            holder.tvShowflag.setVisibility(View.INVISIBLE);
        }else if (vip_type == 1){
          holder.tvShowflag.setVisibility(View.VISIBLE);
            holder.tvShowflag.setText("VIP");
        }else if (vip_type == 2){
            holder.tvShowflag.setVisibility(View.VISIBLE);
            holder.tvShowflag.setText("SVIP");
        }else {
            holder.tvShowflag.setVisibility(View.INVISIBLE);
        }

        // The position is read when the row is clicked, not captured at bind time, so a recycled
        // holder opens the course it shows now.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int i = holder.getLayoutPosition();
                RandCourseBean.DataBean dataBeann = data.get(i);
               int id = dataBeann.getId();
               Bundle bundle = new Bundle();
               bundle.putInt("cid",id);
                // Parent ids 1 and 2 go to the same screen; the sign value tells that screen which
                // section the course came from.
                if (dataBeann.getParent_id() == 1 || dataBeann.getParent_id() == 2) {
                    if (dataBeann.getParent_id() == 2) {
                        sign = "1";
                    } else {
                        sign = "2";
                    }
                    bundle.putString("sign",sign);//标识是大讲堂还是商学院
                    bundle.putInt("classtype",dataBeann.getVip_type());
                    bundle.putString("price",dataBeann.getSale_price());
                    Log.i("classtype222",dataBeann.getVip_type()+"");
                    // IntentUtils is given the context, target screen and bundle holding cid,
                    // sign, classtype and price.
                    IntentUtils.getIntents().Intent(context, UnicornCourseInformationActivity.class,bundle);

                } else if (dataBeann.getParent_id() == 3) {
                    // The FM screen receives the course id as a string and the FM audio type as
                    // Intent extras.
                    Intent intent = new Intent(context, FMCourseMainActivity.class);
                    intent.putExtra("courseId", String.valueOf(dataBeann.getId()));
                    intent.putExtra("audiotype", FMClassData.AUDIO_TYPE_FM);
                    bundle.putString("price",dataBeann.getSale_price());
                    bundle.putInt("classtype",dataBeann.getVip_type());
                    context.startActivity(intent);
                }
            }
        });
    }

    /**
     * Looks up every row view once per holder so binding only sets values.
     */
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

        public MyViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.hotcourse_rv_img);
            title = view.findViewById(R.id.less_rv_title);
            name = (TextView) view.findViewById(R.id.less_rv_name);
            mes = view.findViewById(R.id.less_rv_mes);
            price = view.findViewById(R.id.less_rv_price);
            old_price = view.findViewById(R.id.less_rv_old_price);
            tab1 = view.findViewById(R.id.less_tab1);
            tab2 = view.findViewById(R.id.less_tab2);
            try_look = view.findViewById(R.id.try_look);
            people_more = view.findViewById(R.id.people_more);
            grade_more = view.findViewById(R.id.grade_more);
            parent_id = (TextView) view.findViewById(R.id.hotcourse_rv_type);
            tvShowflag = view.findViewById(R.id.tvShowflag);
            less_lv = view.findViewById(R.id.less_rv);
        }
    }

    @Override
    public int getItemCount() {
        // One row per entry in the list passed to the constructor.
        return data.size();
    }
}
