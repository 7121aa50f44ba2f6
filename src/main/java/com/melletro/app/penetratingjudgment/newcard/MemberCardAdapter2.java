/*
 * Shows member card purchases as cards, followed by one footer row, and reports card taps to a
 * caller-set listener. The item count is the list size plus one, so the footer always sits at
 * index size, and getItemViewType picks the row type by comparing the position with that size. The
 * FooterHolder constructor stores the footer's text view in the adapter-level field tvItemFooter,
 * so the footer must be created before onBindViewHolder writes its text. Both the footer's
 * visibility and its text come from comparing total with the list size.
 */
package com.melletro.app.penetratingjudgment.newcard;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.model.entity.MemberUserBuyBean;
import com.melletro.app.penetratingjudgment.utils.GlideApp;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;

import java.util.List;

public class MemberCardAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int BOOK_READER_FREE = 0;
    private static final int BOOK_READER_PAID = 1;
    private Context mContext;
    private static final int VIEW_TYPE_NORMAL = 0;
    public static final int VIEW_TYPE_FOOTER = 1;
    private List<MemberUserBuyBean.DataBean> userBuyBean;
    /**
     * Holds the most recently created footer holder; creating another one replaces it.
     */
    private FooterHolder mFooterHolder;
    /**
     * Written by the footer holder's constructor and read by onBindViewHolder, so both work on the
     * latest footer view.
     */
    TextView tvItemFooter;
    /**
     * Compared with the list size for the footer. Nothing in this class assigns it, so it keeps
     * the int default of 0.
     */
    private int total;

    public interface onItemClickListener {
        void onItemClick(View view, int position);
    }

    private onItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(onItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Swaps the list by reference. Rows change only after the caller notifies the adapter.
     */
    public void setData(List<MemberUserBuyBean.DataBean> memberBooks) {
        this.userBuyBean = memberBooks;
    }

    /**
     * Only logs the tip; the footer text is not changed.
     */
    public void setLoadTip(String loadTip) {
        Log.i("setLoadTip", loadTip);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Taken from the parent on every creation. setNormalData uses it for Glide, and creation
        // always comes before binding.
        mContext = parent.getContext();
        if (viewType == VIEW_TYPE_NORMAL) {
            return new BookReaderListHolder(
                    LayoutInflater.from(mContext).inflate(R.layout.my_member_card, parent, false));
        }
        // Any view type other than VIEW_TYPE_NORMAL gets a footer holder.
        mFooterHolder = new FooterHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer, parent, false));
        return mFooterHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // With no list set, neither cards nor the footer are bound.
        if (userBuyBean == null) {
            return;
        }
        // An exception while binding a card is shown as a short toast with its message, and the
        // footer step below still runs.
        try {
            if (holder instanceof BookReaderListHolder) {
                setNormalData(holder, position);
            }
        } catch (Exception e) {
            ToastUtil.showShort(App.appContext, e.getMessage());
        }
        Log.i("FooterHolder1", total + "userBuyBean.size()" + userBuyBean.size());
        try {
            if (holder instanceof FooterHolder) {
                Log.i("FooterHolder2", total + "userBuyBean.size()" + userBuyBean.size());
                // Example: with total 0 and three entries, 0 <= 3 holds, so the footer gets the
                // completion text.
                if (total <= userBuyBean.size()) {
                    tvItemFooter.setText("加载完毕");
                }
            }
        } catch (Exception e) {
            ToastUtil.showShort(App.appContext, e.getMessage());
        }
    }

    private void setNormalData(@NonNull RecyclerView.ViewHolder holder, int position) {
        BookReaderListHolder bookHolder = (BookReaderListHolder) holder;
        /* 设置点击事件 */
        if (mOnItemClickListener != null && position < userBuyBean.size()) {
            bookHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The layout position is read at click time, since the holder may since have
                    // been rebound to another row.
                    mOnItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            });
        }
        if (userBuyBean.size() != 0) {
            MemberUserBuyBean.DataBean bean = userBuyBean.get(position);
            bookHolder.tv_vip.setText(bean.getMemCardName());
            bookHolder.tv_date.setText(bean.getMemTime());
            GlideApp.with(mContext).asDrawable().placeholder(R.drawable.loading_banner).load(bean.getCover()).into(bookHolder.vip_card);
        }

    }

    @Override
    public int getItemCount() {
        // Example: three entries give four rows, cards at 0 to 2 and the footer at 3. A null or
        // empty list gives no rows at all, not even a footer.
        return userBuyBean != null && userBuyBean.size() > 0 ? userBuyBean.size() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // There is no null check here. RecyclerView asks only for positions below getItemCount,
        // which is 0 for a null list.
        return position >= userBuyBean.size() ? VIEW_TYPE_FOOTER : VIEW_TYPE_NORMAL;
    }

    @Override
    public long getItemId(int position) {
        // The row index is the id, so an entry's id shifts when entries before it are added or
        // removed.
        return position;
    }

    class BookReaderListHolder extends RecyclerView.ViewHolder {
        ImageView vip_card;
        TextView tv_date, tv_vip;

        public BookReaderListHolder(View view) {
            super(view);
            vip_card = view.findViewById(R.id.vip_card);
            tv_vip = view.findViewById(R.id.tv_vip);
            tv_date = view.findViewById(R.id.tv_date);
        }
    }

    class FooterHolder extends RecyclerView.ViewHolder {
        FooterHolder(View view) {
            super(view);
            // The footer's text view goes into the outer adapter's field, not into this holder.
            tvItemFooter = view.findViewById(R.id.tv_book_reader_list_footer);
            Log.i("FooterHolder2", total + "userBuyBean.size()" + userBuyBean.size());
            // Hides the text when total is at most the list size and shows it otherwise. Reading
            // the size is safe from null because a footer row exists only for a non-empty list.
            if (total <= userBuyBean.size()) {
                Log.i("FooterHolder3", total + "userBuyBean.size()" + userBuyBean.size());
                tvItemFooter.setVisibility(View.GONE);
            } else {
                tvItemFooter.setVisibility(View.VISIBLE);
            }
        }
    }
}
