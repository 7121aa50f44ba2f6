/*
 * Sends sign-in and sharing requests to WeChat through its open SDK, all over one lazily created
 * IWXAPI handle. getApi creates that handle from the application context on first use and
 * registers the app id. WxLogin and the two share methods each build an SDK request object. The
 * shares go through send, which stamps a transaction id, picks the target scene and calls sendReq.
 */
package com.melletro.app.penetratingjudgment.wxapi;

import android.graphics.Bitmap;

import com.melletro.app.penetratingjudgment.app.App;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * WeChat sign-in and sharing through the WeChat SDK. scene 0 is a chat, 1 is moments.
 */
public class WxShareAndLoginUtils {

    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private static final int THUMB_SIZE = 150;
    private static IWXAPI api;

    private static IWXAPI getApi() {
        // registerApp runs only together with creation, so later calls reuse the already
        // registered handle.
        if (api == null) {
            api = WXAPIFactory.createWXAPI(App.appContext, APP_ID, true);
            api.registerApp(APP_ID);
        }
        return api;
    }

    /** Asks WeChat for sign-in; the answer arrives in WXEntryActivity. */
    public static void WxLogin() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The state string is sent with the auth request and comes back with the answer, so the
        // receiver can match the two.
        req.state = "wechat_sdk_login";
        getApi().sendReq(req);
    }

    public static void WxBitmapShare(Bitmap bitmap, int scene) {
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        // The thumbnail is squeezed to 150×150 whatever the bitmap's aspect ratio and is
        // JPEG-encoded; the full bitmap travels in the image object.
        msg.thumbData = bmpToByteArray(Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true));
        send("img", msg, scene);
    }

    public static void WxUrlShare(String url, String title, String description, Bitmap thumb, int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        msg.thumbData = bmpToByteArray(Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true));
        send("webpage", msg, scene);
    }

    private static void send(String type, WXMediaMessage msg, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Each request gets its own transaction: the type prefix, "img" or "webpage", followed by
        // the current milliseconds.
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        // Any scene other than 1 goes to a chat, including values such as 2 or -1.
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        getApi().sendReq(req);
    }

    private static byte[] bmpToByteArray(Bitmap bmp) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Encodes as JPEG at quality 85; transparency is lost because JPEG has no alpha channel.
        bmp.compress(Bitmap.CompressFormat.JPEG, 85, output);
        return output.toByteArray();
    }
}
