/*
 * Fills the title bar of an activity whose layout is already set. The constructor writes the
 * title. setSharerListener routes the back arrow to onImage and the share button to onSharer.
 */
package com.melletro.app.penetratingjudgment.utils;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;

/**
 * A title bar with a back arrow (return_iv), the title (tv_title) and a share button (title_ib_sharer).
 */
public class TitleShareXML {
    private Activity activity;

    public TitleShareXML(Activity activity, String title) {
        this.activity = activity;
        // The view is looked up on the activity, so setContentView must run before this
        // constructor, or the lookup returns null.
        TextView tvTitle = activity.findViewById(R.id.tv_title);
        tvTitle.setText(title);
    }

    /**
     * Each call replaces the click listeners set before.
     */
    public void setSharerListener(final SharerListener listener) {
        activity.findViewById(R.id.return_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onImage();
            }
        });
        activity.findViewById(R.id.title_ib_sharer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSharer();
            }
        });
    }

    public interface SharerListener {
        void onImage();

        void onSharer();
    }
}
