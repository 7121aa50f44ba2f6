/*
 * Routes a tapped push message to the matching screen. startIntent switches on the display_type
 * string and passes only the arguments that target needs to one private helper. Each helper builds
 * an explicit Intent, adds FLAG_ACTIVITY_NEW_TASK so it can start from a non-Activity context, and
 * calls startActivity. No state is kept between calls. Ids arrive as strings, and some helpers
 * parse them with Integer.parseInt, so a non-numeric value there throws NumberFormatException
 * before any screen opens.
 */
package com.melletro.app.penetratingjudgment.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.melletro.app.penetratingjudgment.activity.ActivityRegistrationActivity;
import com.melletro.app.penetratingjudgment.activity.HomeBannerWebviewActivity;
import com.melletro.app.penetratingjudgment.activity.UnicornCourseInformationActivity;
import com.melletro.app.penetratingjudgment.module.fm.courseinfo.FMCourseMainActivity;
import com.melletro.app.penetratingjudgment.module.fm.manuscript.FMManuscriptActivity;
import com.melletro.app.penetratingjudgment.module.main.bookreader.detail.BookReaderDetailActivity;
import com.melletro.app.penetratingjudgment.newcard.NoticeActivity;

public class PushIntentUtil {

    /**
     * display_type
     * 1、2：视频
     * 3：音频 fm
     * 4：音频 jrsd
     * 5：活动
     * 6：书籍
     * 7：链接
     * 8：通知
     *
     */
    public void startIntent(Context context,String displayType ,String id, String subType, String uuid,
                            String bookType, String title, String url, String shareMainTitle, String shareSubTitle, String shareImg) {
        // A switch on a String throws NullPointerException if displayType is null; a value outside
        // "1" to "8" matches no case, so nothing is started or logged.
        switch (displayType) {
            // Types 1 and 2 share the video screen; displayType itself is passed on as "sign" so
            // that screen can tell them apart.
            case "1":
            case "2":
                intentToVideo(context,displayType,id);
                Log.i("dsssdf",displayType);
                break;
            case "3":
            case "4":
                intentToAudio(context,displayType,id,subType);
                Log.i("dsssdf",displayType);
                break;
            case "5":
                intentToActivity(context,id);
                Log.i("dsssdf",displayType);
                break;
            case "6":
                intentToBookReader(context,id,uuid,bookType,title);
                Log.i("dsssdf",displayType);
                break;
            case "7":
                intentToBannerWeb(context,url,shareMainTitle,shareSubTitle,shareImg);
                Log.i("dsssdf",displayType);
                break;
            case "8":
                Log.i("dsssdf",displayType);
                intentToNotice(context);
                break;
        }
    }

    /**
     * Puts the display type under "sign" and the id, parsed to an int, under "cid"; for example
     * "42" becomes 42, while an empty or null id throws NumberFormatException.
     */
    private void intentToVideo(Context context, String sign, String cid) {
        Intent intent = new Intent(context, UnicornCourseInformationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        bundle.putString("sign",sign);
        bundle.putInt("cid",Integer.parseInt(cid));
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * subType "1" opens the course main screen with "courseId", and subType "2" opens the
     * manuscript screen with "classId"; any other subType starts nothing. displayType 3 adds "fm"
     * and 4 adds "jrsd". The extra key is spelled "audiotype" for the first target and "audioType"
     * for the second, so keep each spelling as it is.
     */
    private void intentToAudio(Context context, String displayType, String courseId, String subType) {
        if ("1".equals(subType)) {
            Intent intent = new Intent(context, FMCourseMainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("courseId",courseId);
            if ("3".equals(displayType)) {
                intent.putExtra("audiotype","fm");
            } else if ("4".equals(displayType)) {
                intent.putExtra("audiotype","jrsd");
            }
            context.startActivity(intent);
        } else if ("2".equals(subType)) {
            Intent intent = new Intent(context, FMManuscriptActivity.class);
            intent.putExtra("classId",courseId);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if ("3".equals(displayType)) {
                intent.putExtra("audioType","fm");
            } else if ("4".equals(displayType)) {
                intent.putExtra("audioType","jrsd");
            }
            context.startActivity(intent);
        }
    }

    /**
     * The push id is sent as an int extra named "cityId"; it is parsed first, so a non-numeric id
     * throws before the intent is built.
     */
    private void intentToActivity(Context context,String cityId) {
        Bundle bundle = new Bundle();
        bundle.putInt("cityId",Integer.parseInt(cityId));
        Intent intent = new Intent(context, ActivityRegistrationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Title, id and uuid pass through as strings, but the book type is parsed to an int for
     * "type", so bookType must be numeric.
     */
    private void intentToBookReader(Context context,String id, String uuid, String ty, String title) {
        Intent intent = new Intent(context, BookReaderDetailActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("id",id);
        intent.putExtra("uuid",uuid);
        intent.putExtra("type", Integer.parseInt(ty));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void intentToBannerWeb(Context context, String url, String shareMainTitle, String shareSubTitle, String shareImg) {
        Intent intent = new Intent(context, HomeBannerWebviewActivity.class);
        intent.putExtra("share_main_title",shareMainTitle);
        intent.putExtra("share_sub_title",shareSubTitle);
        intent.putExtra("share_img",shareImg);
        intent.putExtra("link_url",url);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void intentToNotice(Context context) {
        Intent intent = new Intent(context, NoticeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

}
