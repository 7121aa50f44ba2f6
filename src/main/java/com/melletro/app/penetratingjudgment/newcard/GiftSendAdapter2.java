/*
 * Shows given member cards in my_send_card rows followed by one footer row. The footer's load-more
 * hint shows only while the list holds fewer than total items. Item count, view type and binding
 * all treat positions below the list size as cards and the position equal to it as the footer. The
 * most recent footer holder is kept so setLoadTip can replace its text later. Rows are created
 * without click listeners.
 */
package com.melletro.app.penetratingjudgment.newcard;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.model.entity.MemberUserOutBean;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class GiftSendAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<MemberUserOutBean.DataBean> userOutBean = new ArrayList<>();
    public static final int VIEW_TYPE_FOOTER = 1;
    private static final int VIEW_TYPE_NORMAL = 0;
    onHomeCertListener listener;
    /**
     * Holds the last footer built by onCreateViewHolder; setLoadTip writes to it.
     */
    private FooterHolder mFooterHolder;

    /**
     * Set only in the constructor. Example: total 30 with 20 loaded keeps the hint visible, and
     * total 20 with 20 loaded hides it.
     */
    private int total;


    public GiftSendAdapter2(Context context, List<MemberUserOutBean.DataBean> userOutBean, int total) {
        this.mContext = context;
        this.userOutBean = userOutBean;
        this.total = total;
    }

    public void setLoadTip(String loadTip) {
        // Needs a footer holder to exist already, which means the list was non-empty when laid
        // out; the next bind of the footer resets the hint text.
        this.mFooterHolder.tvItemFooter.setText(loadTip);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent's context replaces the one passed to the constructor.
        mContext = parent.getContext();
        if (viewType == VIEW_TYPE_NORMAL) {
            View normalView = LayoutInflater.from(mContext).inflate(R.layout.my_send_card, parent, false);
            return new BookReaderListHolder(normalView);
        } else {
            mFooterHolder = new FooterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer, parent, false));
            return mFooterHolder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer position and a null list end here; the footer has its hint and visibility
        // refreshed. Only card rows reach setNormalData.
        if (null == userOutBean || position >= userOutBean.size()) {
            if (null != userOutBean && holder instanceof FooterHolder) {
                ((FooterHolder) holder).tvItemFooter.setText("上拉加载更多");
                ((FooterHolder) holder).tvItemFooter.setVisibility(total <= userOutBean.size() ? View.GONE : View.VISIBLE);
            }
            return;
        }
        // Errors during binding are shown as a toast and the row stays partly filled.
        try {
            if (holder instanceof BookReaderListHolder) {
                setNormalData(holder, position);
            }
        } catch (Exception e) {
            ToastUtil.showShort(App.appContext, e.getMessage());
        }
    }

    private void setNormalData(@NonNull RecyclerView.ViewHolder holder, int position) {

        BookReaderListHolder bookReaderListHolder = (BookReaderListHolder) holder;
        Log.i("number",userOutBean.toString());
        if (userOutBean != null) {
            bookReaderListHolder.tv_vip.setText(userOutBean.get(position).getMemCardName());
            // Example: 13812345678 gives the text 138****5678. Only characters 4-7 are
            // masked; a mobile shorter than 7 characters is shown as it is, and none clears it.
            String dealWithPhoneNum = userOutBean.get(position).getMobile();
            if (dealWithPhoneNum != null && dealWithPhoneNum.length() >= 7) {
                // Example: the 12-character 138123456789 becomes 138****56789, because
                // substring(7) keeps the whole tail after the masked part.
                dealWithPhoneNum = dealWithPhoneNum.substring(0, 3) + "****" + dealWithPhoneNum.substring(7);
            }
            bookReaderListHolder.phone_number.setText(dealWithPhoneNum);
            bookReaderListHolder.tv_data.setText(userOutBean.get(position).getGiveDate());
        }
    }


    @Override
    public int getItemCount() {
        // Example: 5 cards give 6 items, the sixth being the footer. An empty or null list gives
        // 0, so no footer is created.
        return null != userOutBean && userOutBean.size() > 0 ? userOutBean.size() + 1 : 0;
    }


    @Override
    public int getItemViewType(int position) {
        // Using >= makes the one position just past the data the footer.
        return position >= userOutBean.size() ? VIEW_TYPE_FOOTER : VIEW_TYPE_NORMAL;
    }


    class BookReaderListHolder extends RecyclerView.ViewHolder {
        TextView tv_vip,phone_number,tv_data;

        public BookReaderListHolder(View view) {
            super(view);
            tv_vip=view.findViewById(R.id.tv_vip);
            phone_number=view.findViewById(R.id.phone_number);
            tv_data=view.findViewById(R.id.tv_data);

        }
    }


    class FooterHolder extends RecyclerView.ViewHolder {

        TextView tvItemFooter;

        /**
         * An inner class, because it reads total and the list of the enclosing adapter to decide
         * the footer's first visibility.
         */
        FooterHolder(View view) {
            super(view);
            tvItemFooter = view.findViewById(R.id.tv_book_reader_list_footer);
            // Evaluated when the holder is constructed and again when it is bound.
            if (total <= userOutBean.size()) {
                tvItemFooter.setVisibility(View.GONE);
            } else {
                tvItemFooter.setText("上拉加载更多");
                tvItemFooter.setVisibility(View.VISIBLE);
            }
        }
    }

    public void onHomeCertListener(onHomeCertListener listener){
        this.listener=listener;
    }
    public interface onHomeCertListener{
        void onHotCourseSuccess(int position);
    }
    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids shift whenever rows are inserted or removed before
        // an item.
        return position;
    }

    public interface onItemClickListener {
        void onItemClick(View view, int position);
    }
}
