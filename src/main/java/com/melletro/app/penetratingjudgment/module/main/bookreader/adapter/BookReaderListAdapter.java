/*
 * Adapts a list of book items to a RecyclerView and adds one footer row after the last item, whose
 * text setLoadTip sets. Each book row shows the title, author, subtitle, reading count and cover.
 * It also shows a VIP label and either a price or a free tag, chosen from the item's type,
 * vip_type and purchase flag and from the user type read from shared preferences.
 * setOnItemClickListener both installs the click callback and loads that user type, so it has to
 * run before paid rows are bound.
 */
package com.melletro.app.penetratingjudgment.module.main.bookreader.adapter;

import android.content.Context;
import android.content.SharedPreferences;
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
import com.melletro.app.penetratingjudgment.model.entity.BookReaderListBean;
import com.melletro.app.penetratingjudgment.utils.GlideApp;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;

import java.util.List;

public class BookReaderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * A null or empty list gives zero rows and no footer.
     */
    private List<BookReaderListBean.DataItemBean> mDataItems;
    private onItemClickListener mOnItemClickListener;
    /**
     * Set only when a footer row is created. setLoadTip dereferences it, so it works only after
     * the footer has been laid out once.
     */
    private BookReaderListFooterHolder mFooterHolder;
    private static final int VIEW_TYPE_NORMAL = 0;
    public static final int VIEW_TYPE_FOOTER = 1;
    private Context mContext;
    /**
     * Loaded from the "user" preferences in setOnItemClickListener; it stays null if that method
     * is never called.
     */
    private String usertype;
    private SharedPreferences userInfo;

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
        // The user type is read once here, so later preference changes are picked up only when
        // this method is called again.
        userInfo = App.appContext.getSharedPreferences("user", Context.MODE_PRIVATE);
        usertype = userInfo.getString("usertype", "");
    }

    public void setData(List<BookReaderListBean.DataItemBean> dataItems) {
        // Stores the list by reference; calling the notify methods is left to the caller.
        mDataItems = dataItems;
    }

    public void setLoadTip(String tip){
        mFooterHolder.tvItemFooter.setText(tip);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stored for the Glide call in setNormalData, which has no parent view of its own.
        mContext = parent.getContext();
        // Only two view types exist, so any type other than normal gets a footer holder.
        if(viewType == VIEW_TYPE_NORMAL){
            return new BookReaderListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_book_reader_list, parent, false));
        }else{
            mFooterHolder = new BookReaderListFooterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer, parent, false));
            return mFooterHolder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer sits at position mDataItems.size(), so it returns here unbound and its text
        // comes only from setLoadTip.
        if(mDataItems==null||position>=mDataItems.size()){
            return;
        }
        // Any exception while binding a row, such as from a null usertype, is shown as a short
        // toast instead of propagating.
        try{
            if(holder instanceof BookReaderListHolder){
                setNormalData(holder,position);
            }
        }catch (Exception e){
            ToastUtil.showShort(App.appContext, e.getMessage());
        }

    }

    private void setNormalData(@NonNull final RecyclerView.ViewHolder holder, int position) {
        BookReaderListHolder itemHolder = (BookReaderListHolder) holder;
        if(mOnItemClickListener!=null && position<mDataItems.size()){
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read at click time, so the callback gets the row's
                    // current position rather than the one it was bound at.
                    mOnItemClickListener.onItemClick(holder.itemView,holder.getLayoutPosition());
                }
            });
        }
        // Item fields are stored on the row view as tags keyed by string resource ids, so code
        // that receives the clicked view can read them back.
        itemHolder.itemView.setTag(R.string.book_reader_list_price,mDataItems.get(position).getSalePrice());
        itemHolder.itemView.setTag(R.string.book_reader_list_title,mDataItems.get(position).getName());
        itemHolder.itemView.setTag(R.string.book_reader_list_free,String.valueOf(mDataItems.get(position).getUuid()));
        itemHolder.itemView.setTag(R.string.book_reader_list_visitor_tip,String.valueOf(mDataItems.get(position).getType()));//书籍类型
        itemHolder.itemView.setTag(R.string.book_reader_list_subtitle,String.valueOf(mDataItems.get(position).getId()));
        itemHolder.itemView.setTag(R.string.book_reader_list_vip_type,String.valueOf(mDataItems.get(position).getVip_type()));//书籍是否收费标识
        Log.i("ssss1",""+mDataItems.get(position).getVip_type());
        itemHolder.tvItemCount.setText(mDataItems.get(position).getReadingAmount());
        itemHolder.tvItemTitle.setText(mDataItems.get(position).getName());
        itemHolder.tvItemAuthor.setText(mDataItems.get(position).getAuthor());
        itemHolder.tvItemSubtitle.setText(mDataItems.get(position).getSubtitle());
        // A vip_type outside 1–2 leaves this label invisible, as 0 does.
        int vip_type = mDataItems.get(position).getVip_type();
        if (vip_type==0){
            itemHolder.tvItemUpdateDate.setVisibility(View.INVISIBLE);
        }else if (vip_type==1){
            itemHolder.tvItemUpdateDate.setVisibility(View.VISIBLE);
            itemHolder.tvItemUpdateDate.setText("VIP免费");
        }else if (vip_type==2){
            itemHolder.tvItemUpdateDate.setVisibility(View.VISIBLE);
            itemHolder.tvItemUpdateDate.setText("SVIP免费");
        }else {
            itemHolder.tvItemUpdateDate.setVisibility(View.INVISIBLE);
        }
        // Type 1 is a paid book and type 0 is a free one. Any other type leaves the price and
        // free-tag views as recycled.
        itemHolder.tvItemUnit.setVisibility(View.VISIBLE);
        // setWidth(0) in the bought branch pins both the minimum and the maximum width to 0. These
        // two calls undo that before a recycled row is bound again.
        itemHolder.tvItemUnit.setMinWidth(0);
        itemHolder.tvItemUnit.setMaxWidth(Integer.MAX_VALUE);
        if(mDataItems.get(position).getType() == 1){//付费书籍
            itemHolder.tvItemFreeTag.setVisibility(View.GONE);

            // A bought paid book shows the bought text whatever its vip_type and the user type
            // are, and its unit is hidden and shrunk to zero width.
            if(mDataItems.get(position).isCheckBuy()){
                itemHolder.tvItemUnit.setVisibility(View.INVISIBLE);
                itemHolder.tvItemUnit.setWidth(0);
                itemHolder.tvItemPrice.setText("已购买");
                itemHolder.tvItemPrice.setTextSize(14);
                itemHolder.tvItemPrice.setVisibility(View.VISIBLE);
            }

            else {
                Log.i("vip_tyspe",vip_type+"--usertype--"+usertype+"---"+mDataItems.get(position).getName());

                // For unbought paid books, vip_type 0 always shows the sale price. Otherwise the
                // pair (vip_type, usertype) decides: only (1,"1"), (1,"2") and (2,"2") show the
                // bought text, and the other nine listed pairs show the price, e.g. vip_type 2
                // with usertype "1". Pairs not listed, such as vip_type 4, leave the price view as
                // the recycled row had it. When vip_type is not 0, usertype.equals needs usertype
                // to have been loaded.
                if (vip_type==0){//普通活动小说书籍
                    itemHolder.tvItemPrice.setText(mDataItems.get(position).getSalePrice()+"真知币");
                    itemHolder.tvItemPrice.setVisibility(View.VISIBLE);
                    itemHolder.tvItemPrice.setTextSize(14);

                }else if (vip_type==1 && usertype.equals("0")){//普通VIP用户与收费书籍情况
                    itemHolder.tvItemPrice.setText(mDataItems.get(position).getSalePrice()+"真知币");
                    itemHolder.tvItemPrice.setVisibility(View.VISIBLE);
                    itemHolder.tvItemPrice.setTextSize(14);

                }else if (vip_type==1 && usertype.equals("1")){//普通VIP用户与VIP免费书籍情况
                    itemHolder.tvItemPrice.setText("已购买");//看做已购买  免费观看
                    itemHolder.tvItemPrice.setVisibility(View.VISIBLE);
                    itemHolder.tvItemPrice.setTextSize(14);

                }else if (vip_type==1 && usertype.equals("2")) {//普通VIP用户与SVIP活动休涉及的书籍情况(免费)
                    itemHolder.tvItemPrice.setText("已购买");
                    itemHolder.tvItemPrice.setTextSize(14);
                    itemHolder.tvItemPrice.setVisibility(View.VISIBLE);

                }else if (vip_type==1 && usertype.equals("3")){//普通VIP用户与VIP书豆折扣在0.8-1的书籍情况
                    itemHolder.tvItemPrice.setText(mDataItems.get(position).getSalePrice()+"真知币");
                    itemHolder.tvItemPrice.setVisibility(View.VISIBLE);
                    itemHolder.tvItemPrice.setTextSize(14);

                }else if (vip_type==2 && usertype.equals("0")){//SVIP用户与收费书籍情况
                    itemHolder.tvItemPrice.setText(mDataItems.get(position).getSalePrice()+"真知币");
                    itemHolder.tvItemPrice.setVisibility(View.VISIBLE);
                    itemHolder.tvItemPrice.setTextSize(14);

                }else if (vip_type==2 && usertype.equals("1")){//SVIP用户与VIP免费书籍情况
                    itemHolder.tvItemPrice.setText(mDataItems.get(position).getSalePrice()+"真知币");
                    itemHolder.tvItemPrice.setVisibility(View.VISIBLE);
                    itemHolder.tvItemPrice.setTextSize(14);

                }else if (vip_type==2 && usertype.equals("2")) {//SVIP用户与SVIP活动休涉及的书籍情况(免费)
                    itemHolder.tvItemPrice.setText("已购买");
                    itemHolder.tvItemPrice.setTextSize(14);
                    itemHolder.tvItemPrice.setVisibility(View.VISIBLE);

                }else if (vip_type==2 && usertype.equals("3")){//SVIP用户与VIP书豆折扣在0.5-0.8的书籍情况
                    itemHolder.tvItemPrice.setText(mDataItems.get(position).getSalePrice()+"真知币");
                    itemHolder.tvItemPrice.setVisibility(View.VISIBLE);
                    itemHolder.tvItemPrice.setTextSize(14);

                }else if (vip_type==3 && usertype.equals("0")){//特殊VIP活动，即发放VIP免费卷的折扣（0-0.5）用户与收费书籍情况
                    itemHolder.tvItemPrice.setText(mDataItems.get(position).getSalePrice()+"真知币");
                    itemHolder.tvItemPrice.setVisibility(View.VISIBLE);
                    itemHolder.tvItemPrice.setTextSize(14);

                }else if (vip_type==3 && usertype.equals("1")){//特殊VIP活动，即发放VIP免费卷的折扣（0-0.5）用户与VIP免费书籍情况
                    itemHolder.tvItemPrice.setText(mDataItems.get(position).getSalePrice()+"真知币");
                    itemHolder.tvItemPrice.setVisibility(View.VISIBLE);
                    itemHolder.tvItemPrice.setTextSize(14);

                }else if (vip_type==3 && usertype.equals("2")) {//特殊VIP活动，即发放VIP免费卷的折扣（0-0.5）用户与SVIP活动休涉及的书籍情况(免费)
                    itemHolder.tvItemPrice.setText(mDataItems.get(position).getSalePrice()+"真知币");
                    itemHolder.tvItemPrice.setVisibility(View.VISIBLE);
                    itemHolder.tvItemPrice.setTextSize(14);

                }else if (vip_type==3 && usertype.equals("3")){//特殊VIP活动，即发放VIP免费卷的折扣（0-0.5）用户与VIP书豆折扣在0-0.5的书籍情况
                    itemHolder.tvItemPrice.setText(mDataItems.get(position).getSalePrice()+"真知币");
                    itemHolder.tvItemPrice.setVisibility(View.VISIBLE);
                    itemHolder.tvItemPrice.setTextSize(14);

                }
            }
        }else if(mDataItems.get(position).getType() == 0){//免费书籍
            // A free book shows the free tag and removes price and unit from the layout.
            itemHolder.tvItemFreeTag.setVisibility(View.VISIBLE);
            itemHolder.tvItemPrice.setVisibility(View.GONE);
            itemHolder.tvItemUnit.setVisibility(View.GONE);
        }
        // Loads a half-size thumbnail first and shows the placeholder while loading and on error.
        // skipMemoryCache keeps covers out of Glide's memory cache, so each bind loads them again.
        GlideApp
                .with(mContext)
                .load(mDataItems.get(position).getCoverImg())
                .thumbnail(0.5f)
                .error(R.drawable.bg_book_place_holder)
                .placeholder(R.drawable.bg_book_place_holder)
                .skipMemoryCache(true)
                .into(itemHolder.ivItemImage);
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the footer, e.g. 20 books give 21 rows. An empty list gives 0, so the
        // footer never appears alone.
        if(mDataItems==null||mDataItems.size()<=0){
            return 0;
        }
        return mDataItems.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only called for positions below a nonzero getItemCount, which implies mDataItems is
        // non-null. Every position at or past its size is the footer.
        return position >= mDataItems.size() ? VIEW_TYPE_FOOTER : VIEW_TYPE_NORMAL;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes whenever rows shift.
        return position;
    }

    /**
     * Receives the clicked row view and its layout position at click time.
     */
    public interface onItemClickListener{
        void onItemClick(View view , int position);
    }

    private static final int BOOK_READER_FREE = 0;
    private static final int BOOK_READER_PAID = 1;


    /**
     * Looks up each view of a book row once, when the row is inflated. tvItemUpdateDate carries
     * the VIP or SVIP label set in setNormalData, not a date.
     */
    class BookReaderListHolder extends RecyclerView.ViewHolder{

        TextView tvItemTitle;
        TextView tvItemSubtitle;
        TextView tvItemAuthor;
        TextView tvItemUpdateDate;
        TextView tvItemPrice;
        ImageView ivItemImage;
        TextView tvItemUnit;
        TextView tvItemFreeTag;
        TextView tvItemCount;

        BookReaderListHolder(View itemView) {
            super(itemView);
            tvItemTitle = itemView.findViewById(R.id.tv_book_reader_item_title);
            tvItemSubtitle = itemView.findViewById(R.id.tv_book_reader_item_subtitle);
            tvItemAuthor = itemView.findViewById(R.id.tv_book_reader_item_author);
            tvItemUpdateDate = itemView.findViewById(R.id.tv_book_reader_item_update_date);
            tvItemPrice = itemView.findViewById(R.id.tv_book_reader_item_price);
            ivItemImage = itemView.findViewById(R.id.iv_book_reader_item_cover);
            tvItemUnit = itemView.findViewById(R.id.tv_book_reader_item_unit);
            tvItemFreeTag = itemView.findViewById(R.id.tv_book_reader_item_free_tag);
            tvItemCount = itemView.findViewById(R.id.tv_book_reader_list_cover_count);
        }
    }

    /**
     * Holds the footer's text view so setLoadTip can change it without another lookup.
     */
    class BookReaderListFooterHolder extends RecyclerView.ViewHolder{

        TextView tvItemFooter;

        BookReaderListFooterHolder(View itemView) {
            super(itemView);
            tvItemFooter = itemView.findViewById(R.id.tv_book_reader_list_footer);
        }
    }
}
