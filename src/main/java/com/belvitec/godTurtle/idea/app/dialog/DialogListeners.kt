package com.belvitec.godTurtle.idea.app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.view.View
import com.belvitec.godTurtle.idea.app.sync.ProductEvent
import com.belvitec.godTurtle.idea.mvp.ui.activity.MainActivity

/** Closes the dialog it belongs to. */
open class DialogCloseListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) = dialog.dismiss()
}

class ConfirmCancelListener(dialog: Dialog) : DialogCloseListener(dialog)
class NoticeCloseListener(dialog: Dialog) : DialogCloseListener(dialog)
class PictureCloseListener(dialog: Dialog) : DialogCloseListener(dialog)
class PromptCloseListener(dialog: Dialog) : DialogCloseListener(dialog)
class UpgradeCloseListener(dialog: Dialog) : DialogCloseListener(dialog)

/**
 * "Buy a membership": closes the dialog, switches the main screen to the store tab and, unless the
 * dialog's screen is the main one (the root of the task), brings Main (singleTask) to the front,
 * which closes the screens above it, as the points page's loadProduct does.
 */
open class BuyMembershipListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        ProductEvent(1).post()
        var context: Context? = dialog.context
        while (context is ContextWrapper && context !is Activity) context = context.baseContext
        val activity = dialog.ownerActivity ?: context as? Activity
        if (activity != null && !activity.isTaskRoot) activity.startActivity(Intent(activity, MainActivity::class.java))
    }
}

class PromptActionListener(dialog: Dialog) : BuyMembershipListener(dialog)
class UpgradeBuyListener(dialog: Dialog) : BuyMembershipListener(dialog)
