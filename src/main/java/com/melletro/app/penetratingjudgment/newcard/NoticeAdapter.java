/*
 * Renders each notice as a row with title, content, push time and a toggle that expands the
 * content. Taps on a row and long presses on it go to listeners set by the owner. Expansion state
 * is one selected position plus one flag, so at most one row shows its full text and every other
 * row is cut to two lines. The adapter keeps the caller's list object itself, so changes the
 * caller makes appear after a notify.
 */
package com.melletro.app.penetratingjudgment.newcard;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Layout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.model.entity.ApplistBean;

import java.util.List;

public class NoticeAdapter extends RecyclerView.Adapter<NoticeAdapter.MyViewHolder> {
    private List<ApplistBean.DataBean> listBean;
    private Context context;
    /**
     * True means the row at mPosition is expanded. Its value is meaningless for other rows.
     */
    private boolean flag;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title, tv_content, tv_time, tv_pull;

        public MyViewHolder(View view) {
            super(view);
            tv_title = view.findViewById(R.id.tv_title);
            tv_pull = view.findViewById(R.id.tv_pull);
            tv_content = view.findViewById(R.id.tv_content);
            tv_time = view.findViewById(R.id.tv_time);
        }
    }

    /**
     * Starts at 0, so row 0 is the row the flag applies to before any toggle tap.
     */
    private int mPosition;

    private GetListener getListener;
    onDeleteListener deletelistener;
    onStartClassListener startClassListener;

    public NoticeAdapter(Context context, List<ApplistBean.DataBean> listBean) {
        this.context = context;
        this.listBean = listBean;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_my_news, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // getItemCount returns 0 for a null list, so this guard only matters if binding happens
        // anyway.
        if (listBean != null) {
            holder.tv_title.setText(listBean.get(position).getTypeName());
            holder.tv_content.setText(listBean.get(position).getContent());
            holder.tv_time.setText(listBean.get(position).getPushTime() + "");
        }

        holder.tv_pull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sameRow is computed before getListener runs, because that listener moves
                // mPosition to this row. Example: row 2 expanded and tapped gives sameRow true, so
                // flag becomes false and it collapses. Row 2 expanded and row 5 tapped gives flag
                // true, so row 5 expands and row 2 collapses.
                boolean sameRow = position == getmPosition();
                getListener.onClick(position);
                flag = !sameRow || !flag;
                // Every row is redrawn because the previously expanded row must collapse as well.
                notifyDataSetChanged();
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured at bind time.
                startClassListener.onStartSuccess(position);
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                deletelistener.onDeleteSuccess(position);
                notifyDataSetChanged();
                // Returning true consumes the long press, so lifting the finger does not also
                // deliver the normal item click.
                return true;
            }
        });

        // Lines are counted once the content is laid out. A collapsed row that was cut short ends in
        // an ellipsis.
        holder.tv_content.post(new Runnable() {
            @Override
            public void run() {
                Layout layout = holder.tv_content.getLayout();
                // getLayout is null until the text has been laid out; the line-count test still
                // applies then.
                if (holder.tv_content.getLineCount() > 2 || layout != null && layout.getEllipsisCount(layout.getLineCount() - 1) > 0) {
                    holder.tv_pull.setVisibility(View.VISIBLE);
                } else
                    holder.tv_pull.setVisibility(View.INVISIBLE);
            }
        });
        // Rows are recycled, so each branch sets all three properties to override whatever a
        // reused holder last showed.
        if (position == getmPosition()) {
            // The adapter's expanded state for this row decides the direction: collapsed shows two
            // lines, expanded shows the full text.
            if (!flag) {
                holder.tv_content.setEllipsize(TextUtils.TruncateAt.END);
                holder.tv_pull.setText("全文");
                holder.tv_content.setMaxLines(2);
            } else {
                holder.tv_content.setEllipsize(null);
                holder.tv_pull.setText("收起");
                // Turning single-line off also lifts the two-line cap that the collapsed state
                // set.
                holder.tv_content.setSingleLine(false);
            }
        } else {
            // Any row other than the selected one is always collapsed.
            holder.tv_content.setEllipsize(TextUtils.TruncateAt.END);
            holder.tv_content.setMaxLines(2);
            holder.tv_pull.setText("全文");
        }
    }

    @Override
    public int getItemCount() {
        if (listBean != null) {
            return listBean.size();
        } else {
            return 0;
        }
    }

    public void setDeleteListener(onDeleteListener listener) {
        deletelistener = listener;
    }

    public void setStartClassListener(onStartClassListener listener) {
        startClassListener = listener;
    }

    public int getmPosition() {
        return mPosition;
    }

    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }

    /**
     * Called with a row's position on a long press; the handler may be slow to act, as the
     * activity first confirms.
     */
    public interface onDeleteListener {
        void onDeleteSuccess(int position);
    }

    /**
     * Called with a row's position when the row itself is tapped.
     */
    public interface onStartClassListener {
        void onStartSuccess(int position);
    }

    /**
     * Called with the row's position when its expand toggle is tapped, before the adapter updates
     * its flag.
     */
    public interface GetListener {
        void onClick(int position);
    }

    public void setGetListener(GetListener getListener) {
        this.getListener = getListener;
    }
}
