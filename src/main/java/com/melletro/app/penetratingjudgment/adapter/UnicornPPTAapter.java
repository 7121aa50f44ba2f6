/*
 * Shows each class entry as a row with its title, a ViewPager of slide images and a counter of the
 * current page over the total. On each bind, the entry's ppts string is split into one page source
 * per piece and handed to a new PPTPagerAapter. Unbought entries get an overlay that shows a
 * custom toast when tapped. The listener set through setOnpptCourseidListener is told each
 * position as it is bound.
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
import com.melletro.app.penetratingjudgment.model.entity.UnicornCidBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UnicornPPTAapter extends RecyclerView.Adapter<UnicornPPTAapter.MyViewHolder> {
    private Context context;
    private List<UnicornCidBean.DataBean.ClasslistBean> data;
    private List<String> list;
    private int tabposition;
    private List<String> listppt;
    public UnicornPPTAapter(Context context, List<UnicornCidBean.DataBean.ClasslistBean> data,int tabposition) {
        this.context=context;
        this.data=data;
        this.tabposition=tabposition;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.cid_rv_adapterppt_layout, viewGroup, false);

        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int p) {
        UnicornCidBean.DataBean.ClasslistBean dataBean = data.get(p);
        final String name = dataBean.getName();
        myViewHolder.ppttitle.setText(name);
        String ppts = dataBean.getPpts();
        // Each bind makes a new list, so every row's pager has its own list; if ppts is null the
        // list stays empty and the total reads 0.
        list=new ArrayList<>();
        if (ppts!=null ) {
             // The regex "\\#@" matches the literal separator #@, so "a.png#@b.png" gives two
             // pages. Arrays.asList returns a fixed-size list, so its items are copied into an
             // ArrayList.
             listppt = Arrays.asList(ppts.split("\\#@"));
             list=new ArrayList<>();
            list.addAll(listppt);
        }
        PPTPagerAapter pptPagerAapter = new PPTPagerAapter(context, list);
        myViewHolder.pptimg.setAdapter(pptPagerAapter);
        myViewHolder.pptimg.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Pages count from 1, so selecting index 1 shows "2/" in front of the total.
                myViewHolder.aid.setText(String.valueOf(i+1)+"/");
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

            // Both counter parts are set on every bind, so a reused row does not keep the old
            // row's count; String.valueOf(1+"/") is just "1/".
            myViewHolder.bid.setText(String.valueOf(list.size()));
        myViewHolder.aid.setText(String.valueOf(1+"/"));
        int tabp = this.tabposition;
        int order = dataBean.getOrder();
        int type = dataBean.getType();
        final String checkbuy = dataBean.getCheckbuy();
        // A bought entry hides the overlay; an unbought one shows it, and tapping it shows a short
        // toast built from toast_layout. Any other flag value leaves the overlay as it was.
        if (checkbuy.equals("true")) {

            myViewHolder.pptli.setVisibility(View.GONE);
        } else if (checkbuy.equals("false")) {
            myViewHolder.pptli.setVisibility(View.VISIBLE);
            myViewHolder.pptli.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Toast toast = new Toast(context);
                    View view = LayoutInflater.from(context).inflate(R.layout.toast_layout, null);
                    toast.setView(view);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.NO_GRAVITY, 0, 0);
                    toast.show();
                }
            });

        }

        // Runs on every bind, so the listener hears a position again each time that row is bound.
        if (listener != null) {
            listener.onpptCourseSuccess(p);
        }
    }


    /**
     * Returns the default type, so all rows share one layout.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    onpptCourseListener listener;

    public void setOnpptCourseidListener(onpptCourseListener listener) {
        this.listener = listener;
    }

    public interface onpptCourseListener {

        public void onpptCourseSuccess(int position);
    }
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView ppttitle;
        private ViewPager pptimg;
        private ImageView pptli;
        private TextView aid;
        private TextView bid;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ppttitle=itemView.findViewById(R.id.ppt_title);
            pptimg=itemView.findViewById(R.id.ppt_imgid);
            aid = itemView.findViewById(R.id.aid);
            bid = itemView.findViewById(R.id.bid);
            pptli =itemView.findViewById(R.id.ppt_liid);

        }
    }
}
