/*
 * Shows the j_d_prompt layout in a dialog an outside touch cannot close. Its close image is handed
 * to PromptCloseListener and its tv_buy text view to PromptActionListener.
 */
package com.belvitec.godTurtle.idea.app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.belvitec.godTurtle.idea.R

class PromptDialog(context: Context) : Dialog(context, R.style.DefaultDialog) {

    private lateinit var closeButton: ImageView

    private fun bindViews() {
        val tvSpeed = findViewById<TextView>(R.id.tv_speed)
        val tvBuy = findViewById<TextView>(R.id.tv_buy)
        closeButton = findViewById<ImageView>(R.id.iv_close)!!
        closeButton.setOnClickListener(PromptCloseListener(this))
        findViewById<TextView>(R.id.tv_buy)!!.setOnClickListener(PromptActionListener(this))
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before bindViews, or the lookups return null and the !! calls
        // throw.
        setContentView(R.layout.j_d_prompt)
        setCanceledOnTouchOutside(false)
        bindViews()
    }
}
