/*
 * Shows a text-input dialog from layout j_d_input2 that an outside touch does not close. Tapping
 * the title view dismisses it. Tapping the confirm view passes true and the field's current text
 * to the DialogConfirmListener without dismissing.
 */
package com.belvitec.godTurtle.idea.app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.belvitec.godTurtle.idea.R

class InputDialog2(context: Context, callback: DialogConfirmListener) : Dialog(context, R.style.DefaultDialog), View.OnClickListener {

    private lateinit var titleView: TextView
    private lateinit var confirmView: TextView
    private lateinit var inputField: EditText

    private val callback: DialogConfirmListener
    private var hint: String = ""

    private fun bindViews() {
        titleView = findViewById<TextView>(R.id.tv_title)!!
        confirmView = findViewById<TextView>(R.id.tv_confirm)!!
        inputField = findViewById<EditText>(R.id.et_input)!!
        titleView.setOnClickListener(this)
        confirmView.setOnClickListener(this)
        // An empty hint keeps whatever hint the layout itself defines.
        if (hint.isNotEmpty()) {
            inputField.hint = hint
        }
    }

    /**
     * Only stores the text; bindViews copies it into the field during onCreate, so a call made
     * after the dialog was first created changes nothing on screen.
     */
    fun setHint(msg: String) {
        hint = msg
    }

    override fun onClick(view: View) {
        val id = view.id
        if (id == R.id.tv_title) {
            dismiss()
        } else if (id == R.id.tv_confirm) {
            callback.onResult(this, true, inputField.text.toString())
        }
    }

    init {
        this.callback = callback
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.j_d_input2)
        setCanceledOnTouchOutside(false)
        bindViews()
    }
}
