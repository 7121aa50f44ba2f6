/*
 * Lists courses in a RecyclerView. Each row shows a cover, title, lecturer, position, prices, up
 * to two labels, a VIP badge, a view count and a rating. The constructor reads the account type
 * once from the "user" preferences. Together with each course's vip_type and purchase flag, it
 * decides whether a row shows the price or the bought text. onCreateViewHolder catches row taps
 * and passes the tapped course to the listener set through setOnCourseidListener.
 */
package com.melletro.app.penetratingjudgment.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.model.entity.UnicorncytBean;
import com.melletro.app.penetratingjudgment.utils.GlideApp;

import java.util.List;

public class UnicornLessRecyclerviewAdapter extends RecyclerView.Adapter<UnicornLessRecyclerviewAdapter.MyLessViewHolder> {
    private Context context;
    private List<UnicorncytBean.DataBean.CoursesBean> courses;
    /**
     * The tap handler and onBindViewHolder share this field and each overwrites it before use, so
     * it holds the course bound or tapped last.
     */
    private UnicorncytBean.DataBean.CoursesBean coursesBean;
    private View view;
    private String sale_price;
    /**
     * Read only in the constructor, so a change of account type takes effect only in a newly
     * created adapter.
     */
    private String usertype;
    private SharedPreferences userInfo;
    private String content;

    public UnicornLessRecyclerviewAdapter(Context context, List<UnicorncytBean.DataBean.CoursesBean> courses) {
        this.context = context;
        this.courses = courses;
        userInfo = App.appContext.getSharedPreferences("user", Context.MODE_PRIVATE);
        usertype = userInfo.getString("usertype", "");

    }

    private int id;

    @Override
    public MyLessViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        view = LayoutInflater.from(context).inflate(R.layout.unicorn_less_recyclerview_layout, viewGroup, false);
        final MyLessViewHolder less = new MyLessViewHolder(view);
        // The listener is set once per holder, not once per bind. It asks the holder for its
        // layout position at tap time, so a reused holder still finds the course now shown in it.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int layoutPosition = less.getLayoutPosition();
                coursesBean = courses.get(layoutPosition);

                // Taps are ignored until a listener is set.
                if (listener != null) {
                    listener.onCourseidSuccess(coursesBean);
                }

            }
        });

        return less;
    }

    @Override
    public void onBindViewHolder(MyLessViewHolder myLessViewHolder, int i) {
        coursesBean = courses.get(i);
        String cover_img = coursesBean.getCover_img();
        String name = coursesBean.getName();
        String lecturer = coursesBean.getLecturer();
        String position = coursesBean.getPosition();
        String sale_price = coursesBean.getSale_price();
        String ori_price = coursesBean.getOri_price();
        List<String> lables = coursesBean.getLables();
        String create_time = coursesBean.getCreate_time();
        String average = coursesBean.getAverage();
        String viewed_num = coursesBean.getViewed_num();
        int type = coursesBean.getType();

        GlideApp.with(context).load(cover_img).into(myLessViewHolder.img);
        myLessViewHolder.title.setText(name);
        myLessViewHolder.name.setText(lecturer);
        myLessViewHolder.mes.setText(position);
        myLessViewHolder.price.setText(sale_price);
        myLessViewHolder.old_price.setText(ori_price);
        // OR-ing in the strike-through flag keeps the flags the paint already has, such as
        // antialiasing.
        myLessViewHolder.old_price.getPaint().setFlags(myLessViewHolder.old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // At most two labels are shown: with none both tabs are hidden, with one the first is
        // filled and the second hidden, and with two or more both are filled and the rest ignored.
        if (lables.size() == 0) {
            myLessViewHolder.tab1.setVisibility(View.INVISIBLE);
            myLessViewHolder.tab2.setVisibility(View.INVISIBLE);
        } else if (lables.size() == 1) {
            myLessViewHolder.tab1.setText(lables.get(0));
            myLessViewHolder.tab2.setVisibility(View.INVISIBLE);
        } else {
            myLessViewHolder.tab1.setText(lables.get(0));
            myLessViewHolder.tab2.setText(lables.get(1));
        }
        int vip_type = coursesBean.getVip_type();

        // vip_type 1 shows the VIP free badge and 2 the SVIP one; 0 hides the badge, and other
        // values leave it as it was.
        if (vip_type == 0) {
            myLessViewHolder.update_time.setVisibility(View.INVISIBLE);
        } else if (vip_type == 1) {
            myLessViewHolder.update_time.setVisibility(View.VISIBLE);
            myLessViewHolder.update_time.setText("VIP免费");
        } else if (vip_type == 2) {
            myLessViewHolder.update_time.setVisibility(View.VISIBLE);
            myLessViewHolder.update_time.setText("SVIP免费");
        }
        myLessViewHolder.people_more.setText(viewed_num + "人看过");
        myLessViewHolder.grade_more.setText(average + "分");

        // Type 0 courses are marked as open to trial viewing; otherwise the text is cleared, so a
        // reused row loses the mark.
        if (type == 0) {
            myLessViewHolder.try_look.setText("可试看");
        } else {
            myLessViewHolder.try_look.setText("");
        }

        // When the sale and original prices are the same text, such as both "99", the
        // struck-through original is hidden.
        if (TextUtils.equals(sale_price, ori_price)) {
            myLessViewHolder.old_price.setVisibility(View.GONE);

        }

        // A bought course hides the old price, less_lv and the trial label, and its price text is
        // replaced by the bought text. Otherwise less_lv, and the old price unless it equals the
        // sale price, are made visible again, as a bought row may have hidden them.
        if (coursesBean.getCheckbuy().equals("true")) {
            myLessViewHolder.old_price.setVisibility(View.GONE);
            myLessViewHolder.less_lv.setVisibility(View.GONE);
            myLessViewHolder.try_look.setVisibility(View.GONE);
            myLessViewHolder.price.setText("已购买");

        } else {
            myLessViewHolder.old_price.setVisibility(TextUtils.equals(sale_price, ori_price) ? View.GONE : View.VISIBLE);
            myLessViewHolder.less_lv.setVisibility(View.VISIBLE);
            Log.i("vip_type", vip_type + "---usertype--" + usertype);

            // This chain pairs vip_type with usertype. vip_type 1 with usertype "1" or "2", and
            // vip_type 2 with usertype "2", count as owned: the bought text replaces the price and
            // the old price, less_lv and trial label are hidden. Every other listed pair shows the
            // sale price; for example vip_type 2 with usertype "1" shows the price. A pair not in
            // the chain, such as an empty usertype when none is stored, keeps the sale price set
            // earlier.
            if (vip_type == 0) {

                myLessViewHolder.price.setText(sale_price);
                myLessViewHolder.price.setVisibility(View.VISIBLE);
            } else if (vip_type == 1 && usertype.equals("0")) {
                myLessViewHolder.price.setText(sale_price);
                myLessViewHolder.price.setVisibility(View.VISIBLE);

            } else if (vip_type == 1 && usertype.equals("1")) {
                myLessViewHolder.old_price.setVisibility(View.GONE);
                myLessViewHolder.less_lv.setVisibility(View.GONE);
                myLessViewHolder.try_look.setVisibility(View.GONE);
                myLessViewHolder.price.setText("已购买");

            } else if (vip_type == 1 && usertype.equals("2")) {
                myLessViewHolder.old_price.setVisibility(View.GONE);
                myLessViewHolder.less_lv.setVisibility(View.GONE);
                myLessViewHolder.try_look.setVisibility(View.GONE);
                myLessViewHolder.price.setText("已购买");

            } else if (vip_type == 1 && usertype.equals("3")) {

                myLessViewHolder.price.setText(sale_price);
                myLessViewHolder.price.setVisibility(View.VISIBLE);
            } else if (vip_type == 2 && usertype.equals("0")) {
                myLessViewHolder.price.setText(sale_price);
                myLessViewHolder.price.setVisibility(View.VISIBLE);
            } else if (vip_type == 2 && usertype.equals("1")) {
                myLessViewHolder.price.setText(sale_price);
                myLessViewHolder.price.setVisibility(View.VISIBLE);
            } else if (vip_type == 2 && usertype.equals("2")) {

                myLessViewHolder.old_price.setVisibility(View.GONE);
                myLessViewHolder.less_lv.setVisibility(View.GONE);
                myLessViewHolder.try_look.setVisibility(View.GONE);
                myLessViewHolder.price.setText("已购买");

            } else if (vip_type == 2 && usertype.equals("3")) {
                myLessViewHolder.price.setText(sale_price);
                myLessViewHolder.price.setVisibility(View.VISIBLE);

            } else if (vip_type == 3 && usertype.equals("0")) {
                myLessViewHolder.price.setText(sale_price);
                myLessViewHolder.price.setVisibility(View.VISIBLE);

            } else if (vip_type == 3 && usertype.equals("1")) {

                myLessViewHolder.price.setText(sale_price);
                myLessViewHolder.price.setVisibility(View.VISIBLE);
            } else if (vip_type == 3 && usertype.equals("2")) {
                myLessViewHolder.price.setText(sale_price);
                myLessViewHolder.price.setVisibility(View.VISIBLE);
            } else if (vip_type == 3 && usertype.equals("3")) {
                myLessViewHolder.price.setText(sale_price);
                myLessViewHolder.price.setVisibility(View.VISIBLE);
            }

        }
    }


    @Override
    public int getItemCount() {
        // The count comes from the list given to the constructor, which the adapter keeps as is.
        return courses.size();
    }

    /**
     * Gets the tapped course; null until setOnCourseidListener is called.
     */
    onCourseidListener listener;

    public void setOnCourseidListener(onCourseidListener listener) {
        this.listener = listener;
    }

    public interface onCourseidListener {

        public void onCourseidSuccess(UnicorncytBean.DataBean.CoursesBean coursesBean);
    }

    /**
     * Looks up the row's views once per holder; less_lv is among the views hidden for bought
     * courses.
     */
    public class MyLessViewHolder extends RecyclerView.ViewHolder {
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
        TextView less_lv;

        public MyLessViewHolder(View itemView) {
            super(itemView);

            img = itemView.findViewById(R.id.lessrv_img);
            title = itemView.findViewById(R.id.less_rv_title);
            name = (TextView) itemView.findViewById(R.id.less_rv_name);
            mes = itemView.findViewById(R.id.less_rv_mes);
            price = (TextView) itemView.findViewById(R.id.less_rv_price);
            old_price = itemView.findViewById(R.id.less_rv_old_price);
            tab1 = itemView.findViewById(R.id.less_tab1);
            tab2 = itemView.findViewById(R.id.less_tab2);
            update_time = itemView.findViewById(R.id.update_time);
            try_look = itemView.findViewById(R.id.try_look);
            people_more = itemView.findViewById(R.id.people_more);
            grade_more = itemView.findViewById(R.id.grade_more);
            less_lv = (TextView) itemView.findViewById(R.id.less_rv);

        }
    }
}
