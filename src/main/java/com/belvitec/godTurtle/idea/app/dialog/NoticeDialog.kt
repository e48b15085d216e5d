/*
 * Shows the fixed j_d_notice layout in a dialog that neither an outside touch nor the back key can
 * cancel, so the close image, wired to NoticeCloseListener, is its only exit.
 */
package com.belvitec.godTurtle.idea.app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import com.belvitec.godTurtle.idea.R

class NoticeDialog(context: Context) : Dialog(context, R.style.DefaultDialog) {

    private fun bindCloseButton() {
        findViewById<ImageView>(R.id.iv_close)!!.setOnClickListener(NoticeCloseListener(this))
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.j_d_notice)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        bindCloseButton()
    }
}
