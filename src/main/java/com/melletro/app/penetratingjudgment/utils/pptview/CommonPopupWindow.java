/*
 * Builds a focusable popup window from a layout resource. The Builder collects the layout, the
 * size, the outside-touch flag and a callback. create() inflates the layout, wraps it in the
 * popup, and hands the inflated view and its resource id to the callback so the caller can find
 * and wire its child views. create() does not show anything: the caller positions and shows the
 * returned window.
 */
package com.melletro.app.penetratingjudgment.utils.pptview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A popup built from a layout; the builder's ViewInterface fills the layout's views.
 */
public class CommonPopupWindow extends PopupWindow {

    private CommonPopupWindow(View contentView, int width, int height) {
        // The last argument makes the popup focusable, so it takes key and touch focus while
        // shown.
        super(contentView, width, height, true);
    }

    public interface ViewInterface {
        void getChildView(View view, int layoutResId);
    }

    public static class Builder {
        private Context context;
        private int layoutResId;
        /**
         * Width and height go straight to PopupWindow, so they are pixel sizes or LayoutParams
         * constants such as WRAP_CONTENT; both stay 0 if setWidthAndHeight is never called.
         */
        private int width;
        private int height;
        private ViewInterface listener;
        private boolean outsideTouchable;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setViewOnclickListener(ViewInterface listener) {
            this.listener = listener;
            return this;
        }

        public Builder setOutsideTouchable(boolean touchable) {
            this.outsideTouchable = touchable;
            return this;
        }

        public CommonPopupWindow create() {
            // Inflating with a null parent drops the layout root's layout_ attributes, so the
            // popup's width and height alone set its size.
            View view = LayoutInflater.from(context).inflate(layoutResId, null);
            CommonPopupWindow popupWindow = new CommonPopupWindow(view, width, height);
            popupWindow.setOutsideTouchable(outsideTouchable);
            if (listener != null) {
                // Runs after the window exists but before it is shown, so the child views are
                // wired before the user can touch them.
                listener.getChildView(view, layoutResId);
            }
            return popupWindow;
        }
    }
}
