package com.belvitec.godTurtle.idea.app.utils

import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.Utils

object AppIconUtils {
    /** The launcher icon of an installed package; null when it isn't installed. */
    fun getAppIcon(packageName: String?): Drawable? {
        if (packageName.isNullOrEmpty()) return null
        return try {
            Utils.getApp().packageManager.getApplicationIcon(packageName)
        } catch (e: Exception) {
            null
        }
    }
}
