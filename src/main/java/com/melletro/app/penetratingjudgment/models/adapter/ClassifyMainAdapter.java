/*
 * Adapter over a list of maps that shows each entry's "txt" value in an item_classify row and
 * highlights the index given to setSelectItem. The index starts at 0, so the first row is
 * highlighted before any call. Setting the index does not redraw anything by itself, so the caller
 * has to refresh the list, for example with notifyDataSetChanged().
 */
package com.melletro.app.penetratingjudgment.models.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;

import java.util.List;
import java.util.Map;

/**
 * Left list of the industry picker: each entry is a map whose "txt" is shown. The selected row
 * is white with orange text, the others grey.
 */
public class ClassifyMainAdapter extends BaseAdapter {

    private final Context context;
    private final List<Map<String, Object>> list;
    private int position = 0;

    public ClassifyMainAdapter(Context context, List<Map<String, Object>> list) {
        this.context = context;
        this.list = list;
    }

    public void setSelectItem(int position) {
        this.position = position;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int arg0) {
        return list.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(int arg0, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_classify, parent, false);
        }
        TextView textView = convertView.findViewById(R.id.tv_classify);
        // String.valueOf shows a missing "txt" key as the text "null" instead of throwing.
        textView.setText(String.valueOf(list.get(arg0).get("txt")));
        boolean selected = arg0 == position;
        // Both the background and the text colour are set on every bind, because a recycled row
        // keeps the colours it was last given.
        convertView.setBackgroundColor(selected ? Color.WHITE : Color.parseColor("#F5F5F5"));
        textView.setTextColor(selected ? Color.parseColor("#EC812F") : Color.parseColor("#333333"));
        return convertView;
    }
}
