/*
 * Binds the home screen's "you may like" course list into RecyclerView rows built from the same
 * activity_index_item layout as the hot-course adapter, and shows every item. The user type is
 * read from the "user" SharedPreferences once, in the constructor. onBindViewHolder fills text,
 * badge, tags and category from the YoulikeBean, then applies the purchase and VIP rules last, so
 * they decide the final price text and visibility. A row click opens the course detail screen or,
 * for FM courses, FMCourseMainActivity with a plain Intent.
 */
package com.melletro.app.penetratingjudgment.adapter.homeadapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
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

public class HomeLikeCourseAdapter extends RecyclerView.Adapter<HomeLikeCourseAdapter.MyViewHolder> {


    private Context context;
    /**
     * The list is held by reference, so changes the caller makes to it show up on the next bind or
     * count.
     */
    private  List<HomeBean.DataBean.YoulikeBean> youlike;
    private View view;
    private String sign;
    private SharedPreferences userInfo;
    private String usertype;

    //构造函数
    public HomeLikeCourseAdapter(Context context, List<HomeBean.DataBean.YoulikeBean> data) {
        this.context = context;
        youlike = data;
        userInfo = App.appContext.getSharedPreferences("user", Context.MODE_PRIVATE);
        // An absent user type becomes "", which matches none of the usertype branches below, so
        // the sale price stays.
        usertype = userInfo.getString("usertype", "");
    }


    //创建方法
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //使用LayoutInflater填充视图，并且传入子视图对应的layout
        view = LayoutInflater.from(context).inflate(R.layout.activity_index_item, parent, false);
        // The holder caches the child views once per inflated row.
        MyViewHolder holder = new MyViewHolder(view);


        return holder;
    }


//创造一个类来映射对象

    public class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Field names follow the view ids in activity_index_item; less_lv is a TextView here,
         * unlike its name suggests.
         */
        ImageView img;
        TextView title, name, mes, price, old_price, tab1, tab2, try_look, people_more, grade_more, parent_id;
        TextView less_lv, tvShowflag;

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
            less_lv = view.findViewById(R.id.less_rv);
            tvShowflag = view.findViewById(R.id.tvShowflag);


        }
    }


    //绑定条目数据
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

         if (youlike == null && youlike.size() <= 0) {
            return;
        }


        //设置数据
        HomeBean.DataBean.YoulikeBean youlikeBean = youlike.get(position);
        // Every value is read up front from the bean at the bound position.
        String hotimg = youlikeBean.getCover_img();
        String hottitle = youlikeBean.getName();
        String hotname = youlikeBean.getLecturer();
        String hotmes = youlikeBean.getPosition();
        String hotprice = youlikeBean.getSale_price();
        String hoteprice = youlikeBean.getOri_price();
        List<String> hottag = youlikeBean.getLables();
        String hotupdate = youlikeBean.getCreate_time();
        String hotpeople = youlikeBean.getAverage();
        String hotgrade = youlikeBean.getViewed_num();
        int hottype = youlikeBean.getType();
        int hotparentid = youlikeBean.getParent_id();
        String hotcheckbuy = youlikeBean.getCheckbuy();

        // This first purchase check is followed by a setText of the sale price and by the full
        // check further down. The later block decides the final visibility and price text.
        if (hotcheckbuy.equals("true")) {
            holder.old_price.setVisibility(View.GONE);
            holder.less_lv.setVisibility(View.GONE);
            holder.try_look.setVisibility(View.GONE);
            holder.price.setText("已购买");
        } else {
            holder.old_price.setVisibility(View.VISIBLE);
            holder.price.setVisibility(View.VISIBLE);
            holder.less_lv.setVisibility(View.VISIBLE);

        }

        GlideApp.with(context).load(hotimg).into(holder.img);
        holder.title.setText(hottitle);
        holder.name.setText(hotname);
        holder.mes.setText(hotmes);
        // This overwrites any "已购买" text written just above; the block further down sets it again
        // for purchased rows.
        holder.price.setText(hotprice);
        holder.old_price.setText(hoteprice);

        // vip_type 1 shows "VIP" and 2 shows "SVIP". Other values make the badge INVISIBLE, which
        // keeps its layout space.
        int vip_type = youlikeBean.getVip_type();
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
        //价格上面加中划线
        holder.old_price.getPaint().setFlags(holder.old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        //判断标签个数
        if (hottag.size() == 0) {
            // No labels hides both tags, and one label fills tab1 only. Two or more show the first
            // two, so ["a","b","c"] displays "a" and "b".
            holder.tab1.setVisibility(View.INVISIBLE);
            holder.tab2.setVisibility(View.INVISIBLE);
        } else if (hottag.size() == 1) {
            holder.tab1.setVisibility(View.VISIBLE);
            holder.tab1.setText(hottag.get(0));
            holder.tab2.setVisibility(View.INVISIBLE);
        } else {
            holder.tab1.setVisibility(View.VISIBLE);
            holder.tab2.setVisibility(View.VISIBLE);
            holder.tab1.setText(hottag.get(0));
            holder.tab2.setText(hottag.get(1));
        }

        // The viewed count goes to people_more with "人看过", and the average score goes to
        // grade_more with "分".
        holder.people_more.setText(hotgrade + "人看过");
        holder.grade_more.setText(hotpeople + "分");

        // Any type other than 0 clears the trial text, so a recycled row never keeps a stale
        // label.
        if (hottype == 0) {
            holder.try_look.setText("可试看");
        } else {
            holder.try_look.setText("");
        }

        // TextUtils.equals treats two nulls as equal and does not throw when either value is null.
        if (TextUtils.equals(hotprice, hoteprice)) {
            holder.old_price.setVisibility(View.GONE);
        }

        if (hotparentid == 1) {
            holder.parent_id.setText("大讲堂");
        } else if (hotparentid == 2) {
            holder.parent_id.setText("商学院");
        } else if  (hotparentid == 3) {
            holder.parent_id.setText("FM");
        } else {
            holder.parent_id.setText("");
        }


        // This is the final purchase check. A purchased row hides the old price, less_lv and the
        // trial label and shows "已购买". The else branch restores all of these, because recycled
        // holders may carry GONE from a purchased row.
        if (hotcheckbuy.equals("true")) {
            holder.old_price.setVisibility(View.GONE);
            holder.less_lv.setVisibility(View.GONE);
            holder.try_look.setVisibility(View.GONE);
            holder.price.setText("已购买");
        } else {
            // Equal prices such as "99" and "99" hide the old price. "59" against "99" shows "99"
            // struck through.
            holder.old_price.setVisibility(TextUtils.equals(hotprice, hoteprice) ? View.GONE : View.VISIBLE);
            holder.price.setVisibility(View.VISIBLE);
            holder.less_lv.setVisibility(View.VISIBLE);
            holder.try_look.setVisibility(View.VISIBLE);
            // The row shows as purchased for vip_type 1 with usertype "1" or "2", and for vip_type
            // 2 with usertype "2". All other listed pairs show the sale price, and unlisted pairs
            // keep the sale price set earlier.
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


        //设置监听点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so the bean matches the row's current place.
                int layoutPosition = holder.getLayoutPosition();
                //id
                HomeBean.DataBean.YoulikeBean youlikeBean = youlike.get(layoutPosition);
                // 封装数据
                Bundle bundle = new Bundle();
                bundle.putInt("cid", youlikeBean.getId());
                // Parent 2 sends sign "1" and parent 1 sends "2", together with cid, classtype and
                // price, to UnicornCourseInformationActivity.
                if (youlikeBean.getParent_id() == 1 || youlikeBean.getParent_id() == 2) {
                    bundle.putString("sign", youlikeBean.getParent_id() == 2 ? "1" : "2");
                    bundle.putInt("classtype", youlikeBean.getVip_type());
                    bundle.putString("price", youlikeBean.getSale_price());
                    IntentUtils.getIntents().Intent(context, UnicornCourseInformationActivity.class, bundle);
                } else if (youlikeBean.getParent_id() == 3) {//FM跳详情
                    // A new Intent is started directly on context, so only courseId and audiotype
                    // reach the FM screen. The bundle built above, including cid, is not passed on
                    // this path.
                    Intent intent = new Intent(context, FMCourseMainActivity.class);
                    intent.putExtra("courseId", String.valueOf(youlikeBean.getId()));
                    intent.putExtra("audiotype", FMClassData.AUDIO_TYPE_FM);
                    context.startActivity(intent);

                }

            }

        });

    }


    //返回条目数
    @Override
    public int getItemCount() {

        // Every item is shown, with no cap, unlike the hot-course adapter's limit of three.
        return youlike.size();
    }


}
