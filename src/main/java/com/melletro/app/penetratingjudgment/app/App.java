/*
 * Sets up the process before any screen runs. attachBaseContext enables multidex, and onCreate
 * then configures analytics and sharing, creates a notification channel on Android O and later,
 * opens the LitePal database, and registers the vendor push channels and the push agent.
 * Registration is asynchronous, so the device token is written to SharedPreferences from a
 * callback, which is why the prefs field is assigned before register is called. Incoming pushes
 * are built into notifications that use the channel id created earlier, and taps are routed
 * through PushIntentUtil, with EventBus events posted to signal unread and read notices.
 */
package com.melletro.app.penetratingjudgment.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.umeng.socialize.PlatformConfig;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.models.bean.MessageEvent;
import com.melletro.app.penetratingjudgment.push.PushIntentUtil;

import java.util.Map;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.xiaomi.MiPushRegistar;
import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;
import org.litepal.tablemanager.Connector;

public class App extends MultiDexApplication {

    private static final String TAG = "App";

    /**
     * Assigned at the start of onCreate and null before then, so static users must not read it
     * earlier.
     */
    public static Context appContext;
    public static BaseActivity context;
    public static final String WXPAY_TYPE_COIN = "coin";
    public static final String WXPAY_TYPE_VIP = "buyvip";
    public static final String WXPAY_TYPE_ACTIVITY="activity";
    public static final String WXPAY_TYPE_CERTIFICATE="certificate";
    public static final String WXPAY_TYPE_CLASS="course";

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installing here, before onCreate, lets classes from secondary dex files load during the
        // SDK setup that follows.
        MultiDex.install(this);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // This is assigned first because the device-id prefs further down are opened through it.
        appContext = getApplicationContext();
        //分享
        UMConfigure.init(this, "YOUR_UMENG_APPKEY","ZJ_TENCENT", UMConfigure.DEVICE_TYPE_PHONE,
                "YOUR_UMENG_PUSH_SECRET");
        // Logging is off and encryption is on for the data the analytics SDK reports.
        UMConfigure.setLogEnabled(false);
        UMConfigure.setEncryptEnabled(true);
        MobclickAgent.setSecret(this,"YOUR_UMENG_ANALYTICS_SECRET");
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID","YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET","http://sns.whalecloud.com");

        //推送
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (mNotificationManager != null) {
                // 通知渠道的id
                String id = "notification_channel_one";
                // 用户可以看到的通知渠道的名字.
                CharSequence name = "PlayService";
                // Once a channel is created, its importance cannot be changed by the app, so
                // editing this value does not affect installs that already have the channel.
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel mChannel = new NotificationChannel(id, name, importance);
                //最后在notificationmanager中创建该通知渠道
                mNotificationManager.createNotificationChannel(mChannel);
            }
        }

        // initialize must come before getDatabase, which forces the database and its tables to be
        // created now instead of on first query.
        LitePal.initialize(this);//本地数据库
        Connector.getDatabase();//创建LitePal数据库
        //注册小米推送
        MiPushRegistar.register(this, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
        //注册华为推送
        HuaWeiRegister.register(this);

        // The push callback reads this field, so it has to be set before register is called.
        deviceid = appContext.getSharedPreferences("deviceid", MODE_PRIVATE);
        PushAgent mPushAgent = PushAgent.getInstance(this);
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                // commit writes synchronously and its boolean result is ignored, so a failed write
                // leaves any earlier token in place.
                SharedPreferences.Editor  editor1 = deviceid.edit(); // 实例化Editor对象
                editor1.putString("devicetoken", deviceToken);
                editor1.commit(); // 提交
                Log.d(TAG, "onSuccess1: "+deviceToken);
            }
            @Override
            public void onFailure(String s, String s1) {
                // A failure is only logged, and no token is stored.
                Log.d(TAG, "onFailure: "+s+"\t"+s1);
            }
        });

        mPushAgent.setMessageHandler(new UmengMessageHandler() {
            @Override
            public Notification getNotification(Context context, UMessage msg) {

                // The channel id must match the one created in onCreate, or the notification has
                // no channel on Android O and later.
                NotificationCompat.Builder builder = new NotificationCompat.Builder(context,"notification_channel_one");
                NotificationCompat.BigTextStyle bTextStyle = new NotificationCompat.BigTextStyle();
                builder.setStyle(bTextStyle);
                //友盟自带的设置图标的方法是基于配置文件，这里直接用代码设置
                builder.setSmallIcon(getSmallIconId(context, msg));
                builder.setLargeIcon(getLargeIcon(context, msg));
                builder.setContentTitle(msg.title);
                builder.setContentText(msg.text);
                builder.setTicker(msg.ticker);
                builder.setPriority(NotificationCompat.PRIORITY_HIGH);
                builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
                builder.setAutoCancel(true);
                // DEFAULT_ALL turns on the default sound, vibration and lights for the
                // notification.
                builder.setDefaults(Notification.DEFAULT_ALL);
                builder.setWhen(System.currentTimeMillis());
                // The match is by substring, so any title containing one of these five keywords
                // posts "unreadnotice". That event fires when the notification is built, not when
                // the user sees it.
                if (msg.title.contains("会员服务")||msg.title.contains("获得赠送")||msg.title.contains("赠送被领")||msg.title.contains("赠送即将")||msg.title.contains("赠送到期")){
                    EventBus.getDefault().post(new MessageEvent("unreadnotice"));
                }
                // The SDK displays the Notification returned here in place of its own default.
                return builder.build();
            }
        });

        mPushAgent.setNotificationClickHandler(new UmengNotificationClickHandler(){
            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {
                // Any exception, including a payload without extras, is printed and swallowed so
                // that a bad push cannot crash the click handling.
                try {
                    // "readnotice" is posted on every tap, before routing and even if routing
                    // later throws.
                    EventBus.getDefault().post(new MessageEvent("readnotice"));
                    Map<String, String> extra = msg.extra;
                    PushIntentUtil clickType_intentUtil = new PushIntentUtil();
                    // The extras are passed by position, so their order must match startIntent's
                    // parameters. A key that is absent from the payload arrives as null.
                    clickType_intentUtil.startIntent(context, extra.get("target"), extra.get("targetId"), extra.get("targetType"), extra.get("bookUuid"),
                            extra.get("bookType"), extra.get("bookName"), extra.get("bannerLinkUrl"), extra.get("shareMainTitle"), extra.get("shareSubTitle"),extra.get("shareImg"));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * This is an instance field rather than a local variable so the anonymous register callback
     * can reach it after onCreate returns.
     */
    private SharedPreferences deviceid;
}
