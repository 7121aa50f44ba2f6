/*
 * Adapter for a RecyclerView of reading items on the home screen, with one row per element of the
 * list passed in. Binding fills cover, title, read count and struck-through original price. It
 * then sets a VIP/SVIP badge from the item's vip_type and picks what the price area shows from the
 * item's type, purchase flag and vip_type. The user type, read once from the "user" preferences at
 * construction, also feeds that choice. A row click opens the reader detail screen with the item's
 * identifiers and pricing in a Bundle.
 */
package com.melletro.app.penetratingjudgment.adapter.homeadapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.model.entity.HomeBean;
import com.melletro.app.penetratingjudgment.module.main.bookreader.detail.BookReaderDetailActivity;
import com.melletro.app.penetratingjudgment.utils.GlideApp;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;

import java.util.List;

public class HomeBookAdapter extends RecyclerView.Adapter<HomeBookAdapter.MyViewHolder> {
    private SharedPreferences userInfo;
    private List<HomeBean.DataBean.ReadingBean> reading;
    private Context context;
    /**
     * Cached user type; it is read only once, so a user type that changes later takes effect only
     * when a new adapter is created.
     */
    private String usertype;

    public HomeBookAdapter(Context context, List<HomeBean.DataBean.ReadingBean> reading) {
        this.context = context;
        this.reading = reading;
        userInfo = App.appContext.getSharedPreferences("user", Context.MODE_PRIVATE);
        // Defaults to an empty string when no user type is stored, which matches none of the
        // user-type branches below, leaving the sale price shown.
        usertype = userInfo.getString("usertype", "");
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_book_rv, parent, false);
        final MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        if (reading == null && reading.size() <= 0) {
            return;
        }
        // Each row is bound from the element at the same index of the list.
        HomeBean.DataBean.ReadingBean readingBean = reading.get(position);
        String img = readingBean.getCover_img();
        String title = readingBean.getName();
        String price = readingBean.getOri_price();
        String sale_price = readingBean.getSale_price();
        String counts = readingBean.getReading_amount();
        final int type = readingBean.getType();
        final String checkbuy = readingBean.getCheckbuy();
        GlideApp.with(context).asDrawable().load(img).into(holder.img);
        holder.title.setText(title);
        holder.oldprice.setText(price);
        holder.count.setText(counts);
        // The strike-through flag is OR-ed onto the existing paint flags, so other flags are kept
        // and repeated binds leave the result unchanged.
        holder.oldprice.getPaint().setFlags(holder.oldprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        final int vip_type = readingBean.getVip_type();
        // Only vip_type 1 and 2 show the badge. Any other value hides it.
        if (vip_type == 0) {
            holder.tvShowflag.setVisibility(View.INVISIBLE);
        } else if (vip_type == 1) {
            holder.tvShowflag.setVisibility(View.VISIBLE);
            holder.tvShowflag.setText("VIP");
        } else if (vip_type == 2) {
            holder.tvShowflag.setVisibility(View.VISIBLE);
            holder.tvShowflag.setText("SVIP");
        } else {
            holder.tvShowflag.setVisibility(View.INVISIBLE);
        }
        // For paid items the sale price and its unit label are first made visible with the sale
        // price text, so any case below that matches no branch keeps that default.
        if (type == 1) {//付费
            holder.saleprice.setText(sale_price);
            holder.saleprice.setVisibility(View.VISIBLE);
            holder.salepricedw.setVisibility(View.VISIBLE);
            holder.freesound.setVisibility(View.GONE);
            // checkbuy must be non-null here; the string "true" means already bought, which hides
            // the unit label and shows the purchased text regardless of vip_type.
            if (checkbuy.equals("true")) {
                holder.salepricedw.setVisibility(View.GONE);
                holder.saleprice.setText("已购买");
            } else if (vip_type == 0) {//收费
                holder.saleprice.setText(sale_price);
            } else if (vip_type == 1 && usertype.equals("0")) {//VIP课程，普通用户
                holder.saleprice.setText(sale_price);
            } else if (vip_type == 1 && usertype.equals("1")) {//VIP课程，高级vip用户
                holder.salepricedw.setVisibility(View.GONE);
                holder.saleprice.setText("已购买");
            } else if (vip_type == 1 && usertype.equals("2")) {//VIP课程，svip用户
                holder.salepricedw.setVisibility(View.GONE);
                holder.saleprice.setText("已购买");
            } else if (vip_type == 1 && usertype.equals("3")) {//VIP课程，NOVIP用户
                holder.saleprice.setText(sale_price);
            } else if (vip_type == 2 && usertype.equals("0")) {//SVIP课程，普通用户
                holder.saleprice.setText(sale_price);
            } else if (vip_type == 2 && usertype.equals("1")) {//SVIPi课程，高级vip用户
                holder.saleprice.setText(sale_price);
            } else if (vip_type == 2 && usertype.equals("2")) {//SVIP课程，svip用户
                holder.salepricedw.setVisibility(View.GONE);
                holder.saleprice.setText("已购买");
            } else if (vip_type == 2 && usertype.equals("3")) {//SVIP课程，NOVIP用户
                holder.saleprice.setText(sale_price);
            } else if (vip_type == 3 && usertype.equals("0")) {//NOVIP课程，普通用户
                holder.saleprice.setText(sale_price);
            } else if (vip_type == 3 && usertype.equals("1")) {//NOVIP课程，高级vip用户
                holder.saleprice.setText(sale_price);
            } else if (vip_type == 3 && usertype.equals("2")) {//NOVIP课程，svip用户
                holder.saleprice.setText(sale_price);
            } else if (vip_type == 3 && usertype.equals("3")) {//NOVIP课程，NOVIP用户
                holder.saleprice.setText(sale_price);
            }
        } else if (type == 0) {//免费
            holder.saleprice.setVisibility(View.GONE);
            holder.salepricedw.setVisibility(View.GONE);
            holder.freesound.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, not taken from the bind, so it
                // reflects the row's current layout position.
                int position = holder.getLayoutPosition();
                HomeBean.DataBean.ReadingBean re = reading.get(position);
                Bundle mBundle = new Bundle();
                // The id is passed as a string, and the item's vip_type is passed under the key
                // "classtype"; the price passed is the sale price, not the original price.
                mBundle.putString("id", re.getId() + "");
                mBundle.putString("uuid", re.getUuid());
                mBundle.putString("title", re.getName());
                mBundle.putInt("type", re.getType());
                mBundle.putInt("classtype", re.getVip_type());
                mBundle.putString("price", re.getSale_price());
                IntentUtils.getIntents().Intent(context, BookReaderDetailActivity.class,
                        mBundle);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Row count is the list size, so the list must be non-null.
        return reading.size();
    }

    /**
     * Holds the cover, count, title, both price fields, the price unit label, the free label and
     * the VIP badge of one reading row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView title, count, oldprice, saleprice, salepricedw, freesound, tvShowflag;

        public MyViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.iv_book_reader_item_cover);
            count = itemView.findViewById(R.id.tv_book_reader_list_cover_count);
            title = itemView.findViewById(R.id.home_book_rv_title);
            oldprice = itemView.findViewById(R.id.home_book_rv_oldprice);
            saleprice = itemView.findViewById(R.id.home_book_rv_saleprice);
            salepricedw = itemView.findViewById(R.id.home_book_rv_salepricedw);
            freesound = itemView.findViewById(R.id.home_book_rv_freesound);
            tvShowflag = itemView.findViewById(R.id.tvShowflag);
        }
    }
}
