/*
 * Full-width popup at the bottom of the activity with six share buttons and a cancel button. The
 * constructor inflates content_sharer_panel and wires the six buttons to onClick, which passes the
 * tapped view to the OnSharerBtnClickListener; the caller picks the action by the view's id.
 * showPanel dims the activity window to 0.8 alpha and the dismiss listener restores 1, so the
 * dimming lasts as long as the popup. The same object serves as a UMShareListener that shows a
 * toast for success, failure and cancel.
 */
package com.melletro.app.penetratingjudgment.utils.means;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.melletro.app.penetratingjudgment.R;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Bottom share panel. Every share button goes to the OnSharerBtnClickListener; the panel is also
 * the share callback that reports the outcome.
 */
public class SharerPanel extends PopupWindow implements View.OnClickListener, UMShareListener {

    private final Activity mActivity;
    private final View mPopupView;
    private final TextView btnSave;
    private OnSharerBtnClickListener mListener;

    /**
     * @param saveText label of the save button; null or empty keeps the layout's label
     */
    public SharerPanel(Activity activity, String saveText) {
        super(activity);
        mActivity = activity;
        // Inflated with no parent, so the root's layout parameters are not applied; setWidth and
        // setHeight below give the size.
        mPopupView = LayoutInflater.from(activity).inflate(R.layout.content_sharer_panel, null);
        setContentView(mPopupView);
        btnSave = mPopupView.findViewById(R.id.btn_sharer_save);
        if (!TextUtils.isEmpty(saveText)) {
            btnSave.setText(saveText);
        }
        // Only these six buttons reach onClick; cancel has its own listener and only dismisses.
        int[] ids = {R.id.btn_sharer_wx, R.id.btn_sharer_moments, R.id.btn_sharer_weibo, R.id.btn_sharer_qq,
                R.id.btn_sharer_save, R.id.btn_sharer_copy_link};
        for (int id : ids) {
            mPopupView.findViewById(id).setOnClickListener(this);
        }
        mPopupView.findViewById(R.id.sharer_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable, so a tap outside the panel or Back closes it.
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.pop_anim);
        // A non-null, fully transparent background; on older Android versions PopupWindow needs
        // one for outside taps and Back to dismiss it.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full window opacity however the panel was closed.
                backgroundAlpha(1f);
            }
        });
    }

    public void showPanel() {
        // Dims before showing; every way of dismissing undoes it through the listener set in the
        // constructor.
        backgroundAlpha(0.8f);
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void setShowSaveBtn(boolean show) {
        btnSave.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setCopyLinkVisibility(int visibility) {
        mPopupView.findViewById(R.id.btn_sharer_copy_link).setVisibility(visibility);
    }

    /** Shows or hides the whole second row (save and copy link). */
    public void setCopyLocalGone(int visibility) {
        // Hiding this container hides both of its buttons whatever setShowSaveBtn or
        // setCopyLinkVisibility set; their own settings show again when it becomes visible.
        mPopupView.findViewById(R.id.ll_sharer_copy_local).setVisibility(visibility);
    }

    public void copyShareLink(String url) {
        ClipboardManager cm = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces the clipboard content with the url under the label "link", then shows a toast.
        cm.setPrimaryClip(ClipData.newPlainText("link", url));
        Toast.makeText(mActivity, "链接已复制", Toast.LENGTH_SHORT).show();
    }

    public void setOnSharerBtnClickListener(OnSharerBtnClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, taps do nothing and the panel stays open.
        if (mListener != null) {
            mListener.onSharerClick(v);
        }
    }

    private void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        // Alpha applies to the whole activity window: 0.8 while the panel shows, 1 after.
        lp.alpha = alpha;
        mActivity.getWindow().setAttributes(lp);
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        Toast.makeText(mActivity, "分享成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        Toast.makeText(mActivity, "分享失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        Toast.makeText(mActivity, "分享已取消", Toast.LENGTH_SHORT).show();
    }

    public interface OnSharerBtnClickListener {
        void onSharerClick(View v);
    }
}
