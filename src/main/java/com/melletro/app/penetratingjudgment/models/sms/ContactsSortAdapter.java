/*
 * Binds a list of SortModel contacts to item_contacts_sort rows and reuses each row's views
 * through a ViewHolder kept in the view tag. A row shows its letter header only when it is the
 * first row whose sortLetters starts with that letter, so the list has to be grouped by letter
 * first, as PinyinComparator orders it. The check box state is read by position from a
 * SparseBooleanArray that the caller owns and changes, and updateListView swaps in a new list and
 * redraws.
 */
package com.melletro.app.penetratingjudgment.models.sms;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;

import java.util.List;

/**
 * Contact rows with a letter header above the first contact of each letter, and a check box
 * whose state comes from the shared checked map.
 */
public class ContactsSortAdapter extends BaseAdapter {

    private List<SortModel> mList;
    private final Context mContext;
    private final SparseBooleanArray stateCheckedMap;

    public ContactsSortAdapter(Context mContext, List<SortModel> list, SparseBooleanArray stateCheckedMap) {
        this.mContext = mContext;
        this.mList = list;
        this.stateCheckedMap = stateCheckedMap;
    }

    public void updateListView(List<SortModel> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup arg2) {
        ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_contacts_sort, null);
            viewHolder = new ViewHolder();
            viewHolder.tvLetter = view.findViewById(R.id.tv_contacts_catalog);
            viewHolder.tvName = view.findViewById(R.id.tv_contacts_name);
            viewHolder.tvNumber = view.findViewById(R.id.tv_contacts_number);
            viewHolder.cbChecked = view.findViewById(R.id.cb_contacts_checked);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        SortModel model = mList.get(position);
        // Example: for rows with letters "A", "A", "B", row 1 finds section 'A' at row 0, so its
        // header is hidden, while row 2 is the first 'B' and shows its header. sortLetters must be
        // non-null and non-empty here, or charAt(0) throws.
        if (position == getPositionForSection(model.sortLetters.charAt(0))) {
            viewHolder.tvLetter.setVisibility(View.VISIBLE);
            viewHolder.tvLetter.setText(model.sortLetters);
        } else {
            viewHolder.tvLetter.setVisibility(View.GONE);
        }
        viewHolder.tvName.setText(model.getName());
        viewHolder.tvNumber.setText(model.getNumber());
        // A position missing from the map reads as false, so a contact is unchecked unless the
        // caller has set it.
        viewHolder.cbChecked.setChecked(stateCheckedMap.get(position));
        return view;
    }

    /** Position of the first contact under the letter, or -1 when there is none. */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            String sortStr = mList.get(i).sortLetters;
            // Rows with null sortLetters are skipped. The stored first letter is upper-cased
            // before it is compared, so the section should be an upper-case code such as 'A' (65).
            if (sortStr != null && sortStr.toUpperCase().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    public static class ViewHolder {
        public TextView tvLetter;
        public TextView tvName;
        public TextView tvNumber;
        public CheckBox cbChecked;
    }
}
