/*
 * Shows three course lists one after another in a single RecyclerView: first djtlist, then
 * sxylist, then fmlist. The constructor receives the lists and the context, and the context is
 * used both for inflating rows and for Glide. onBindViewHolder turns an adapter position into a
 * list and a local index by subtracting the sizes of the earlier lists, then one of three setters
 * fills the shared row layout. The three setters differ only in their source list, in whether the
 * lecturer or the speechmaker fills the name field, and in the position each reports to
 * onItemClickListener on a click.
 */
package com.melletro.app.penetratingjudgment.models.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.model.entity.CertificationCourseListBean;
import com.melletro.app.penetratingjudgment.utils.GlideApp;
import com.melletro.app.penetratingjudgment.utils.means.TimeUtils;

import java.util.List;

public class CertCourseListsAdapter extends RecyclerView.Adapter<CertCourseListsAdapter.Viewholder> {
    /**
     * Used for inflating rows and as the Glide request context.
     */
    private Context context;
    private List<CertificationCourseListBean.DataBean.DjtlistBean> djtlist;
    private List<CertificationCourseListBean.DataBean.SxylistBean> sxylist;
    private List<CertificationCourseListBean.DataBean.FmlistBean> fmlist;
    /**
     * Receives row clicks; public, and also set through setOnItemClickListener.
     */
    public OnItemClickListener onItemClickListener;

    /**
     * A null list counts as empty in getItemCount and in the offset arithmetic in binding.
     */
    public CertCourseListsAdapter(Context context,List<CertificationCourseListBean.DataBean.DjtlistBean> djtlist,
                                  List<CertificationCourseListBean.DataBean.SxylistBean> sxylist,
                                  List<CertificationCourseListBean.DataBean.FmlistBean> fmlist) {
        this.context=context;
        this.djtlist = djtlist;
        this.sxylist = sxylist;
        this.fmlist = fmlist;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the RecyclerView attaches it when the row is used.
        View view = View.inflate(context, R.layout.unicorn_less_recyclerview_layouts, null);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, int position) {
        // With sizes djt 2, sxy 3 and fm 4, positions 0–1 go to djtlist, 2–4 to sxylist at index
        // position-2, and 5–8 to fmlist at index position-5. For example, position 6 fails the
        // first two checks (6 ≥ 2 and 6 ≥ 5) and binds fmlist index 1.
        if (djtlist != null && djtlist.size() > 0 && djtlist.size() > position) {
            setDjtlistContentInfo(holder, position);
        } else if (sxylist != null && sxylist.size()>0 && (djtlist == null ? 0 : djtlist.size())+sxylist.size()> position){
            setSxylistContentInfo(holder, position - (djtlist == null ? 0 : djtlist.size()));
        } else if (fmlist != null&&fmlist.size()>0) {
            // Reached only after both earlier lists are exhausted, so the subtraction always
            // leaves an index of zero or more; a null list subtracts zero.
            setFmlistContentInfo(holder, position - (djtlist == null ? 0 : djtlist.size()) - (sxylist == null ? 0 : sxylist.size()));
        }

    }

    /**
     * Fills a row from the djtlist entry at the given index, which here is also the adapter
     * position, and shows the lecturer in the name field.
     */
    private void setDjtlistContentInfo(@NonNull Viewholder holder, int position) {
        String cover_img = djtlist.get(position).getCover_img();
        String name = djtlist.get(position).getName();
        String lecturer = djtlist.get(position).getLecturer();
        String position1 = djtlist.get(position).getPosition();
        djtlist.get(position).getSale_price();
        djtlist.get(position).getOri_price();
        long create_time = djtlist.get(position).getCreate_time();
        String average = djtlist.get(position).getAverage();
        String viewed_num = djtlist.get(position).getViewed_num();
        int type = djtlist.get(position).getType();
        // Loads the cover image asynchronously into the row's image view.
        GlideApp.with(context).load(cover_img).into(holder.img);
        holder.title.setText(name);
        holder.namel.setText(lecturer);
        holder.mes.setText(position1);
        // The formatted create_time is shown with an update label appended after it.
        holder.update_time.setText(TimeUtils.getDateFromMillisecond2Str(create_time) + " 更新");
        // The viewed count and average score are shown with unit labels after them, such as 30
        // followed by the viewers label.
        holder.people_more.setText(viewed_num + "人看过");
        holder.grade_more.setText(average + "分");
        // A type of 0 hides the try-look label and any other value shows it. Both branches set the
        // visibility, so a recycled row never keeps the previous state.
        if (type == 0) {
            holder.try_look.setVisibility(View.GONE);
        } else {
            holder.try_look.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the index within djtlist, also the adapter position. onItemClickListener
                // must be set before any row is clicked.
                onItemClickListener.onClick(position);
Log.i("ffff7","www");
            }
        });
    }

    /**
     * Fills a row from the sxylist entry at the local index computed in onBindViewHolder, with the
     * speechmaker in the name field.
     */
    private void setSxylistContentInfo(@NonNull Viewholder holder, int position) {
        String cover_img = sxylist.get(position).getCover_img();
        String name = sxylist.get(position).getName();
        String speechmaker = sxylist.get(position).getSpeechmaker();
        String position1 = sxylist.get(position).getPosition();
        sxylist.get(position).getSale_price();
        sxylist.get(position).getOri_price();
        long create_time = sxylist.get(position).getCreate_time();
        String average = sxylist.get(position).getAverage();
        String viewed_num = sxylist.get(position).getViewed_num();
        int type = sxylist.get(position).getType();
        // Same image, text and try-look handling as the djtlist row.
        GlideApp.with(context).load(cover_img).into(holder.img);
        holder.title.setText(name);
        holder.namel.setText(speechmaker);
        holder.mes.setText(position1);
        holder.update_time.setText(TimeUtils.getDateFromMillisecond2Str(create_time) + " 更新");
        holder.people_more.setText(viewed_num + "人看过");
        holder.grade_more.setText(average + "分");
        if (type == 0) {
            holder.try_look.setVisibility(View.GONE);
        } else {
            holder.try_look.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("ffff6","www");
                // Reports the adapter position, not the index within sxylist.
                onItemClickListener.onClick(holder.getAdapterPosition());
            }
        });
    }

    /**
     * Fills a row from the fmlist entry at its local index. The row looks the same as an sxylist
     * row.
     */
    private void setFmlistContentInfo(@NonNull Viewholder holder, int position) {
        String cover_img = fmlist.get(position).getCover_img();
        String name = fmlist.get(position).getName();
        String speechmaker = fmlist.get(position).getSpeechmaker();
        String position1 = fmlist.get(position).getPosition();
        fmlist.get(position).getSale_price();
        fmlist.get(position).getOri_price();
        long create_time = fmlist.get(position).getCreate_time();
        String average = fmlist.get(position).getAverage();
        String viewed_num = fmlist.get(position).getViewed_num();
        int type = fmlist.get(position).getType();
        // Same binding steps as the other two lists, so all three kinds of row share one look.
        GlideApp.with(context).load(cover_img).into(holder.img);
        holder.title.setText(name);
        holder.namel.setText(speechmaker);
        holder.mes.setText(position1);
        holder.update_time.setText(TimeUtils.getDateFromMillisecond2Str(create_time) + " 更新");
        holder.people_more.setText(viewed_num + "人看过");
        holder.grade_more.setText(average + "分");
        if (type == 0) {
            holder.try_look.setVisibility(View.GONE);
        } else {
            holder.try_look.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the adapter position, so each row sends its own value.
                onItemClickListener.onClick(holder.getAdapterPosition());
                Log.i("ffff5","www");
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is the sum of the three sizes; a null list counts as empty.
        return (djtlist == null ? 0 : djtlist.size()) + (sxylist == null ? 0 : sxylist.size()) + (fmlist == null ? 0 : fmlist.size());
    }

    /**
     * Returns the listener currently set, which may be null.
     */
    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    /**
     * Has to be called before rows can be clicked, since each click calls this listener.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Caches the row's views, looked up once per inflated row.
     */
    public class Viewholder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView title;
        TextView namel;
        TextView mes;
        TextView tab1;
        TextView tab2;
        TextView update_time;
        TextView try_look;
        TextView people_more;
        TextView grade_more;
        TextView price;
        TextView old_price;
        TextView less_lv;
        public Viewholder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.lessrv_img);
            title = itemView.findViewById(R.id.less_rv_title);
            namel = itemView.findViewById(R.id.less_rv_name);
            mes = itemView.findViewById(R.id.less_rv_mes);
            tab1 = itemView.findViewById(R.id.less_tab1);
            tab2 = itemView.findViewById(R.id.less_tab2);
            update_time = itemView.findViewById(R.id.update_time);
            try_look = itemView.findViewById(R.id.try_look);
            people_more = itemView.findViewById(R.id.people_more);
            grade_more = itemView.findViewById(R.id.grade_more);
        }
    }
    /**
     * Receives the adapter position of the clicked row.
     */
    public interface OnItemClickListener {
        void onClick(int position);
    }

}
