/*
 * Holds the title-bar settings from the constructor and applies them in init, which looks up the
 * views in the activity. Both setListener methods use the views that init stored, so init must run
 * first. The back arrow is shown or hidden by showBack, and the right-hand text is hidden when no
 * tag is given.
 */
package com.melletro.app.penetratingjudgment.utils;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;

/**
 * Fills the screen's title bar (return_iv, tv_title, tv_right_tag): the title, the back arrow and an
 * optional text on the right.
 */
public class TitleXML {
    private Activity activity;
    private String title;
    private boolean showBack;
    private String rightTag;
    private ImageView returnIv;
    private TextView tvRightTag;

    public TitleXML(Activity activity, String title, boolean showBack) {
        // A null rightTag hides the right-hand text in init.
        this(activity, title, showBack, null);
    }

    public TitleXML(Activity activity, String title, boolean showBack, String rightTag) {
        this.activity = activity;
        this.title = title;
        this.showBack = showBack;
        this.rightTag = rightTag;
    }

    /**
     * Returns this, so a caller can write new TitleXML(...).init().setListener(...).
     */
    public TitleXML init() {
        TextView tvTitle = activity.findViewById(R.id.tv_title);
        returnIv = activity.findViewById(R.id.return_iv);
        tvRightTag = activity.findViewById(R.id.tv_right_tag);
        tvTitle.setText(title);
        returnIv.setVisibility(showBack ? View.VISIBLE : View.GONE);
        // Layouts without tv_right_tag are accepted here; only the title and the back arrow are
        // required.
        if (tvRightTag != null) {
            tvRightTag.setText(rightTag);
            // Only null hides the tag; an empty string still leaves the view visible.
            tvRightTag.setVisibility(rightTag == null ? View.GONE : View.VISIBLE);
        }
        return this;
    }

    public void setListener(final TitleXMLClick click) {
        returnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click.onImage();
            }
        });
    }

    /**
     * Needs tv_right_tag in the layout, because the field is used without a null check.
     */
    public void setListener(TitleXMLClick click, final OnRightTagClickListener rightClick) {
        setListener(click);
        tvRightTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rightClick.onClick();
            }
        });
    }

    public interface TitleXMLClick {
        void onImage();
    }

    public interface OnRightTagClickListener {
        void onClick();
    }
}
