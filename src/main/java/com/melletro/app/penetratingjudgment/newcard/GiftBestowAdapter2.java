/*
 * Shows the same gift-card rows as GiftBestowAdapter, followed by one footer row. getItemCount
 * adds one slot to a non-empty list, and getItemViewType marks positions at or past the list size
 * as the footer, so the footer is last. The footer prompts for loading more only while total
 * exceeds the list size. Taps on a row's tv_send_friend reach onItemClickListener with the row
 * view and its layout position.
 */
package com.melletro.app.penetratingjudgment.newcard;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.model.entity.MemberUserGiveBean;
import com.melletro.app.penetratingjudgment.utils.GlideApp;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class GiftBestowAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<MemberUserGiveBean.DataBean> userGiveBean = new ArrayList<>();

    private static final int BOOK_READER_FREE=0;
    private static final int BOOK_READER_PAID=1;
    /**
     * When a footer holder is built, total is compared with the list size to decide whether the
     * footer text shows.
     */
    private int total;
    onHomeCertListener listener;
    /**
     * getItemViewType returns these values, and onCreateViewHolder builds a footer for any type
     * other than VIEW_TYPE_NORMAL.
     */
    public static final int VIEW_TYPE_FOOTER = 1;
    private static final int VIEW_TYPE_NORMAL = 0;

    private FooterHolder mFooterHolder;
    private onItemClickListener mOnItemClickListener;
    private Context mContext;
    public GiftBestowAdapter2(Context mContext, List<MemberUserGiveBean.DataBean> userGiveBean,int total) {
        this.mContext = mContext;
        this.userGiveBean = userGiveBean;
        this.total=total;
    }

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent's context replaces the constructor's one here, and setNormalData later hands
        // it to Glide.
        mContext = parent.getContext();
        if (viewType == VIEW_TYPE_NORMAL)
        {
            return new BookReaderListHolder(LayoutInflater.from(mContext).inflate(R.layout.my_gift_card, parent, false));
        }
        else {
            // The FooterHolder constructor sets the footer's visibility from the counts at this
            // moment, and binding does not revisit it.
            mFooterHolder = new GiftBestowAdapter2.FooterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer, parent, false));
            return mFooterHolder;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer position equals the list size, so it stops at the second check. With 3 items
        // getItemCount is 4, and position 3 returns here.
        if (userGiveBean == null) return;
        if (position >= userGiveBean.size()) return;
        // A failure while binding is shown as a short toast with its message instead of being
        // thrown.
        try {
            if (holder instanceof BookReaderListHolder) {
                setNormalData(holder, position);
            }
        } catch (Exception e) {
            ToastUtil.showShort(App.appContext, e.getMessage());
        }


    }


    private void setNormalData(@NonNull RecyclerView.ViewHolder holder, int position) {
        BookReaderListHolder mHolder = (BookReaderListHolder) holder;
        //注意getLayoutPosition(),  getPosition() is deprecated
        if (mOnItemClickListener != null && position < userGiveBean.size()) {
            mHolder.tv_send_friend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            });
        }
        if (userGiveBean != null) {
            mHolder.tv_date.setText(userGiveBean.get(position).getMemCardName());
            mHolder.tv_number.setText(userGiveBean.get(position).getNum());
            mHolder.tv_util.setText(userGiveBean.get(position).getMemTime());
            GlideApp.with(mContext)
                    .asDrawable()
                    .placeholder(R.drawable.loading_banner)
                    .load(userGiveBean.get(position).getCover())
                    .into(mHolder.iv_cover);
        }

    }


    @Override
    public int getItemCount() {
        // Five items give 6 rows, the sixth being the footer. An empty or null list gives 0, so a
        // footer never appears alone.
        return userGiveBean != null && userGiveBean.size() > 0 ? userGiveBean.size() + 1 : 0;
    }


    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever rows shift.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // With 5 items, positions 0 to 4 are normal rows and position 5 is the footer.
        int i = position >= userGiveBean.size() ? VIEW_TYPE_FOOTER : VIEW_TYPE_NORMAL;
        return i;
    }

    public void setLoadTip(String loadTip) {
    }

    class BookReaderListHolder extends RecyclerView.ViewHolder {
        TextView tv_date;
        TextView tv_number;
        TextView tv_util;
        TextView tv_send_friend;
        ImageView iv_cover;

        public BookReaderListHolder(View view) {
            super(view);
            tv_date = view.findViewById(R.id.tv_date);
            tv_number = view.findViewById(R.id.tv_number);
            tv_util = view.findViewById(R.id.tv_util);
            tv_send_friend = view.findViewById(R.id.tv_send_friend);
            iv_cover = view.findViewById(R.id.iv_cover);

        }

    }


    /**
     * FooterHolder is an inner, non-static class so its constructor can read the adapter's total
     * and userGiveBean.
     */
    class FooterHolder extends RecyclerView.ViewHolder {
        TextView tvItemFooter;
        FooterHolder(View view) {
            super(view);
            tvItemFooter = view.findViewById(R.id.tv_book_reader_list_footer);
            // For example, total 10 with 10 items hides the text, while total 25 with 10 items
            // shows the load-more prompt.
            if(total<=userGiveBean.size()){
                tvItemFooter.setVisibility(View.GONE);
            }else{
                tvItemFooter.setText("上拉加载更多");
                tvItemFooter.setVisibility(View.VISIBLE);
            }
        }
    }


    public void onHomeCertListener(onHomeCertListener listener) {
        this.listener = listener;
    }
    public interface onHomeCertListener {
        void onHotCourseSuccess(int current);
    }

    public interface onItemClickListener {
        void onItemClick(View itemView, int layoutPosition);
    }

}
