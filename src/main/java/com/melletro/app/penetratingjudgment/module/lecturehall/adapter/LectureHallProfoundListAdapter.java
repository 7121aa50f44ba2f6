/*
 * Feeds a RecyclerView with one row per LectureHallProfoundItemData, followed by a single footer
 * row that shows a load tip. Each row shows the item's like count and text, a like button and a
 * check box. Two SparseBooleanArrays keyed by position remember which rows are liked and which are
 * checked, so recycled views can be restored in onBindViewHolder. Clicks go first to the listeners
 * set through the setters, and then the adapter flips its own like or check record. setData only
 * swaps the list reference, so the caller must still notify the adapter for the view to refresh.
 */
package com.melletro.app.penetratingjudgment.module.lecturehall.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.module.lecturehall.bean.profound.LectureHallProfoundItemData;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;

import java.util.List;

public class LectureHallProfoundListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * item的type
     */
    private static final int VIEW_TYPE_NORMAL = 0;
    /**
     * Any position at or past the end of the data list gets this type, and getItemCount adds
     * exactly one such row.
     */
    private static final int VIEW_TYPE_FOOTER = 1;

    //点赞类型
    private static final String LIKE_TYPE_LIKE = "1";
    /**
     * These values are compared against the item's islike value and stored as the like button's
     * type tag. "1" means liked, and anything else is treated as not liked.
     */
    private static final String LIKE_TYPE_DEFAULT = "0";

    /**
     * Taken from the parent in onCreateViewHolder and used in setNormalData to resolve colours, so
     * it is set before any row is bound.
     */
    private Context mContext;
    private List<LectureHallProfoundItemData> mDataItems;
    /**
     * Rows the user has checked, keyed by layout position. Absent keys read as false.
     */
    private SparseBooleanArray mCheckedStateArr = new SparseBooleanArray();
    /**
     * Rows shown as liked, keyed by position. It is refilled from the item's islike value on every
     * bind and flipped by like clicks.
     */
    private SparseBooleanArray mLikeedArr = new SparseBooleanArray();
    /**
     * Kept so setLoadTip can change the footer text after the footer exists. It stays null until
     * RecyclerView asks for a footer view.
     */
    private LectureHallProFoundFooterHolder mFooterHolder;
    private onItemCheckedListener mOnItemCheckedListener;
    private onItemLikeClickListener mOnItemLikeClickListener;

    /**
     * 设置数据源
     * @param dataItems dataItems
     */
    public void setData(List<LectureHallProfoundItemData> dataItems){
        // Only the reference is stored, so later changes to the caller's list show up here, and
        // nothing is redrawn until the caller notifies the adapter.
        mDataItems = dataItems;
    }

    /**
     * 设置底部文字
     * @param loadTip loadTip
     */
    public void setLoadTip(String loadTip){
        // Before the footer holder exists the tip is dropped. A footer created later shows either
        // the layout's default text or the fixed text set for short lists.
        if (mFooterHolder != null){
            mFooterHolder.tvItemFooter.setText(loadTip);
        }
    }

    /**
     * 设置多选监听器
     * @param listener listener
     */
    public void setOnItemCheckedListener(onItemCheckedListener listener){
        mOnItemCheckedListener = listener;
    }

    /**
     * 设置点赞监听器
     * @param listener listener
     */
    public void setOnItemLikeClickListener(onItemLikeClickListener listener){
        mOnItemLikeClickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        //根据viewType加载相应item的View
        if (viewType == VIEW_TYPE_NORMAL) {
            return new LectureHallProfoundListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lecture_hall_profound_list, parent, false));
        } else {
            mFooterHolder = new LectureHallProFoundFooterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer, parent, false));
            // With ten or fewer items, e.g. 7 data rows, the footer starts with a fixed text. With
            // 11 rows it keeps the layout's text until setLoadTip is called.
            if (mDataItems.size() <= 10){
                mFooterHolder.tvItemFooter.setText("敬请期待");
            }
            return mFooterHolder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Footer positions fail this check, so the footer is never bound here and keeps whatever
        // text it was given.
        if (mDataItems != null && position < mDataItems.size()){
            try {
                //根据itemType设置相应的数据
                if (holder.getItemViewType() == 0){
                    setNormalData(holder, position);
                }
            }catch (Exception e){
                // Any failure while binding a row, such as an id that Integer.valueOf cannot
                // parse, is shown as a short toast with the exception message. The row is then
                // left partly filled.
                ToastUtil.showShort(App.appContext,e.getMessage());
            }

        }
    }

    /**
     * 普通类型item的数据设置
     * @param holder holder
     * @param position position
     */
    private void setNormalData(@NonNull RecyclerView.ViewHolder holder, int position){
        // The cast holds because onBindViewHolder only calls this for view type 0, which
        // onCreateViewHolder builds as this holder.
        final LectureHallProfoundListHolder listHolder = (LectureHallProfoundListHolder)holder;
        //设置数据
        listHolder.tvProfoundLikeCount.setText(mDataItems.get(position).getLikeNum());
        listHolder.tvProfoundContent.setText(mDataItems.get(position).getZhuojian());

        //如果该条目已点赞,将此位置记入
        if (mDataItems.get(position).getIslike().equals(LIKE_TYPE_LIKE)){
            // The server's like flag overrides any earlier click record for this position on every
            // bind.
            mLikeedArr.put(position,true);
        }else {
            mLikeedArr.delete(position);
        }

        //设置点赞的tag
        listHolder.ibProfoundLike.setTag(R.string.lecture_hall_channel_info_like_tag_id,Integer.valueOf(mDataItems.get(position).getId()));

        //点赞的点击监听
        if (mOnItemLikeClickListener != null){
            // The listener receives the count view, the button and the live layout position. The
            // item id tagged on the button just above tells it which item was liked.
            listHolder.ibProfoundLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点赞的回调
                    mOnItemLikeClickListener.onLiked(listHolder.tvProfoundLikeCount,listHolder.ibProfoundLike,holder.getLayoutPosition());

                    //判断当前条目是否已点赞，更改相应标记位
                    if (String.valueOf(listHolder.ibProfoundLike.getTag(R.string.lecture_hall_channel_info_like_tag_type)).equals(LIKE_TYPE_LIKE)) {
                        // The listener runs before this toggle, so it still sees the old type tag.
                        // For example, a row tagged "1" is reported first, then retagged "0" and
                        // dropped from mLikeedArr. Icon and colour are not changed here, so
                        // updating them is left to the listener or to a rebind.
                        listHolder.ibProfoundLike.setTag(R.string.lecture_hall_channel_info_like_tag_type, LIKE_TYPE_DEFAULT);
                        mLikeedArr.delete(listHolder.getLayoutPosition());
                    } else {
                        listHolder.ibProfoundLike.setTag(R.string.lecture_hall_channel_info_like_tag_type, LIKE_TYPE_LIKE);
                        mLikeedArr.put(listHolder.getLayoutPosition(), true);
                    }
                }
            });
        }

        //设置tag，传入当前的位置值
        listHolder.cbProfoundCheck.setTag(position);

        //获取条目当前状态并设置
        listHolder.cbProfoundCheck.setOnCheckedChangeListener(null);
        // Clearing the listener first stops a listener left from this view's previous row from
        // firing, and from writing that row's check record, when setChecked restores this row's
        // state.
        listHolder.cbProfoundCheck.setChecked(mCheckedStateArr.get(position,false));

        //多选的点击监听
        if (mOnItemCheckedListener != null){
            // This listener is attached after the row's state is restored, so restoring it does
            // not fire the callback.
            listHolder.cbProfoundCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    //多选的回调
                    mOnItemCheckedListener.onCheckedChanged(listHolder.cbProfoundCheck,holder.getAdapterPosition(),isChecked);

                    // The callback is given getAdapterPosition, while the record below is keyed by
                    // getLayoutPosition. Unchecking deletes the key rather than storing false, and
                    // a get with a false default reads both the same way.
                    if (isChecked){
                        mCheckedStateArr.put(listHolder.getLayoutPosition(),true);
                    }else {
                        mCheckedStateArr.delete(listHolder.getLayoutPosition());
                    }
                }
            });
        }

        //根据点赞的标记设置点赞按钮和点赞计数的样式
        if (mLikeedArr.get(position,false)){
            // The type tag is set from the record so that the next like click toggles from the
            // state shown. Then the liked icon and the orange count colour are applied.
            listHolder.ibProfoundLike.setTag(R.string.lecture_hall_channel_info_like_tag_type,LIKE_TYPE_LIKE);
            listHolder.ibProfoundLike.setImageResource(R.drawable.ic_like);
            listHolder.tvProfoundLikeCount.setTextColor(mContext.getResources().getColor(R.color.theme_orange));
        }else {
            listHolder.ibProfoundLike.setTag(R.string.lecture_hall_channel_info_like_tag_type,LIKE_TYPE_DEFAULT);
            listHolder.ibProfoundLike.setImageResource(R.drawable.ic_like_default);
            listHolder.tvProfoundLikeCount.setTextColor(mContext.getResources().getColor(R.color.gray_c));
        }
    }

    /**
     * An empty or null list gives 0 rows, so there is no footer either. Five items give 6 rows,
     * and the sixth is the footer.
     */
    @Override
    public int getItemCount() {
        //返回item的数量，需要加上footer的数量
        return (mDataItems != null && mDataItems.size() > 0)?(mDataItems.size()+1):0;
    }

    /**
     * This is only reached when getItemCount is above zero, which needs a non-null list. With 5
     * items, position 5 is the footer and positions 0 to 4 are normal rows.
     */
    @Override
    public int getItemViewType(int position) {
        //根据position的位置判断返回当前位置的View类型
        if (position >= mDataItems.size()){
            return VIEW_TYPE_FOOTER;
        }else {
            return VIEW_TYPE_NORMAL;
        }
    }

    @Override
    public long getItemId(int position){
        // Ids equal positions, so they change whenever rows move.
        return position;
    }

    /**
     * 多选的监听事件
     */
    public interface onItemCheckedListener{
        /**
         * 监听事件的方法
         * @param buttonView 按钮View
         * @param position 当前选中的条目的位置
         * @param isChecked 是否为选中状态
         */
        void onCheckedChanged(View buttonView,int position,boolean isChecked);
    }

    /**
     * 点赞的监听事件
     */
    public interface onItemLikeClickListener{
        /**
         * 监听事件的方法
         * @param tvLikeCount 点赞计数
         * @param ibLike 点赞按钮
         * @param position 当前item的位置
         */
        void onLiked(TextView tvLikeCount,ImageButton ibLike,int position);
    }

    /**
     * 普通item的holder
     */
    class LectureHallProfoundListHolder extends RecyclerView.ViewHolder{

        TextView tvProfoundContent;
        TextView tvProfoundLikeCount;
        ImageButton ibProfoundLike;
        CheckBox cbProfoundCheck;

        /**
         * Looks up the four child views once per created view, so binding never searches the
         * layout again.
         */
        LectureHallProfoundListHolder(View v){
            super(v);
            this.tvProfoundContent = v.findViewById(R.id.tv_lecture_hall_profound_list_content);
            this.tvProfoundLikeCount = v.findViewById(R.id.tv_lecture_hall_profound_list_like_count);
            this.ibProfoundLike = v.findViewById(R.id.ib_lecture_hall_profound_list_like);
            this.cbProfoundCheck = v.findViewById(R.id.cb_lecture_hall_profound_list);
        }
    }

    /**
     * footer的holder
     */
    class LectureHallProFoundFooterHolder extends RecyclerView.ViewHolder{

        TextView tvItemFooter;

        LectureHallProFoundFooterHolder(View v){
            super(v);
            // The footer text is found under an id from the item_footer layout.
            this.tvItemFooter = v.findViewById(R.id.tv_book_reader_list_footer);
        }
    }
}
