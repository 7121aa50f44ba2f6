/*
 * Lists earnings history rows in a RecyclerView, each showing why the balance changed, the amount
 * of the change and when it happened. Rows come straight from the list given at construction,
 * which is held by reference, so updates appear after the caller notifies the adapter.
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
import com.melletro.app.penetratingjudgment.module.main.mine.myprofit.bean.ProfitBean;
import com.melletro.app.penetratingjudgment.utils.means.TimeUtils;

import java.util.List;

public class ProfitDetailAdapter extends RecyclerView.Adapter<ProfitDetailAdapter.ProfitDetailViewHolder> {

    private Context context;
    private List<ProfitBean.DataBean> data;
    private ProfitDetailViewHolder holder;

    public ProfitDetailAdapter(Context context, List<ProfitBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public ProfitDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.rv_profit_detail_adapter_layout, parent, false);
        holder = new ProfitDetailViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ProfitDetailViewHolder holder, int position) {
        if (data == null && data.size() <= 0) return;

        ProfitBean.DataBean bean = data.get(position);

        int change_reason = bean.getChange_reason();
        String goldcoin_change = bean.getGoldcoin_change();
        // create_time is already a long here and goes straight to the date formatter as
        // milliseconds.
        long create_time = bean.getCreate_time();

        // Reasons 1 and 3 both map to the course-earnings label and 2 maps to the
        // WeChat-withdrawal label. Any other code leaves the text untouched, so a recycled row
        // keeps the label from its previous item.
        if (change_reason == 1 || change_reason ==3) {
            holder.change_reason.setText("课程收益");
        } else if (change_reason == 2) {
            holder.change_reason.setText("微信提现");
        }

        // The change amount is shown as the raw string, with no prefix or formatting.
        holder.goldcoin_change.setText(goldcoin_change);
        holder.create_time.setText(TimeUtils.getDateTimeFromMillisecond(create_time));

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ProfitDetailViewHolder extends RecyclerView.ViewHolder {

        private TextView change_reason;
        private TextView goldcoin_change;
        private TextView create_time;

        public ProfitDetailViewHolder(@NonNull View itemView) {
            super(itemView);

            change_reason = itemView.findViewById(R.id.rv_profit_change_reason);
            goldcoin_change = itemView.findViewById(R.id.rv_profit_goldcoin_change);
            create_time = itemView.findViewById(R.id.rv_profit_create_time);


        }
    }
}
