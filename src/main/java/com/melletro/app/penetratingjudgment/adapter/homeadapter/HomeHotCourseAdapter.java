/*
 * Binds the home screen's hot-course list into RecyclerView rows and shows no more than three of
 * them. The constructor reads the stored user type from the "user" SharedPreferences once, so a
 * later change is only picked up by a new adapter instance. onCreateViewHolder inflates
 * activity_index_item, and MyViewHolder looks up its child views. onBindViewHolder fills those
 * views from the HotcourseBean at the position, chooses price, badge and tag visibility from
 * vip_type, checkbuy and usertype, and attaches a click listener that opens a detail screen chosen
 * by parent_id.
 */
package com.melletro.app.penetratingjudgment.adapter.homeadapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.activity.UnicornCourseInformationActivity;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.model.entity.HomeBean;
import com.melletro.app.penetratingjudgment.module.fm.bean.FMClassData;
import com.melletro.app.penetratingjudgment.module.fm.courseinfo.FMCourseMainActivity;
import com.melletro.app.penetratingjudgment.utils.GlideApp;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;

import java.util.List;

public class HomeHotCourseAdapter extends RecyclerView.Adapter<HomeHotCourseAdapter.MyViewHolder> {

    /**
     * Used for inflating rows, for Glide image loads and for starting the detail activities.
     */
    private Context context;
    private  List<HomeBean.DataBean.HotcourseBean> dataZ;
    private View view;
    /**
     * Holds the bean from the latest bind only; the click listener looks up its own bean by layout
     * position instead of reading this field.
     */
    private HomeBean.DataBean.HotcourseBean coursesBean;
    private SharedPreferences userInfo;
    private String usertype;
    private String sign;

    public HomeHotCourseAdapter(Context context, List<HomeBean.DataBean.HotcourseBean> data) {
        this.context = context;
        dataZ = data;
        userInfo = App.appContext.getSharedPreferences("user", Context.MODE_PRIVATE);
        // When no user type is stored the default is "", which matches none of the "0"–"3"
        // branches in onBindViewHolder, so the row keeps the sale price.
        usertype = userInfo.getString("usertype", "");

    }



    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //使用LayoutInflater填充视图，并且传入子视图对应的layout
        view = LayoutInflater.from(context).inflate(R.layout.activity_index_item, parent, false);
        // The holder looks up each child view once per inflated row, so rebinding a recycled row
        // needs no further findViewById calls.
        MyViewHolder holder = new MyViewHolder(view);

        return holder;
    }


    /**
     * Caches the row's child views. All of them come from activity_index_item, the same layout
     * HomeLikeCourseAdapter uses.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView img;
        TextView title, name, mes, price, old_price, tab1, tab2, try_look, people_more, grade_more, parent_id,less_lv;

        TextView  tvShowflag;

        public MyViewHolder(View view) {

            super(view);
            img = view.findViewById(R.id.hotcourse_rv_img);
            title = view.findViewById(R.id.less_rv_title);
            name = view.findViewById(R.id.less_rv_name);
            mes = view.findViewById(R.id.less_rv_mes);
            price = view.findViewById(R.id.less_rv_price);
            old_price = view.findViewById(R.id.less_rv_old_price);
            tab1 = view.findViewById(R.id.less_tab1);
            tab2 = view.findViewById(R.id.less_tab2);
            try_look = view.findViewById(R.id.try_look);
            people_more = view.findViewById(R.id.people_more);
            grade_more = view.findViewById(R.id.grade_more);
            parent_id = view.findViewById(R.id.hotcourse_rv_type);
            tvShowflag = view.findViewById(R.id.tvShowflag);
            less_lv = view.findViewById(R.id.less_rv);

        }
    }


    //绑定条目数据
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        if (dataZ == null && dataZ.size() <= 0) {
            return;
        }

        // Rows are recycled, so every view touched below must be set on each bind; otherwise state
        // from an earlier item would show through.
        coursesBean = dataZ.get(position);
        //设置数据


        String hotimg = coursesBean.getCover_img();
        String hottitle = coursesBean.getName();
        String hotname = coursesBean.getLecturer();
        String hotmes = coursesBean.getPosition();
        String hotprice = coursesBean.getSale_price();
        String hotoldprice = coursesBean.getOri_price();
        List<String> hottag = coursesBean.getLables();
        String hotupdate = coursesBean.getCreate_time();
        String hotpeople = coursesBean.getAverage();
        String hotgrade = coursesBean.getViewed_num();
        int hottype = coursesBean.getType();
        int hotparentid = coursesBean.getParent_id();
        String hotcheckbuy = coursesBean.getCheckbuy();

        // A vip_type of 1 shows a "VIP" badge and 2 shows "SVIP". Any other value makes the badge
        // INVISIBLE, which keeps its layout space, unlike GONE.
        int vip_type = coursesBean.getVip_type();
        if (vip_type == 0) {
            holder.tvShowflag.setVisibility(View.INVISIBLE);
        }  else  if (vip_type == 1) {
            holder.tvShowflag.setVisibility(View.VISIBLE);
            holder.tvShowflag.setText("VIP");
        }else  if (vip_type == 2) {
            holder.tvShowflag.setVisibility(View.VISIBLE);
            holder.tvShowflag.setText("SVIP");
        } else {
            holder.tvShowflag.setVisibility(View.INVISIBLE);
        }


        // Glide loads the cover image asynchronously into the ImageView.
        GlideApp.with(context).load(hotimg).into(holder.img);

        holder.title.setText(hottitle);

        holder.name.setText(hotname);

        holder.mes.setText(hotmes);

        // This sets the sale price as the default text. The purchase and VIP checks below may
        // replace it with "已购买".
        holder.price.setText(hotprice);

        holder.old_price.setText(hotoldprice);


        // checkbuy arrives as a string and is compared with "true". A purchased row hides the old
        // price, less_lv and the trial label. The else branch makes these views visible again,
        // because a recycled holder may still carry GONE from a purchased row.
        if (hotcheckbuy.equals("true")) {
            holder.old_price.setVisibility(View.GONE);
            holder.less_lv.setVisibility(View.GONE);
            holder.try_look.setVisibility(View.GONE);
            holder.price.setText("已购买");
        } else {
            holder.old_price.setVisibility(View.VISIBLE);
            holder.price.setVisibility(View.VISIBLE);
            holder.less_lv.setVisibility(View.VISIBLE);
            holder.try_look.setVisibility(View.VISIBLE);
            // The row shows as purchased for vip_type 1 with usertype "1" or "2", and for vip_type
            // 2 with usertype "2". Every other listed pair shows the sale price. Pairs that are
            // not listed, such as vip_type 4, keep the sale price set above.
            if (vip_type == 0) {
                holder.price.setText(hotprice);
            } else if (vip_type == 1 && usertype.equals("0")) {

                holder.price.setText(hotprice);
            }else  if (vip_type == 1 && usertype.equals("1")) {
                holder.old_price.setVisibility(View.GONE);
                holder.less_lv.setVisibility(View.GONE);
                holder.try_look.setVisibility(View.GONE);
                holder.price.setText("已购买");
            }else  if (vip_type == 1 && usertype.equals("2")) {
                holder.old_price.setVisibility(View.GONE);
                holder.less_lv.setVisibility(View.GONE);
                holder.try_look.setVisibility(View.GONE);
                holder.price.setText("已购买");
             }else  if (vip_type == 1 && usertype.equals("3")) {
                holder.price.setText(hotprice);
             } else  if (vip_type == 2 && usertype.equals("0")) {
                holder.price.setText(hotprice);
            }else  if (vip_type == 2 && usertype.equals("1")) {
                holder.price.setText(hotprice);
             }
            else  if (vip_type == 2 && usertype.equals("2")) {
                holder.old_price.setVisibility(View.GONE);
                holder.less_lv.setVisibility(View.GONE);
                holder.try_look.setVisibility(View.GONE);
                holder.price.setText("已购买");
             }else  if (vip_type == 2 && usertype.equals("3")) {
                holder.price.setText(hotprice);
            }  else  if (vip_type == 3 && usertype.equals("0")) {
                holder.price.setText(hotprice);
            }else  if (vip_type == 3 && usertype.equals("1")) {
                holder.price.setText(hotprice);
             }else  if (vip_type == 3 && usertype.equals("2")) {
                holder.price.setText(hotprice);
             }else  if (vip_type == 3 && usertype.equals("3")) {
                holder.price.setText(hotprice);
             }


        }



        //价格上面加中划线
        holder.old_price.getPaint().setFlags(holder.old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        //判断标签个数

        if (hottag.size() == 0) {
            // With no labels both tag views are hidden, and one label fills tab1 only. Two or more
            // labels show the first two, so ["a","b","c"] displays "a" and "b".
            holder.tab1.setVisibility(View.INVISIBLE);
            holder.tab2.setVisibility(View.INVISIBLE);
        } else if (hottag.size() == 1) {
            holder.tab1.setVisibility(View.VISIBLE);
            holder.tab1.setText(hottag.get(0));
            holder.tab2.setVisibility(View.INVISIBLE);
        } else {
            holder.tab1.setText(hottag.get(0));
            holder.tab1.setVisibility(View.VISIBLE);
            holder.tab2.setVisibility(View.VISIBLE);
            holder.tab2.setText(hottag.get(1));
        }

        // people_more receives the viewed count with the "人看过" suffix, and grade_more receives the
        // average score with the "分" suffix.
        holder.people_more.setText(hotgrade + "人看过");
        holder.grade_more.setText(hotpeople + "分");

        // A type of 0 shows the trial text and 1 clears it. Any other type leaves whatever text
        // the recycled view already held.
        if (hottype == 0) {
            holder.try_look.setText("可试看");
        } else if (hottype == 1) {
            holder.try_look.setText("");
        }

        // This runs after the purchase block, so equal prices hide the old price even on an
        // unpurchased row. The comparison is between strings, so "9.9" and "9.90" count as
        // different.
        if (hotprice.equals(hotoldprice)) {
            holder.old_price.setVisibility(View.GONE);
        }

        // parent_id picks the category label, with 3 shown as "FM". Any other value clears the
        // label so that a recycled row does not keep an old one.
        if (hotparentid == 1) {
            holder.parent_id.setText("大讲堂");
        } else if (hotparentid == 2) {
            holder.parent_id.setText("商学院");
        } else if(hotparentid == 3){
            holder.parent_id.setText("FM");
        } else {
            holder.parent_id.setText("");
        }


        //设置监听点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The layout position is read when the click happens, not at bind time, so the
                // bean matches the row's current place in the list.
                int layoutPosition = holder.getLayoutPosition();
                //id
                    HomeBean.DataBean.HotcourseBean coursesBean = dataZ.get(layoutPosition);
                    // 封装数据
                    Bundle bundle = new Bundle();
                    bundle.putInt("cid", coursesBean.getId());
                    // Parent 1 or 2 opens UnicornCourseInformationActivity with sign "1" for
                    // parent 2 and "2" for parent 1, along with classtype and price. Parent 3
                    // opens FMCourseMainActivity with the id as a string courseId and the FM audio
                    // type. Other parent ids open nothing.
                    if (coursesBean.getParent_id() == 1 || coursesBean.getParent_id() == 2) {
                        bundle.putString("sign", coursesBean.getParent_id() == 2 ? "1" : "2");
                        bundle.putInt("classtype", coursesBean.getVip_type());
                        bundle.putString("price",coursesBean.getSale_price());
                        IntentUtils.getIntents().Intent(context, UnicornCourseInformationActivity.class, bundle);
                       Log.i("1classtype", coursesBean.getVip_type()+"");

                    }else  if (coursesBean.getParent_id() == 3){//FM跳详情
                        bundle.putString("courseId", String.valueOf(coursesBean.getId()));
                        bundle.putString("audiotype", FMClassData.AUDIO_TYPE_FM);
                        bundle.putInt("classtype", coursesBean.getVip_type());
                        bundle.putString("price",coursesBean.getSale_price());
                        Log.i("2classtype", coursesBean.getVip_type()+"");
                        IntentUtils.getIntents().Intent(context, FMCourseMainActivity.class, bundle);
                    }


            }

        });


    }

    //返回条目数，最多3条
    @Override
    public int getItemCount() {
        // The count is capped at three: a list of 5 shows 3 rows and a list of 2 shows 2.
        return dataZ.size() <= 3 ? dataZ.size() : 3;
    }

}
