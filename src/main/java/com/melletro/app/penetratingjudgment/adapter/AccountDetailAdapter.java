/*
 * RecyclerView adapter for an account ledger: each row shows an entry's creation time, a label and
 * its coin change. The holder caches the three text views together with the price view's colours
 * as they come from the layout. onBindViewHolder then picks the label, the sign and the colour
 * from the entry's change_reason. The list is kept by reference, so the caller must notify the
 * adapter after changing it.
 */
package com.melletro.app.penetratingjudgment.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.model.entity.AccountDetailBean;
import com.melletro.app.penetratingjudgment.utils.means.TimeUtils;

import java.util.List;

public class AccountDetailAdapter extends RecyclerView.Adapter<AccountDetailAdapter.MyViewHolder> {

    private List<AccountDetailBean.DataBean> data;
    private Context context;

    public AccountDetailAdapter(List<AccountDetailBean.DataBean> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @NonNull
    @Override
    public AccountDetailAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false keeps the XML layout params, and RecyclerView
        // attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.account_detail_rv_layout, parent, false);
        AccountDetailAdapter.MyViewHolder myViewHolder = new AccountDetailAdapter.MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull AccountDetailAdapter.MyViewHolder holder, int position) {

        // A change_reason outside 1 to 8 matches no branch, so a recycled row keeps the label,
        // amount and colour from its previous bind; only the time is refreshed on every bind.
        AccountDetailBean.DataBean dataBean = data.get(position);
        holder.time.setText(TimeUtils.getDateTimeFromMillisecond(Long.valueOf(dataBean.getCreate_time())));
        // Reasons 1, 2, 3, 6, 7 and 8 are credits, shown with a "+" prefix in orange. Reason 4
        // shows the course name and prints the amount as given, in red, so its sign comes from the
        // data. Reason 5 prints the amount as given in the layout's default colour.
        if (dataBean.getChange_reason() == 1) {
            holder.tv.setText("充值");
            // The "+" is added by string concatenation: a stored change of "50" shows as "+50".
            holder.price.setText("+" + dataBean.getZz_coin_change());
            holder.price.setTextColor(Color.parseColor("#ff9900"));
        } else if (dataBean.getChange_reason() == 2) {
            holder.tv.setText("邀请奖励");
            holder.price.setText("+" + dataBean.getZz_coin_change());
            holder.price.setTextColor(Color.parseColor("#ff9900"));
        } else if (dataBean.getChange_reason() == 3) {
            holder.tv.setText("新用户注册奖");
            holder.price.setText("+" + dataBean.getZz_coin_change());
            holder.price.setTextColor(Color.parseColor("#ff9900"));
        } else if (dataBean.getChange_reason() == 4) {
            holder.tv.setText(dataBean.getCourse_name());
            holder.price.setText(dataBean.getZz_coin_change());
            holder.price.setTextColor(Color.RED);
        } else if (dataBean.getChange_reason() == 5) {
            holder.tv.setText("自动到期");
            holder.price.setText(dataBean.getZz_coin_change());
            // Needed because a recycled holder may still carry the orange or red from an earlier
            // row.
            holder.price.setTextColor(holder.defaultPriceColors);
        } else if (dataBean.getChange_reason() == 6) {
            holder.tv.setText("卡券兑换");
            holder.price.setText("+" + dataBean.getZz_coin_change());
            holder.price.setTextColor(Color.parseColor("#ff9900"));
        } else if (dataBean.getChange_reason() == 7) {
            holder.tv.setText("新年红包");
            holder.price.setText("+"+dataBean.getZz_coin_change());
            holder.price.setTextColor(Color.parseColor("#ff9900"));
        } else if (dataBean.getChange_reason() == 8) {
            holder.tv.setText("购买证书返现");
            holder.price.setText("+"+dataBean.getZz_coin_change());
            holder.price.setTextColor(Color.parseColor("#ff9900"));
        }
    }

    @Override
    public int getItemCount() {
        // data is read directly, so a null list passed to the constructor fails on the first
        // layout pass.
        return data.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tv;
        private TextView time;
        private TextView price;
        private ColorStateList defaultPriceColors;

        public MyViewHolder(View view) {
            super(view);
            tv = view.findViewById(R.id.account_rv_tv);
            time = view.findViewById(R.id.account_rv_time);
            price = view.findViewById(R.id.account_rv_price);
            // Captured once, before any bind has recoloured price, so it holds the layout's own
            // colour state for reason 5 to restore.
            defaultPriceColors = price.getTextColors();
        }
    }
}
