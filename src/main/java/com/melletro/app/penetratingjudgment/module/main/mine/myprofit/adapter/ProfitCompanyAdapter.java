/*
 * Shows a list of withdrawal records in a RecyclerView, with one inflated row per record giving
 * its amount, creation time and a status label. The list passed to the constructor is held by
 * reference, so the caller's later changes appear once the adapter is notified. Row clicks go to
 * an optional listener along with the row position.
 */
package com.melletro.app.penetratingjudgment.module.main.mine.myprofit.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.module.main.mine.myprofit.bean.CompanyLogBean;
import com.melletro.app.penetratingjudgment.utils.means.TimeUtils;

import java.util.List;

public class ProfitCompanyAdapter extends RecyclerView.Adapter<ProfitCompanyAdapter.ProfitDetailViewHolder> {
    private Context context;
    private List<CompanyLogBean.DataBean> data;
    private ProfitCompanyAdapter.ProfitDetailViewHolder holder;
    private OnItemClickListener listener;

    public ProfitCompanyAdapter(Context context, List<CompanyLogBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public ProfitCompanyAdapter.ProfitDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.rv_profit_company_adapter_layout, parent, false);
        holder = new ProfitCompanyAdapter.ProfitDetailViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ProfitCompanyAdapter.ProfitDetailViewHolder holder, final int position) {

        // The listener is read when the click happens, so a listener set after binding still
        // receives clicks, and with none set a click does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    // position is the value captured at bind time, so if items move without a
                    // rebind the reported index can be stale.
                    listener.onClick(position);
                }
            }
        });

        if (data == null && data.size() <= 0) return;

        CompanyLogBean.DataBean bean=data.get(position);

        // The currency sign is put in front of the pay string as it is, e.g. pay "12.50" shows as
        // ¥12.50.
        holder.goldcoin_change.setText("¥".concat(bean.getPay()));
        // create_time is a string parsed as a millisecond count, and a non-numeric value throws
        // NumberFormatException here.
        holder.create_time.setText(TimeUtils.getDateTimeFromMillisecond(Long.valueOf(bean.getCreate_time())));

        // Status 1 shows the received label and 2 the withdrawal-failed label, while any other
        // value, including 0 or an unknown code, shows the under-review label.
        if (bean.getStatus() == 1) {
            holder.price.setText("已到账");
        }else if (bean.getStatus() == 2){
            holder.price.setText("提现失败");
        }else {
            holder.price.setText("审批中");
        }
    }

    @Override
    public int getItemCount() {
        // The count is the held list's size, so the list must be non-null before the RecyclerView
        // asks for it.
        return data.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    public interface OnItemClickListener{
        void onClick(int position);
    }

    public class ProfitDetailViewHolder extends RecyclerView.ViewHolder{

        private TextView goldcoin_change;
        private TextView create_time;
        private TextView price;
        public ProfitDetailViewHolder(@NonNull View itemView) {
            super(itemView);

            goldcoin_change = itemView.findViewById(R.id.rv_profit_goldcoin_change);
            create_time = itemView.findViewById(R.id.rv_profit_create_time);
            price=itemView.findViewById(R.id.rv_profit_price);


        }
    }
}
