/*
 * Draws a QR code into an ARGB_8888 bitmap: ZXing encodes the text into a BitMatrix, and each of
 * its cells becomes a black or white pixel.
 */
package com.melletro.app.penetratingjudgment.utils.means;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public class ZXingUtils {

    /** Black-on-white QR code of the text; null when it cannot be encoded. */
    public static Bitmap createQRImage(String content, int width, int height) {
        try {
            Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
            // The UTF-8 hint makes ZXing encode non-ASCII text as UTF-8 bytes.
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            // Row-major: pixel (x, y) is at y * width + x, e.g. width 200 puts (5, 2) at index
            // 405.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? 0xff000000 : 0xffffffff;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            // Only encoding errors are caught here.
            e.printStackTrace();
            return null;
        }
    }
}
