/*
 * Renders views into bitmaps, and saves or shrinks images. The capture methods draw a view onto a
 * new RGB_565 bitmap that is also kept in mBitmap. captureAndSave writes a given bitmap as a JPEG,
 * registers it with the media store and the media scanner, then recycles mBitmap. A captured
 * bitmap is therefore recycled by the next captureAndSave or releaseResource call and must not be
 * used after either. The decode and compression helpers do not touch that state.
 */
package com.melletro.app.penetratingjudgment.utils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ScrollView;

import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.utils.means.TimeUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Attributes:capture the view to bitmap;
 * usage:setScrollView(scrollview);
 * captureView();
 * captureAndSave()
 */
public class CaptureViewUtil {
    /**
     * Holds the last captured bitmap; each capture replaces it without recycling the previous one.
     */
    private Bitmap mBitmap;
    private Canvas mCanvas;
    private WebView mWebView;
    private ScrollView mScrollView;

    public void setWebView(WebView webView) {
        mWebView = webView;
    }

    public void setScrollView(ScrollView scrollView) {
        mScrollView = scrollView;
    }

    /**
     * Capture all views including children which is inside a ScrollView;
     */
    public Bitmap captureView() {
        // Both setWebView and setScrollView must have been called first, although only the scroll
        // view is drawn.
        if (!checkView()) {
            return null;
        }
        // Re-measures with an unbounded height so the measured height covers all the content, not
        // just the visible window; the width is capped at the previous measured width.
        mScrollView.measure(View.MeasureSpec.makeMeasureSpec(mScrollView.getMeasuredWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int newWidth = mScrollView.getMeasuredWidth();
        int newHeight = mScrollView.getMeasuredHeight();
        if (newHeight <= 0 || newWidth <= 0) {
            return null;
        }
        mBitmap = Bitmap.createBitmap(newWidth,newHeight, Bitmap.Config.RGB_565);
        mCanvas = new Canvas(mBitmap);
        mScrollView.draw(mCanvas);
        return mBitmap;
    }

    /**
     * The view is measured, but the bitmap is sized from getWidth and getHeight, which are the
     * laid-out size.
     */
    public Bitmap captureView(View view){
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getMeasuredWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int newWidth = view.getWidth();
        int newHeight = view.getHeight();
        if (newHeight <= 0 || newWidth <= 0) {
            return null;
        }
        mBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.RGB_565);
        mCanvas = new Canvas(mBitmap);
        view.draw(mCanvas);
        return mBitmap;
    }


    /**
     * Sums the children's heights to get the content height. As a side effect, each child's
     * background is set to white, and it stays white after the capture.
     */
    public Bitmap captureScrollView(ScrollView scrollView) {
        int h = 0;
        // 获取scrollview实际高度
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
            scrollView.getChildAt(i).setBackgroundColor(
                    Color.WHITE);
        }
        if (h <= 0) {
            return null;
        }
        // 创建对应大小的bitmap
        mBitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.RGB_565);
        mCanvas = new Canvas(mBitmap);
        scrollView.draw(mCanvas);
        return mBitmap;
    }

    public boolean captureAndSave(Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }
        String filename = TimeUtils.dateToStrLong2(TimeUtils.getNow());
        File f = new File(Environment.getExternalStorageDirectory().getPath(), filename + ".jpeg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(f);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, out);
            // Inserts the file into the media store and broadcasts a scan request so gallery apps
            // can list it; any exception during the write or the insert makes the method return
            // false.
            MediaStore.Images.Media.insertImage(App.appContext.getContentResolver(), f.getAbsolutePath(), f.getName(), null);
            Intent intent = new Intent();
            intent.setAction("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            intent.setData(Uri.fromFile(f));
            App.appContext.sendBroadcast(intent);
        } catch (Exception e) {
            Log.w("capture error", e.getCause());
            return false;
        } finally {
            // Runs on both success and failure: it recycles mBitmap, which may be the very bitmap
            // passed in, and closes the stream.
            mCanvas = null;
            if (mBitmap != null) {
                mBitmap.recycle();
                mBitmap = null;
            }
            try {
                if(out != null){
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    private boolean checkView() {
        return !(mWebView == null || mScrollView == null);
    }

    /**
     * Drops both view references and recycles the last captured bitmap, whose pixels mBitmap
     * otherwise keeps alive.
     */
    public void releaseResource() {
        mScrollView = null;
        mWebView = null;
        mCanvas = null;
        if (mBitmap != null) {
            mBitmap.recycle();
            mBitmap = null;
        }
    }

    /*-------------------------------压缩图片---------------------------------*/
    // 根据data流获取图片的缩略图
    public Bitmap decodeBitmapFromResoure(byte[] data, int height, int width) {
        // Two-pass decode: the first pass, with inJustDecodeBounds set, only reads the dimensions,
        // and these set the sample size for the real decode.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true; // 首先将此值设为true，这样就可以在下面计算出合适的数值
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        options.inSampleSize = calculateInSampleSize(options, height, width);
        options.inJustDecodeBounds = false; // 将此值设为false，可以取到图片的内容
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }

    /**
     * Starts at 2, so the image is always at least halved, and doubles while both halved sides
     * divided by the factor still meet their targets. For 4000x3000 with 500x500: the halves are
     * 2000x1500, factor 2 gives 1000x750 and passes, factor 4 gives 500x375 and fails on height,
     * so 4 is returned. The outer test compares both sides with reqWidth.
     */
    private int calculateInSampleSize(BitmapFactory.Options options, int reqHeight, int reqWidth) {
        // 从options中取出图片原始的分辨率
        final int width = options.outWidth;
        final int height = options.outHeight;
        int inSampleSize = 2;
        if (height > reqWidth || width > reqWidth) {
            // 计算出和我们预期的宽度和高度相一致的近似值
            final int halfWidth = width / 2;
            final int halfHeight = height / 2;
            while ((halfWidth / inSampleSize) >= reqWidth
                    && (halfHeight / inSampleSize) >= reqHeight) {
                // 每次方法都扩大一倍
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }


    /**
     * 图片超过900KB时按比例缩小尺寸
     */
    private Bitmap ImageCompress(Bitmap image) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, output); // 质量压缩方法，把压缩后的数据存放到output中

        double num = 900;
        long length = output.toByteArray().length / 1024;
        if (length > num) {
            double multiple = length / num;
            double w = image.getWidth() / Math.sqrt(multiple);
            double h = image.getHeight() / Math.sqrt(multiple);
            image = zoomImage(image, w, h);
        }
        return image;
    }


    /**
     * 对图片进行压缩
     */

    private Bitmap zoomImage(Bitmap bgimage, double newWidth, double newHeight) {
        // 获取这个图片的宽和高
        float width = bgimage.getWidth();
        float height = bgimage.getHeight();
        // 创建操作图片用的matrix对象
        Matrix matrix = new Matrix();
        // 计算宽高缩放率
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 缩放图片动作
        matrix.postScale(scaleWidth, scaleHeight);
        // Scales the full source area through the matrix with filtering; the source bitmap is left
        // as it is.
        Bitmap bitmap = Bitmap.createBitmap(bgimage, 0, 0, (int) width,
                (int) height, matrix, true);
        return bitmap;
    }

    /**
     * 图片压缩
     *
     * @param bm      bitmap文件
     * @param maxSize 为byte
     */
    public byte[] bitmap2Bytes(Bitmap bm, int maxSize) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        int quality = 100;
        // If the PNG is larger than maxSize bytes, it is re-encoded as JPEG at quality 100, 90,
        // 80, 70 and then 60, stopping at the first that fits, so the result can still exceed
        // maxSize.
        while (baos.toByteArray().length > maxSize && quality != 50) {
            baos.reset();// 重置baos即清空baos
            bm.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            quality -= 10;
        }
        return baos.toByteArray();
    }
}
