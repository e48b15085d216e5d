/*
 * Reads the app's versionName from PackageManager. It returns an empty string when the name is
 * null or empty, or when the lookup throws, in which case the exception is logged first.
 */
package com.belvitec.godTurtle.idea.app.utils

import android.content.Context
import android.util.Log

object VersionUtils {
    fun getVersionName(context: Context): String? {
        var versionName: String? = ""
        try {
            val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            versionName = pInfo.versionName
            if (versionName == null || versionName.length <= 0) {
                return ""
            }
        } catch (e: Exception) {
            Log.e("VersionInfo", "Exception", e)
        }
        return versionName
    }
}
