/*
 * Gives an activity's window a white status bar with dark icons. Below API 23 (M), where the
 * light-status-bar flag doesn't exist, the window is left unchanged.
 */
package com.belvitec.godTurtle.idea.app.utils

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager

/**
 * Window setup every screen gets from BaseActivity: a white status bar with dark icons.
 */
object ActivityUtils {
    @JvmStatic
    fun init(activity: Activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        val window = activity.window
        // Without clearing translucency and drawing bar backgrounds, statusBarColor has no effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.WHITE
        // The flag is ORed in so that flags already set are kept.
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
