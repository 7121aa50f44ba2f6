/*
 * Registers a receiver for connectivity broadcasts on the application context as soon as it is
 * built, and logs the active network's type name, or "none", on each broadcast until stopWatch()
 * unregisters it.
 */
package com.melletro.app.penetratingjudgment.models.Util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

/**
 * Watches connectivity changes from construction until stopWatch(), and logs the network type.
 */
public class NetWatchdog {

    private static final String TAG = "NetWatchdog";
    private final Context mContext;
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            Log.i(TAG, "network: " + (info != null && info.isConnected() ? info.getTypeName() : "none"));
        }
    };

    public NetWatchdog(Context context) {
        // Registration and unregistration both go through this one application context, so the
        // receiver is always removed from the context it was added to.
        mContext = context.getApplicationContext();
        mContext.registerReceiver(mReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void stopWatch() {
        if (mReceiver != null) {
            mContext.unregisterReceiver(mReceiver);
            // Clearing the field makes a second stopWatch() call do nothing instead of
            // unregistering the receiver twice.
            mReceiver = null;
        }
    }
}
