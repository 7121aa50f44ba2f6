/*
 * Feeds the home screen's course list to a RecyclerView. onCreateViewHolder inflates a row whose
 * three views MyViewHolder finds once, and onBindViewHolder fills each row with the course name,
 * lecturer and banner. Tapping a row opens CourseInformationActivity with a bundle of the course's
 * id, lecturer, banner, formatted update time and sale price.
 */
package com.melletro.app.penetratingjudgment.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.activity.CourseInformationActivity;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.model.entity.HomeBean;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
import com.melletro.app.penetratingjudgment.utils.means.TimeUtils;

import java.util.List;

public class Index_adapter extends RecyclerView.Adapter<Index_adapter.MyViewHolder> {

    /**
     * Holds only the most recently inflated row; each holder keeps its own reference through
     * itemView.
     */
    private View view;
    private Context context;
    /**
     * The list is kept by reference, so the item count and click lookups follow whatever the list
     * holds at call time.
     */
    private List<HomeBean.DataBean.CoursesBean> dataZ;


    public Index_adapter(Context context, List<HomeBean.DataBean.CoursesBean> dataZ) {
        this.context = context;

        this.dataZ = dataZ;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attach set to false lets the row use the parent's layout params
        // while RecyclerView does the attaching itself.
        view = LayoutInflater.from(context).inflate(R.layout.item_index_kcxq, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        final HomeBean.DataBean.CoursesBean bean = dataZ.get(position);
        holder.kc.setText(bean.getName());
            holder.yj.setText("主讲人：" + bean.getLecturer());
        Glide.with(App.context).load(bean.getBanner()).into(holder.tx);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The id is read at click time through the bound position and sent as text, for
                // example id 7 becomes "7"; the lecturer, not the course name, goes under "name".
                int id = dataZ.get(position).getId();
                bundle.putString("id", id + "");
                Log.d("index", "" + id);
                bundle.putString("name", dataZ.get(position).getLecturer());
                bundle.putString("img", dataZ.get(position).getBanner());
                // The update time is turned into a date string here, so the target screen receives
                // text rather than a timestamp.
                bundle.putString("time", TimeUtils.getDateFromMillisecond2Str(dataZ.get(position).getUpdate_time()));
                bundle.putString("price", dataZ.get(position).getSale_price());
                IntentUtils.getIntents().Intent(App.context, CourseInformationActivity.class, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must not be null; its size is the row count.
        return dataZ.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {


        private final ImageView tx;
        private final TextView kc;
        private final TextView yj;

        /**
         * Finds the banner, name and lecturer views once per holder so binding never searches the
         * layout.
         */
        public MyViewHolder(View view) {
            super(view);
            tx = view.findViewById(R.id.iv_index_kc_tx);

            kc = view.findViewById(R.id.iv_index_kcxq_kc);
            yj = view.findViewById(R.id.iv_index_kc_yj);
        }

    }

}
