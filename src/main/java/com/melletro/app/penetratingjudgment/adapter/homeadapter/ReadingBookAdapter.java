/*
 * Binds book list rows: cover, title, author, synopsis text, read count, a VIP or SVIP free badge,
 * and a price label. The price label depends on whether the book is bought, the book's vip_type
 * and the user's usertype. usertype is read once from the "user" SharedPreferences when the
 * adapter is built, so a membership change shows only in a newly built adapter. Tapping a row
 * opens the book detail screen, passing the entry's id, uuid, name, type, vip_type and sale price
 * in a Bundle.
 */
package com.melletro.app.penetratingjudgment.adapter.homeadapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.model.entity.ReadingMoreBean;
import com.melletro.app.penetratingjudgment.module.main.bookreader.detail.BookReaderDetailActivity;
import com.melletro.app.penetratingjudgment.utils.GlideApp;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;

import java.util.List;

/**
 * description: 谛听推荐的阅读更多
 */


public class ReadingBookAdapter extends  RecyclerView.Adapter<ReadingBookAdapter.MyViewHolder>{
    private List<ReadingMoreBean.DataBean> data;
    private Context context;
    private SharedPreferences userInfo;
    private String usertype;

    public ReadingBookAdapter(Context context, List<ReadingMoreBean.DataBean> data) {
        this.context = context;
        this.data = data;
        // Reads from the application context, not the context passed in. A missing key yields an
        // empty string, which matches none of the membership codes below, so for vip_type 1 to 3
        // no branch of the price chain sets the text.
        userInfo = App.appContext.getSharedPreferences("user", Context.MODE_PRIVATE);
        usertype = userInfo.getString("usertype", "");
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(context).
                inflate(R.layout.item_book_reader_list,parent,false);
        MyViewHolder myViewHolder=new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int i) {
        if (data == null && data.size() <= 0)
            return;
        ReadingMoreBean.DataBean dataBean = data.get(i);
        String img = dataBean.getCover_img();//书籍封面
        String name = dataBean.getName();//书籍名字
        dataBean.getOri_price();//原价格
        String coin = dataBean.getSale_price(); //价格
        String hot_amount = dataBean.getReading_amount();//阅读人数
        dataBean.getType();//类型；0、免费 1、需要知识币，2.限时折扣
        String author = dataBean.getAuthor();//作者
        String position = dataBean.getPosition();// 书籍简介
        dataBean.getCreate_time();//create_time

        //加载图片
        GlideApp.with(context)
                .load(img)
                .thumbnail(0.5f)
                .error(R.drawable.bg_book_place_holder)
                .placeholder(R.drawable.bg_book_place_holder)
                .skipMemoryCache(true)
                .into(holder.ivItemImage);

        //设置阅读数量
        holder.tvItemCount.setText(hot_amount);
        // Title, author and synopsis are set on every bind, so recycled rows never show an earlier
        // book's text.
        holder.tvItemTitle.setText(name);
        holder.tvItemAuthor.setText(author);
        holder.tvItemSubtitle.setText(position);
        int vip_type = dataBean.getVip_type();  //vip_type类型：0,无vip,1、vip2.svip

        //设置vip标识
        if(vip_type == 0){
            // vip_type 1 shows "VIP免费" and 2 shows "SVIP免费". vip_type 0, and any other value,
            // hides the badge with INVISIBLE, so the row keeps its layout.
            holder.tvItemUpdateDate.setVisibility(View.INVISIBLE);
        }else if(vip_type == 1){
            holder.tvItemUpdateDate.setVisibility(View.VISIBLE);
            holder.tvItemUpdateDate.setText("VIP免费");
        }else if(vip_type == 2){
            holder.tvItemUpdateDate.setVisibility(View.VISIBLE);
            holder.tvItemUpdateDate.setText("SVIP免费");
        }else {
            holder.tvItemUpdateDate.setVisibility(View.INVISIBLE);
        }

        // checkbuy is a String compared with "true". A null value throws here, and any other text,
        // including "TRUE", counts as not bought.
        boolean booleanCheck = dataBean.getCheckbuy().equals("true");
        // The free tag is hidden first on every bind and shown again only for an unbought free
        // book below, so recycled rows do not keep it.
        holder.tvItemFreeTag.setVisibility(View.GONE);

        if(booleanCheck){//判断是否已经购买
            // A bought book shows 已购买 whatever its vip_type, its type or the user's membership.
            holder. tvItemPrice.setText("已购买");
            holder.tvItemPrice.setVisibility(View.VISIBLE);
        }else{// 没有购买，判断vip_type类型和用户的usertype
            holder.tvItemPrice.setVisibility(View.VISIBLE);

                Log.i("vip_tyspe",vip_type+"--usertype--"+ usertype+"---"+dataBean.getName());

                // Price text for an unbought book: vip_type 0 always shows the price. vip_type 1
                // shows 已购买 for usertype "1" or "2" and the price for "0" or "3". vip_type 2 shows
                // 已购买 only for "2". vip_type 3 shows the price for "0" to "3". For example,
                // vip_type 2 with usertype "1" and sale price "30" shows "30真知币". Any other pair
                // sets no text.
                if (vip_type==0){
                    holder.tvItemPrice.setText(coin + "真知币");
                    holder.tvItemPrice. setVisibility(View. VISIBLE) ;
                } else if (vip_type==1&& usertype.equals( "0" )){//0是非会员
                    holder. tvItemPrice.setText(coin + "真知币") ;
                    holder.tvItemPrice. setVisibility(View. VISIBLE) ;
                }else if ((vip_type==1&& usertype.equals( "1" ))){//1是普通会员
                    holder. tvItemPrice.setText("已购买");
                    holder.tvItemPrice. setVisibility(View. VISIBLE) ;
                }else if((vip_type==1&& usertype.equals( "2" ))){//2是铂金会员
                    holder. tvItemPrice.setText("已购买");
                    holder.tvItemPrice. setVisibility(View. VISIBLE) ;
                }else if(  vip_type==1&& usertype.equals( "3" )){// 3是限时会员
                    holder. tvItemPrice.setText(coin + "真知币") ;
                    holder.tvItemPrice. setVisibility(View. VISIBLE);
                }else if((vip_type==2 && usertype.equals("0"))){//0是非会员
                    holder. tvItemPrice.setText(coin + "真知币") ;
                    holder.tvItemPrice. setVisibility(View. VISIBLE) ;
                }else if ((vip_type==2 && usertype.equals("1"))){//1是普通会员
                    holder. tvItemPrice.setText(coin + "真知币") ;
                    holder.tvItemPrice. setVisibility(View. VISIBLE) ;
                }else if((vip_type==2 && usertype.equals("2"))){//2是铂金会员
                    holder. tvItemPrice.setText("已购买");
                    holder.tvItemPrice. setVisibility(View. VISIBLE) ;
                }else if(  vip_type==2 && usertype.equals("3")){// 3是限时会员
                    holder. tvItemPrice.setText(coin + "真知币") ;
                    holder.tvItemPrice. setVisibility(View. VISIBLE);
                }else if((vip_type==3 && usertype.equals("0"))){//0是非会员
                    holder. tvItemPrice.setText(coin + "真知币") ;
                    holder.tvItemPrice. setVisibility(View. VISIBLE) ;
                }else if ((vip_type==3 && usertype.equals("1"))){//1是普通会员
                    holder. tvItemPrice.setText(coin + "真知币") ;
                    holder.tvItemPrice. setVisibility(View. VISIBLE) ;
                }else if((vip_type==3 && usertype.equals("2"))){//2是铂金会员
                    holder. tvItemPrice.setText(coin + "真知币") ;
                    holder.tvItemPrice. setVisibility(View. VISIBLE) ;
                }else if(  vip_type==3 && usertype.equals("3")){// 3是限时会员
                    holder. tvItemPrice.setText(coin + "真知币") ;
                    holder.tvItemPrice. setVisibility(View. VISIBLE);
                }

                // This runs after the price chain, so a type 0 book overrides whatever the chain
                // chose: the free tag appears and the price view is removed with GONE. It sits
                // inside the not-bought branch, so bought books are never affected.
                if (dataBean.getType() == 0) {
                    holder. tvItemFreeTag.setVisibility(View. VISIBLE) ;
                    holder.tvItemPrice. setVisibility(View. GONE) ;
                }

            }
                // 点击进入书籍详情
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at tap time. The local dataBean shadows the one
                        // used for binding, so the detail screen gets the entry now at that row.
                        int layoutPosition = holder.getLayoutPosition();
                        ReadingMoreBean.DataBean dataBean = data.get(layoutPosition);
                        Bundle bundle = new Bundle();
                        // id travels as a String, while type and classtype are ints, so the detail
                        // screen must read each key with the matching getter.
                        bundle.putString("id", String.valueOf(dataBean.getId()));
                        bundle.putString("uuid", dataBean.getUuid());
                        bundle.putString("title", dataBean.getName());
                        bundle.putInt("type", dataBean.getType());
                        int vip_type1 = dataBean.getVip_type();
                        bundle.putInt("classtype", vip_type1) ;// 代表vip_type或者svip_type类型
                        bundle.putString( "price" ,dataBean.getSale_price()) ;
                        IntentUtils.getIntents(). Intent( context, BookReaderDetailActivity. class, bundle) ;

                        Log.i("BookReader2" , "classtype" +vip_type1 +"price" +dataBean.getSale_price());
                    }
                });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created or bound.
        return data != null ? data.size() : 0;
    }
    /**
     * Finds each row's views once, when the row is inflated.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        TextView tvItemTitle;
        TextView tvItemSubtitle;
        TextView tvItemAuthor;
        TextView tvItemUpdateDate;
        TextView tvItemPrice;
        ImageView ivItemImage;
        TextView  tvItemUnit;//套
        TextView tvItemFreeTag;//Free
        TextView tvItemCount;//覆盖层提示
        TextView tvShowflag;
        MyViewHolder(View itemView) {
            super(itemView);
            tvItemTitle=itemView.findViewById(R.id.tv_book_reader_item_title);
            tvItemSubtitle=itemView.findViewById(R.id.tv_book_reader_item_subtitle);
            tvItemAuthor=itemView.findViewById(R.id.tv_book_reader_item_author);
            tvItemUpdateDate=itemView.findViewById(R.id.tv_book_reader_item_update_date);
            tvItemPrice=itemView.findViewById(R.id.tv_book_reader_item_price);
            ivItemImage=itemView.findViewById(R.id.iv_book_reader_item_cover);
            tvItemUnit=itemView.findViewById(R.id.tv_book_reader_item_unit);
            tvItemFreeTag=itemView.findViewById(R.id.tv_book_reader_item_free_tag);
            tvItemCount=itemView.findViewById(R.id.tv_book_reader_list_cover_count);
            tvShowflag=itemView.findViewById(R.id.tvShowflag);
        }

    }
}
