/*
 * Adapter over a string array that shows each string in an item_classify row and colours the text
 * of the index given to setSelectItem orange and the rest dark grey. The index starts at -1, which
 * matches no row, so nothing is highlighted until a selection is made. The list must be refreshed
 * to show a new selection.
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

/**
 * Right list of the industry picker; the selected entry has orange text.
 */
public class ClassifyMoreAdapter extends BaseAdapter {

    private final Context context;
    private final String[] text_list;
    private int position = -1;

    public ClassifyMoreAdapter(Context context, String[] text_list) {
        this.context = context;
        this.text_list = text_list;
    }

    public void setSelectItem(int position) {
        this.position = position;
    }

    @Override
    public int getCount() {
        return text_list.length;
    }

    @Override
    public Object getItem(int arg0) {
        return text_list[arg0];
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
        textView.setText(text_list[arg0]);
        // The colour is reset on every bind so that a recycled row does not keep an old highlight.
        textView.setTextColor(arg0 == position ? Color.parseColor("#EC812F") : Color.parseColor("#333333"));
        return convertView;
    }
}
