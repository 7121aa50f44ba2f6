/*
 * Holds course order data for a RecyclerView. setData stores both the list and the context, and
 * onCreateViewHolder inflates item_course_order with that context, so setData has to come before
 * any row is created. getItemCount reports zero for a null list. The holder looks up the row's
 * image, three texts, two buttons and one more text when it is created.
 */
package com.melletro.app.penetratingjudgment.models.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.model.entity.CourseOrderBean;

import java.util.List;

public class CourseOrdersAdapter extends RecyclerView.Adapter<CourseOrdersAdapter.MyViewHolder> {

    /**
     * Holds the row most recently inflated in onCreateViewHolder.
     */
    private View view;
    private List<CourseOrderBean.DataBean> data;
    private Context context;

    /**
     * Stores references only; the RecyclerView is not notified here.
     */
    public void setData(Context context, List<CourseOrderBean.DataBean> data) {
        this.data = data;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with no parent, using the context from setData.
        view = LayoutInflater.from(context).inflate(R.layout.item_course_order, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int i) {

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return data == null ? 0 : data.size();
    }

    /**
     * Finds the row's views once when the holder is created.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView courseIv;
        private TextView title, name, pay;
        private Button btn, btn2;
        private TextView tv;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            courseIv = itemView.findViewById(R.id.mycourse_lv_iv);
            title = itemView.findViewById(R.id.mycourse_lv_title);
            name = itemView.findViewById(R.id.mycourse_lv_name);
            pay = itemView.findViewById(R.id.mycourse_lv_pay);
            btn = itemView.findViewById(R.id.btn);
            btn2 = itemView.findViewById(R.id.btn2);
            tv = itemView.findViewById(R.id.tv);
        }
    }
}
