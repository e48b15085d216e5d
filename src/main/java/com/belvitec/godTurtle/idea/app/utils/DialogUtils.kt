/*
 * Wraps three dialog calls: showing a waiting dialog with a title, dismissing a tip dialog by its
 * id, and building a message dialog that has a title, a message and one confirm button.
 */
package com.belvitec.godTurtle.idea.app.utils

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.kongzue.dialog.v3.TipDialog
import com.kongzue.dialog.v3.WaitDialog
import com.belvitec.godTurtle.idea.R

object DialogUtils {

    /*
    * 显示 等待
    * */
    fun showWaitDialog(activity: AppCompatActivity, title: String) {
        WaitDialog.show(activity, title)
    }
    /*
    * 关闭 提示
    * */
    fun dismissTip(id: Int){
        TipDialog.dismiss(id)
    }
    /*
    * 消息提示
    * */
    fun showMessageDialog(activity: Activity, message: String, title: String){
        // A finishing activity gets no dialog, so nothing is built for a window that is closing.
        if (activity.isFinishing) {
            return
        }
        val messageDialog = MaterialDialog(activity)
        messageDialog.title(null, title)
        messageDialog.message(null, message, null)
        messageDialog.positiveButton(R.string.confirm, null)
        messageDialog.show()
    }
}
