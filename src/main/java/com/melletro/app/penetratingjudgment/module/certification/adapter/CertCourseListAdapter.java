/*
 * Shows one of three course lists in a RecyclerView, with every row built from the same row
 * layout. A caller picks the list with setDataDjt, setDataSxy or setDataFm, and each of these also
 * stores the given type code in mviewType. getItemViewType returns that code for every position,
 * onCreateViewHolder maps it to the matching holder class, and onBindViewHolder hands the item at
 * that position to the holder's setData. Each holder fills the same views from its bean: cover
 * image, title, speaker, price with a struck-through original price, update time, view count,
 * rating and a trial label. Tapping a row opens the course detail screen for that row's id.
 */
package com.melletro.app.penetratingjudgment.module.certification.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.activity.UnicornCourseInformationActivity;
import com.melletro.app.penetratingjudgment.model.entity.CertificationCourseListBean;
import com.melletro.app.penetratingjudgment.utils.GlideApp;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
import com.melletro.app.penetratingjudgment.utils.means.TimeUtils;

import java.util.List;

public class CertCourseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row type codes. The setters compare their mviewType argument with these, and getItemViewType
     * returns one of them, or 0 when mviewType matches none.
     */
    final int DJT_DATA = 1;
    final int SXY_DATA = 2;
    final int FM_DATA = 3;
    /**
     * Backing lists, one per type. Each field keeps the reference it was given, so a list set by
     * an earlier setter stays in place when another setter is called.
     */
    private List<CertificationCourseListBean.DataBean.DjtlistBean> djtlistBeans;
    private List<CertificationCourseListBean.DataBean.FmlistBean> fmlistBeans;
    private List<CertificationCourseListBean.DataBean.SxylistBean> sxylistBeans;
    /**
     * Set by setDataDjt, setDataSxy and setDataFm.
     */
    int mviewType;
    private Context context;
    /**
     * Holds the row view from the latest onCreateViewHolder call. Each holder keeps its own
     * reference, so this field only points at the last row inflated.
     */
    private View view;
    private String content;
    private String sale_price;
    private int id;

    public CertCourseListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the list and the type code. Every setter writes mviewType, so the setter called last
     * decides which holder type all rows get, while lists set earlier stay in their fields.
     */
    public void setDataDjt(List<CertificationCourseListBean.DataBean.DjtlistBean> djtlistBeans, int mviewType) {
        this.djtlistBeans = djtlistBeans;
        this.mviewType = mviewType;
        if (DJT_DATA == mviewType) {
            this.djtlistBeans = djtlistBeans;
        }
    }

    /**
     * Same pattern as setDataDjt for the sxy list; passing 2 makes every row an sxy row.
     */
    public void setDataSxy(List<CertificationCourseListBean.DataBean.SxylistBean> sxylistBeans, int mviewType) {
        this.sxylistBeans = sxylistBeans;
        this.mviewType = mviewType;
        if (SXY_DATA == mviewType) {
            this.sxylistBeans = sxylistBeans;
        }

    }

    /**
     * Same pattern for the fm list; passing 3 makes every row an fm row.
     */
    public void setDataFm(List<CertificationCourseListBean.DataBean.FmlistBean> fmlistBeans, int mviewType) {
        this.fmlistBeans = fmlistBeans;
        this.mviewType = mviewType;
        if (FM_DATA == mviewType) {
            this.fmlistBeans = fmlistBeans;
        }

    }

    /**
     * Inflates the one shared row layout and wraps it in the holder class for type code i. A code
     * other than 1, 2 or 3 yields null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        view = LayoutInflater.from(context).inflate(R.layout.unicorn_less_recyclerview_layout, viewGroup, false);
        if (DJT_DATA == i) {
            return new CertCourseListDjtViewHolder(view);
        }
        if (SXY_DATA == i) {
            return new CertCourseListSxyViewHolder(view);
        }
        if (FM_DATA == i) {
            return new CertCourseListFmViewHolder(view);
        }
        return null;
    }

    /**
     * Ignores position: every row gets the same type, taken from mviewType. For example, after
     * setDataFm(list, 3) each position returns FM_DATA, so only CertCourseListFmViewHolder
     * instances are created.
     */
    @Override
    public int getItemViewType(int position) {
        if (DJT_DATA == mviewType) {
            return DJT_DATA;
        }
        if (SXY_DATA == mviewType) {
            return SXY_DATA;
        }
        if (FM_DATA == mviewType) {
            return FM_DATA;
        }
        return 0;
    }

    /**
     * Binds by holder class rather than by mviewType, reading the list that matches the holder.
     * When that list is null or empty, setData is skipped and the recycled views keep their old
     * contents.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof CertCourseListDjtViewHolder) {
            if (djtlistBeans != null && djtlistBeans.size() > 0) {
                ((CertCourseListDjtViewHolder) viewHolder).setData(djtlistBeans.get(position));
            }
        } else if (viewHolder instanceof CertCourseListSxyViewHolder) {
            if (sxylistBeans != null && sxylistBeans.size() > 0) {
                ((CertCourseListSxyViewHolder) viewHolder).setData(sxylistBeans.get(position));
            }
        } else if (viewHolder instanceof CertCourseListFmViewHolder) {
            if (fmlistBeans != null && fmlistBeans.size() > 0) {
                ((CertCourseListFmViewHolder) viewHolder).setData(fmlistBeans.get(position));
            }
        }

        // The click opens UnicornCourseInformationActivity with sign "2" and types "3". The cid is
        // read from the shown list at the position captured when the row was bound.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("sign", "2");
                bundle.putString("types", "3");
                // The fm bean's id is a String and is parsed here, so a non-numeric id throws
                // NumberFormatException on tap; sxy and djt ids are used as they are. Any other
                // mviewType, including 0, falls through to the djt list.
                bundle.putInt("cid", SXY_DATA == mviewType ? sxylistBeans.get(position).getId()
                        : FM_DATA == mviewType ? Integer.parseInt(fmlistBeans.get(position).getId()) : djtlistBeans.get(position).getId());
                IntentUtils.getIntents().Intent(context, UnicornCourseInformationActivity.class, bundle);

            }
        });
    }

    /**
     * Adds the sizes of all non-null lists, not just the one named by mviewType. For example, 3
     * djt items set earlier plus 2 fm items give 5 rows.
     */
    @Override
    public int getItemCount() {
        int count = 0;
        if (djtlistBeans != null) {
            count += djtlistBeans.size();
        }
        if (sxylistBeans != null) {
            count += sxylistBeans.size();
        }
        if (fmlistBeans != null) {
            count += fmlistBeans.size();
        }
        return count;
    }

    /**
     * Holder for djt rows. It finds every view of the shared layout once, although setData never
     * writes tab1, tab2 or less_lv.
     */
    public class CertCourseListDjtViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView title, namel, mes, price, old_price, tab1, tab2, update_time, try_look, people_more, grade_more, less_lv;

        public CertCourseListDjtViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.lessrv_img);
            title = itemView.findViewById(R.id.less_rv_title);
            namel = itemView.findViewById(R.id.less_rv_name);
            mes = itemView.findViewById(R.id.less_rv_mes);
            price = itemView.findViewById(R.id.less_rv_price);
            old_price = itemView.findViewById(R.id.less_rv_old_price);
            tab1 = itemView.findViewById(R.id.less_tab1);
            tab2 = itemView.findViewById(R.id.less_tab2);
            update_time = itemView.findViewById(R.id.update_time);
            try_look = itemView.findViewById(R.id.try_look);
            people_more = itemView.findViewById(R.id.people_more);
            grade_more = itemView.findViewById(R.id.grade_more);
            less_lv = itemView.findViewById(R.id.less_rv);
        }

        /**
         * Does nothing for a null bean. Otherwise it copies the bean's fields into the views,
         * loading the cover through GlideApp with the outer adapter's context, and puts the
         * lecturer into namel.
         */
        public void setData(CertificationCourseListBean.DataBean.DjtlistBean djtlistBean) {
            if (djtlistBean == null) {
                return;
            }

            String cover_img = djtlistBean.getCover_img();
            String name = djtlistBean.getName();
            String lecturer = djtlistBean.getLecturer();
            String position = djtlistBean.getPosition();
            String sale_price = djtlistBean.getSale_price();
            String ori_price = djtlistBean.getOri_price();
            long create_time = djtlistBean.getCreate_time();
            String average = djtlistBean.getAverage();
            String viewed_num = djtlistBean.getViewed_num();
            int type = djtlistBean.getType();

            GlideApp.with(context).load(cover_img).into(img);
            title.setText(name);
            namel.setText(lecturer);
            mes.setText(position);
            price.setText(sale_price);
            old_price.setText(ori_price);
            // Paint.setFlags sets the paint's whole flag set rather than adding one flag, so
            // strike-through is the only flag left on this paint.
            old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线
            update_time.setText(TimeUtils.getDateFromMillisecond2Str(create_time) + " 更新");
            // String concatenation turns a null count or rating into the text null before the
            // suffix is added.
            people_more.setText(viewed_num + "人看过");
            grade_more.setText(average + "分");
            // Type 0 shows the trial label; any other type clears it, which also removes text left
            // behind by a recycled row.
            if (type == 0) {
                try_look.setText("可试看");
            } else {
                try_look.setText("");
            }
            // TextUtils.equals treats two nulls as equal, so the struck-through price is hidden
            // when both prices match or both are null. For example, 99 and 99 hide it, while 79
            // and 99 show it.
            if (TextUtils.equals(sale_price, ori_price)) {
                old_price.setVisibility(View.GONE);
            } else {
                old_price.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Holder for fm rows, with the same layout lookups as the djt holder.
     */
    public class CertCourseListFmViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView title, namel, mes, price, old_price, tab1, tab2, update_time, try_look, people_more, grade_more, less_lv;

        public CertCourseListFmViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.lessrv_img);
            title = itemView.findViewById(R.id.less_rv_title);
            namel = itemView.findViewById(R.id.less_rv_name);
            mes = itemView.findViewById(R.id.less_rv_mes);
            price = itemView.findViewById(R.id.less_rv_price);
            old_price = itemView.findViewById(R.id.less_rv_old_price);
            tab1 = itemView.findViewById(R.id.less_tab1);
            tab2 = itemView.findViewById(R.id.less_tab2);
            update_time = itemView.findViewById(R.id.update_time);
            try_look = itemView.findViewById(R.id.try_look);
            people_more = itemView.findViewById(R.id.people_more);
            grade_more = itemView.findViewById(R.id.grade_more);
            less_lv = itemView.findViewById(R.id.less_rv);
        }

        /**
         * Binding mirrors the djt holder step by step, except that namel gets the speechmaker
         * instead of a lecturer.
         */
        public void setData(CertificationCourseListBean.DataBean.FmlistBean fmlistBean) {
            if (fmlistBean == null) {
                return;
            }

            String cover_img = fmlistBean.getCover_img();
            String name = fmlistBean.getName();
            String speechmaker = fmlistBean.getSpeechmaker();
            String position = fmlistBean.getPosition();
            String sale_price = fmlistBean.getSale_price();
            String ori_price = fmlistBean.getOri_price();
            long create_time = fmlistBean.getCreate_time();
            String average = fmlistBean.getAverage();
            String viewed_num = fmlistBean.getViewed_num();
            int type = fmlistBean.getType();

            GlideApp.with(context).load(cover_img).into(img);
            title.setText(name);
            namel.setText(speechmaker);
            mes.setText(position);
            price.setText(sale_price);
            old_price.setText(ori_price);
            old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线
            update_time.setText(TimeUtils.getDateFromMillisecond2Str(create_time) + " 更新");
            people_more.setText(viewed_num + "人看过");
            grade_more.setText(average + "分");
            // Same trial-label rule as in the djt holder: only type 0 shows it.
            if (type == 0) {
                try_look.setText("可试看");
            } else {
                try_look.setText("");
            }
            if (TextUtils.equals(sale_price, ori_price)) {
                old_price.setVisibility(View.GONE);
            } else {
                old_price.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Holder for sxy rows, identical in lookups and binding to the fm holder.
     */
    public class CertCourseListSxyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView title, namel, mes, price, old_price, tab1, tab2, update_time, try_look, people_more, grade_more, less_lv;

        public CertCourseListSxyViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.lessrv_img);
            title = itemView.findViewById(R.id.less_rv_title);
            namel = itemView.findViewById(R.id.less_rv_name);
            mes = itemView.findViewById(R.id.less_rv_mes);
            price = itemView.findViewById(R.id.less_rv_price);
            old_price = itemView.findViewById(R.id.less_rv_old_price);
            tab1 = itemView.findViewById(R.id.less_tab1);
            tab2 = itemView.findViewById(R.id.less_tab2);
            update_time = itemView.findViewById(R.id.update_time);
            try_look = itemView.findViewById(R.id.try_look);
            people_more = itemView.findViewById(R.id.people_more);
            grade_more = itemView.findViewById(R.id.grade_more);
            less_lv = itemView.findViewById(R.id.less_rv);
        }

        /**
         * Uses the same null check and field-to-view mapping as the fm holder, again putting the
         * speechmaker into namel.
         */
        public void setData(CertificationCourseListBean.DataBean.SxylistBean sxylistBean) {
            if (sxylistBean == null) {
                return;
            }
            String cover_img = sxylistBean.getCover_img();
            String name = sxylistBean.getName();
            String speechmaker = sxylistBean.getSpeechmaker();
            String position = sxylistBean.getPosition();
            String sale_price = sxylistBean.getSale_price();
            String ori_price = sxylistBean.getOri_price();
            long create_time = sxylistBean.getCreate_time();
            String average = sxylistBean.getAverage();
            String viewed_num = sxylistBean.getViewed_num();
            int type = sxylistBean.getType();

            GlideApp.with(context).load(cover_img).into(img);
            title.setText(name);
            namel.setText(speechmaker);
            mes.setText(position);
            price.setText(sale_price);
            old_price.setText(ori_price);
            old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线
            update_time.setText(TimeUtils.getDateFromMillisecond2Str(create_time) + " 更新");
            people_more.setText(viewed_num + "人看过");
            grade_more.setText(average + "分");
            if (type == 0) {
                try_look.setText("可试看");
            } else {
                try_look.setText("");
            }
            // As in the other holders, visibility is set on both branches, so a recycled row never
            // keeps the previous item's price state.
            if (TextUtils.equals(sale_price, ori_price)) {
                old_price.setVisibility(View.GONE);
            } else {
                old_price.setVisibility(View.VISIBLE);
            }

        }
    }
}
