/*
 * Lists membership cards, each with a current price, a struck-through second price, a name and an
 * optional promotion badge. The card at index mPosition gets the highlighted background and all
 * others the dimmed one; isVip picks which of two drawable sets is used. Tapping a card notifies
 * the onHomeCertListener, then the GetListener, then redraws every row. The highlight moves only
 * if setmPosition has received the new index by then, because the adapter never changes mPosition
 * itself. setGetListener has to be called before any card can be tapped.
 */
package com.melletro.app.penetratingjudgment.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.rollviewpager.Util;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.model.entity.MemberCardViewBean;

import java.util.List;

public class VipAdapter extends RecyclerView.Adapter<VipAdapter.MyViewHolder> {

    private Context context;
    private List<MemberCardViewBean.DataBean.CardListBean> cardListBean=null;
    /**
     * Optional; a null listener is skipped on click.
     */
    onHomeCertListener listener;

    /**
     * Fixed at construction: true selects the item_vip_img pair of backgrounds, false the
     * item_svip_img pair.
     */
    private Boolean isVip;
    /**
     * Index of the highlighted card. It starts at 0, so the first card is highlighted until
     * setmPosition is called.
     */
    private int mPosition;
    private GetListener getListener;




    public VipAdapter(Context context, List<MemberCardViewBean.DataBean.CardListBean> cardListBean, Boolean isVip) {

        this.context=context;
        this.cardListBean=cardListBean;
        this.isVip = isVip;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.vip_item,parent,false);
        MyViewHolder holder = new MyViewHolder(view);
        // Bind sets its own click listener on the same itemView, which replaces this one, so this
        // handler only runs on a view that has not been bound yet.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int layoutPosition = holder.getLayoutPosition();
                if (listener != null) {
                    listener.onHotCourseSuccess(layoutPosition);
                }
            }
        });
        return holder;
    }

    /**
     * Context.getDrawable(int) needs API 21, hence the requirement on this method.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        MemberCardViewBean.DataBean.CardListBean cardListBean1 = cardListBean.get(position);
            // Appending an empty string turns the value into a String, so setText shows it as
            // text.
            holder.tv_CurrentPrice.setText((cardListBean1.getMemberCurrentPrice1()) + "");
            holder.tv_promotion.setText((cardListBean1.getMemberPrice1()) + "");
            holder.tv_name.setText((cardListBean1.getName()));

            // Example: with mPosition 2 and isVip false, row 2 gets item_svip_img and rows 0, 1
            // and 3 get item_svip_img_un.
            if (position == getmPosition()) {
                if (isVip) {
                    holder.itemView.setBackground(context.getDrawable(R.mipmap.item_vip_img));
                }else {
                    holder.itemView.setBackground(context.getDrawable(R.mipmap.item_svip_img));
                }

            } else {
                if (isVip) {
                    holder.itemView.setBackground(context.getDrawable(R.mipmap.item_vip_img_un));
                }else {
                    holder.itemView.setBackground(context.getDrawable(R.mipmap.item_svip_img_un));
                }
            }

            // Always passes true, so every bound card is made visible at 95 by 101 dp.
            holder.setVisibility(true);
            // Both null and empty copy hide the badge with GONE, so it takes no space in the
            // layout.
            if(cardListBean1.getPromotionCopywriting() == null || cardListBean1.getPromotionCopywriting().equals("")){
                holder.tv_corn.setVisibility(View.GONE);
            }else {
                holder.tv_corn.setVisibility(View.VISIBLE);
                holder.tv_corn.setText(cardListBean1.getPromotionCopywriting());
            }

        // OR-ing the flag keeps the paint's other flags, and repeating it on a rebind leaves the
        // flags unchanged.
        holder.tv_promotion.getPaint().setFlags(holder.tv_promotion.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onHotCourseSuccess(holder.getLayoutPosition());
                }
                // position is the value captured at this bind; the notifyDataSetChanged right
                // after rebinds all rows, refreshing both the captured values and the highlight.
                getListener.onClick(position);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return cardListBean.size();
    }
    public void onHomeCertListener(onHomeCertListener  listener) {

        this.listener = listener;
    }






    public void setGetListener(GetListener getListener) {
        this.getListener = getListener;
    }

    public interface GetListener {
        void onClick(int position);
    }
    public interface onHomeCertListener {
        void onHotCourseSuccess(int position);

    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_CurrentPrice;
        private TextView tv_promotion;
        private TextView tv_name;
        private TextView tv_corn;
        private View mItemView;
        public MyViewHolder(View mItemView) {
            super(mItemView);
            this.mItemView = mItemView;
            tv_corn = mItemView.findViewById(R.id.tv_corn);
            tv_CurrentPrice = mItemView.findViewById(R.id.tv_CurrentPrice);
            tv_promotion = mItemView.findViewById(R.id.tv_promotion);
            tv_name = mItemView.findViewById(R.id.tv_name);
        }

        /**
         * Sizes are converted from dp to pixels, so the card keeps the same physical size at every
         * screen density; false both hides the item and collapses it to zero size.
         */
        public void setVisibility(boolean isvisibility) {
            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) mItemView.getLayoutParams();
            if (isvisibility) {//显示
                param.height =  Util.dip2px(context,95);
                param.width = Util.dip2px(context,101);
                mItemView.setVisibility(View.VISIBLE);
            } else {//隐藏
                mItemView.setVisibility(View.GONE);
                param.height = 0;
                param.width = 0;
            }
            mItemView.setLayoutParams(param);
        }
    }



    public int getmPosition() {
        return mPosition;
    }

    /**
     * Takes effect on the next bind, so the caller needs a rebind such as the one the click
     * handler triggers.
     */
    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }


}
