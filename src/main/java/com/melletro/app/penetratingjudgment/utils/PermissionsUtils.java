/*
 * Asks through EasyPermissions for storage read, storage write and fine location in one request
 * with code 100, from an Activity or a support Fragment. The result returns to that host's
 * permission callbacks under that code. SettingPermissions takes the list of denied permissions.
 * If any of them was denied with "don't ask again", it opens the app-settings dialog, because the
 * system no longer shows its own prompt for those.
 */
package com.melletro.app.penetratingjudgment.utils;

import android.Manifest;
import android.app.Activity;
import android.support.v4.app.Fragment;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * The permissions the app asks for (storage and location), and the way to ask for them.
 */
public class PermissionsUtils {
    public static final int REQUEST_CODE = 100;

    /**
     * A public, non-final array shared by both request methods, so a change here alters what every
     * screen asks for.
     */
    public static String[] permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    public static void requestPermission(Activity activity, String rationale) {
        EasyPermissions.requestPermissions(activity, rationale, REQUEST_CODE, permissions);
    }

    public static void requestPermission(Fragment fragment, String rationale) {
        EasyPermissions.requestPermissions(fragment, rationale, REQUEST_CODE, permissions);
    }

    /**
     * Permissions denied for good can only be granted in the app's settings page.
     */
    public static void SettingPermissions(Activity activity, List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(activity, perms)) {
            new AppSettingsDialog.Builder(activity).build().show();
        }
    }

    public static void SettingPermissions(Fragment fragment, List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(fragment, perms)) {
            new AppSettingsDialog.Builder(fragment).build().show();
        }
    }
}
