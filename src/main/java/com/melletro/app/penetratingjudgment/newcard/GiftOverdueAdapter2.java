/*
 * Shows expired member cards as a paged list with one footer row after the data rows. total is the
 * number of items expected overall. The footer's load-more hint is visible while the list holds
 * fewer than total items and hidden once it holds total or more. getItemCount, getItemViewType and
 * onBindViewHolder all use the list size to place the footer: positions 0 to size-1 are cards and
 * position size is the footer. The latest footer holder is kept so setLoadTip can change its text
 * later.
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
import com.melletro.app.penetratingjudgment.model.entity.MemberOverdateBean;
import com.melletro.app.penetratingjudgment.utils.GlideApp;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class GiftOverdueAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<MemberOverdateBean.DataBean> userOverdateBean = new ArrayList<>();
    public static final int VIEW_TYPE_FOOTER = 1;
    private static final int VIEW_TYPE_NORMAL = 0;
    private static final int BOOK_READER_FREE = 0;
    private static final int BOOK_READER_PAID = 1;
    onHomeCertListener listener;
    /**
     * Holds the most recently created footer. A footer is created only after the list is non-empty
     * and laid out.
     */
    private BookReaderListFooterHolder mFooterHolder;

    /**
     * Set only in the constructor. It is compared with the list size each time a footer is built
     * or bound.
     */
    private int total;


    public GiftOverdueAdapter2(Context context, List<MemberOverdateBean.DataBean> userOverdateBean, int total) {
        this.mContext = context;
        this.userOverdateBean = userOverdateBean;
        this.total = total;
    }

    public void setLoadTip(String loadTip) {
        // Needs a footer holder to exist already, which means the list was non-empty when the
        // RecyclerView laid out; the text set here lasts until the footer is bound again.
        this.mFooterHolder.tvItemFooter.setText(loadTip);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Replaces the constructor's context with the parent's, and setNormalData later uses it
        // for Glide loads.
        mContext = parent.getContext();
        if (viewType == VIEW_TYPE_NORMAL) {
            View normalView = LayoutInflater.from(mContext).inflate(R.layout.my_overdue_card, parent, false);
            return new BookReaderListHolder(normalView);
        } else {
            // Each new footer holder overwrites mFooterHolder, so setLoadTip changes only the
            // latest one.
            mFooterHolder = new BookReaderListFooterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer, parent, false));
            return mFooterHolder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Footer positions and a null list return here; the footer has its hint and visibility
        // refreshed.
        if (null == userOverdateBean || position >= userOverdateBean.size()) {
            if (null != userOverdateBean && holder instanceof BookReaderListFooterHolder) {
                ((BookReaderListFooterHolder) holder).tvItemFooter.setText("上拉加载更多");
                ((BookReaderListFooterHolder) holder).tvItemFooter.setVisibility(total <= userOverdateBean.size() ? View.GONE : View.VISIBLE);
            }
            return;
        }
        try {
            if (holder instanceof BookReaderListHolder) {
                setNormalData(holder, position);
            }
        } catch (Exception e) {
            // Any exception from binding, such as one thrown by a bean getter, appears as a short
            // toast with its message rather than propagating. The row keeps whatever was set
            // before the failure.
            ToastUtil.showShort(App.appContext, e.getMessage());
        }
    }

    private void setNormalData(@NonNull RecyclerView.ViewHolder holder, int position) {

        BookReaderListHolder bookReaderListHolder = (BookReaderListHolder) holder;
        if (userOverdateBean != null) {
            MemberOverdateBean.DataBean userOverdateBean2 = userOverdateBean.get(position);
            GlideApp.with(mContext).asDrawable().placeholder(R.drawable.loading_banner).load(userOverdateBean2.getCover()).into(bookReaderListHolder.iv_cover);
            bookReaderListHolder.tv_cardName.setText(userOverdateBean2.getMemCardName());
            bookReaderListHolder.tv_memTime.setText(userOverdateBean2.getMemTime());
            bookReaderListHolder.tv_num.setText(userOverdateBean2.getNum());

        }
    }


    @Override
    public int getItemCount() {
        // Example: 10 cards give 11 items, the last being the footer. An empty or null list gives
        // 0, so no footer shows either.
        return null != userOverdateBean && userOverdateBean.size() > 0 ? userOverdateBean.size() + 1 : 0;
    }


    @Override
    public int getItemViewType(int position) {
        // Example with 10 cards: positions 0 to 9 give VIEW_TYPE_NORMAL and position 10 gives
        // VIEW_TYPE_FOOTER.
        return position >= userOverdateBean.size() ? VIEW_TYPE_FOOTER : VIEW_TYPE_NORMAL;
    }


    class BookReaderListHolder extends RecyclerView.ViewHolder {
        ImageView iv_cover;
        TextView tv_cardName, tv_memTime, tv_num;

        public BookReaderListHolder(View view) {
            super(view);
            iv_cover = view.findViewById(R.id.iv_cover);
            tv_cardName = view.findViewById(R.id.tv_cardName);
            tv_memTime = view.findViewById(R.id.tv_memTime);
            tv_num = view.findViewById(R.id.tv_num);

        }
    }


    /**
     * An inner, not static, class, because its constructor reads total and the list of the
     * enclosing adapter.
     */
    class BookReaderListFooterHolder extends RecyclerView.ViewHolder {

        TextView tvItemFooter;

        BookReaderListFooterHolder(View view) {
            super(view);
            tvItemFooter = view.findViewById(R.id.tv_book_reader_list_footer);
            // Visibility is first decided when the holder is built and refreshed on bind. Example:
            // total 25 with 10 loaded shows the hint, and total 10 with 10 loaded hides it.
            if (total <= userOverdateBean.size()) {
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
        // The id is the position itself, so an item's id changes when rows are inserted or removed
        // before it.
        return position;
    }

    public interface onItemClickListener {
        void onItemClick(View view, int position);
    }
}
