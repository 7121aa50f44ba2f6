/*
 * Stacks a zoom-enabled PhotoView and a progress layout, both filling this RelativeLayout. init,
 * run from each constructor, starts with the photo hidden and the progress showing. setUrl swaps
 * the two and hands the URL to Glide, which first shows a tenth-size thumbnail and then the full
 * image.
 */
package com.melletro.app.penetratingjudgment.adapter.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.melletro.app.penetratingjudgment.R;

public class PhotoViewWrapper extends RelativeLayout {
    protected PhotoView photoView;
    protected View loadingDialog;
    protected Context mContext;

    public PhotoViewWrapper(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public PhotoViewWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }


    public PhotoView getImageView() {
        return photoView;
    }

    protected void init() {
        photoView = new PhotoView(mContext);
        photoView.enable();
        final LayoutParams layoutParams =
                new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        photoView.setLayoutParams(layoutParams);
        addView(photoView);
        photoView.setVisibility(GONE);

        // Inflated with no parent, so the layout's root params are discarded and the shared
        // match-parent params set next replace them; added after the photo, it is drawn on top of
        // it.
        loadingDialog = LayoutInflater.from(mContext).inflate(R.layout.photo_view_zoom_progress, null);
        loadingDialog.setLayoutParams(layoutParams);
        addView(loadingDialog);
    }

    public void setUrl(String url) {
        loadingDialog.setVisibility(GONE);
        photoView.setVisibility(VISIBLE);
        Glide.with(mContext)
                .load(url)
                .thumbnail(0.1f)
                .into(photoView);
    }

}
