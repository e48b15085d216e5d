package com.belvitec.godTurtle.idea.app.utils

import androidx.appcompat.app.AppCompatActivity

/** The wait dialog of the Google Play store tab (same dialog as DialogUtils). */
object LoadingDialogUtils {
    fun show(activity: AppCompatActivity, message: String) = DialogUtils.showWaitDialog(activity, message)

    fun disMiss(id: Int) = DialogUtils.dismissTip(id)
}
