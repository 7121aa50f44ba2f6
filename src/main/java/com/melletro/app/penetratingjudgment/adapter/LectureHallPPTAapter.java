/*
 * RecyclerView adapter with one row per class: each row shows the class name, a ViewPager of slide
 * pages built from the class's ppts string, a page counter split across two text views, and an
 * overlay image that covers the pages when the class is not bought. onBindViewHolder builds a new
 * pager adapter and page listener on every bind and decides purchase state from checkbuy unless
 * customCheckBuy overrides it. It then reports the bound position to the optional
 * onpptCourseListener. listppt and list are adapter fields overwritten on every bind, so they only
 * hold the most recent row's pages.
 */
package com.melletro.app.penetratingjudgment.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.model.entity.LectureHallCidBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LectureHallPPTAapter extends RecyclerView.Adapter<LectureHallPPTAapter.MyViewHolder> {

    private Context context;
    private List<LectureHallCidBean.DataBean.ClasslistBean> data;
    private List<String> listppt;
    private int tabposition;
    private List<String> list;
    /**
     * Called on every bind, including rebinds while scrolling, not once per item.
     */
    onpptCourseListener listener;
    /**
     * When true every row is treated as bought, whatever the item's checkbuy value.
     */
    private boolean customCheckBuy;

    public LectureHallPPTAapter(Context context, List<LectureHallCidBean.DataBean.ClasslistBean> data, int tabposition, boolean customCheckBuy) {
        this.context = context;
        this.data = data;
        this.tabposition = tabposition;
        this.customCheckBuy = customCheckBuy;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        //填充每一个item的layout
        View view = LayoutInflater.from(context).inflate(R.layout.cid_rv_adapterppt_layout, viewGroup, false);
        //new 出来自定义的 viewholder
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, int i) {
        final LectureHallCidBean.DataBean.ClasslistBean bean = data.get(i);
        String title = bean.getName();
        myViewHolder.ppttitle.setText(title);
        String ppts = bean.getPpts();
        //按“#@”拆分出每一页PPT
        if (ppts != null) {
            // The regex "\\#@" matches the literal characters #@, so "a.png#@b.png" gives two
            // pages and the counter reads 1/ and 2. String.split drops trailing empty strings, so
            // "a.png#@" gives one page, and an empty ppts gives one empty entry.
            listppt = Arrays.asList(ppts.split("\\#@"));
            list = new ArrayList<>();
            list.addAll(listppt);
        } else {
            // A null ppts gives an empty pager and a total of 0.
            list = new ArrayList<>();
        }
        // A new pager adapter on every bind, since a recycled holder may have shown another
        // class's pages.
        PPTPagerAapter aapter = new PPTPagerAapter(context, list);
        myViewHolder.pptimg.setAdapter(aapter);

        // A recycled holder still carries the listener from its previous bind; removing it first
        // keeps one listener per ViewPager instead of adding another on each bind.
        if (myViewHolder.pageListener != null) {
            myViewHolder.pptimg.removeOnPageChangeListener(myViewHolder.pageListener);
        }
        myViewHolder.pageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Pages are zero-based, so selecting the first page shows 1/ and the fifth shows
                // 5/.
                myViewHolder.aid.setText(String.valueOf(position + 1) + "/");

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        myViewHolder.pptimg.addOnPageChangeListener(myViewHolder.pageListener);
        // bid holds the total and aid the current page prefix, so together they read for example
        // 1/5.
        myViewHolder.bid.setText(String.valueOf(list.size()));

        // Reset here because onPageSelected only runs when the page changes, not when a new
        // adapter is set.
        myViewHolder.aid.setText("1/");
        int tabposition = this.tabposition;
        int order = bean.getOrder();
        int type = bean.getType();

        // customCheckBuy为true时视为已购买
        String checkbuy = bean.getCheckbuy();
        if (customCheckBuy) {
            checkbuy = "true";
        }
        // If checkbuy is null while customCheckBuy is false, equals throws NullPointerException.
        // Values other than "true" and "false" leave the overlay's visibility as the recycled
        // holder had it.
        if (checkbuy.equals("true")) {
            // 已购买
            myViewHolder.pptli.setVisibility(View.GONE);
        } else if (checkbuy.equals("false")) {
            // 未购买，点击时弹出提示
            myViewHolder.pptli.setVisibility(View.VISIBLE);
            // Clicking the overlay only shows a short toast inflated from toast_layout at
            // NO_GRAVITY with no offset; it does not change purchase state.
            myViewHolder.pptli.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast toast = new Toast(context);
                    //获取Toast View
                    View toastView = LayoutInflater.from(context).inflate(R.layout.toast_layout, null);
                    toast.setView(toastView);
                    //设置持续时间
                    toast.setDuration(Toast.LENGTH_SHORT);
                    //设置位置
                    toast.setGravity(Gravity.NO_GRAVITY, 0, 0);
                    //显示
                    toast.show();
                }
            });

        }
        // Runs after the row is fully bound and passes the adapter position i.
        if (listener != null) {
            listener.onpptCourseSuccess(i);
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView ppttitle;
        private ViewPager pptimg;
        private TextView aid;
        private TextView bid;
        private ImageView pptli;
        /**
         * Kept on the holder so the next bind can remove it before adding a new one.
         */
        private ViewPager.OnPageChangeListener pageListener;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ppttitle = itemView.findViewById(R.id.ppt_title);
            pptimg = itemView.findViewById(R.id.ppt_imgid);
            aid = itemView.findViewById(R.id.aid);
            bid = itemView.findViewById(R.id.bid);
            pptli = itemView.findViewById(R.id.ppt_liid);
        }
    }

    //条目绑定完成时的回调
    public interface onpptCourseListener {
        void onpptCourseSuccess(int position);
    }

    /**
     * Passing null is allowed; onBindViewHolder checks the field before calling it.
     */
    public void setOnpptCourseidListener(onpptCourseListener listener) {
        this.listener = listener;
    }

}
