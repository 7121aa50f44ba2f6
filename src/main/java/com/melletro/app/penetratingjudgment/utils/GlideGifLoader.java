/*
 * Banner image loader that loads each path as an animated GIF through the generated Glide API. It
 * shows a half-size thumbnail first, and the same placeholder image while loading and on error.
 */
package com.melletro.app.penetratingjudgment.utils;

import android.content.Context;
import android.widget.ImageView;

import com.melletro.app.penetratingjudgment.R;
import com.youth.banner.loader.ImageLoader;

public class GlideGifLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setAdjustViewBounds(true);
        GlideApp.with(context).asGif().load(path).thumbnail(0.5f).placeholder(R.mipmap.load_diagram_2).error(R.mipmap.load_diagram_2).into(imageView);
    }
}
