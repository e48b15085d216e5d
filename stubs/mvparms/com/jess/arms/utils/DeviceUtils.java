// Stand-in for MVPArms (me.jessyan:arms): com.jess.arms.utils.DeviceUtils.
package com.jess.arms.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/** Facts about the installed app. */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** The app's versionName from its package info, or "" if it cannot be read. */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
