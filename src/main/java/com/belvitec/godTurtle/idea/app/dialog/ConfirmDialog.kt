/*
 * Shows a confirm dialog from layout j_d_confirm that an outside touch cannot close. A tap on the
 * confirm image reports true, with the dialog itself, to the ConfirmCallback and leaves dismissing
 * to the caller.
 */
package com.belvitec.godTurtle.idea.app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.belvitec.godTurtle.idea.R

/**
 * 确认对话框
 */
class ConfirmDialog(context: Context, callback: ConfirmCallback) : Dialog(context, R.style.DefaultDialog), View.OnClickListener {

    private lateinit var confirmButton: ImageView
    private lateinit var cancelButton: ImageView

    private val callback: ConfirmCallback

    private fun bindViews() {
        confirmButton = findViewById(R.id.iv_confirm)!!
        cancelButton = findViewById(R.id.iv_cancel)!!
        confirmButton.setOnClickListener(this)
        cancelButton.setOnClickListener(this)
        // This call replaces the listener set two lines up, so cancel taps go to
        // ConfirmCancelListener and never reach onClick.
        cancelButton.setOnClickListener(ConfirmCancelListener(this))
    }

    override fun onClick(view: View) {
        if (view.id == R.id.iv_confirm) {
            callback.onResult(this, true)
        }
    }

    init {
        this.callback = callback
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before bindViews, or each findViewById returns null and the !!
        // throws.
        setContentView(R.layout.j_d_confirm)
        setCanceledOnTouchOutside(false)
        bindViews()
    }
}
