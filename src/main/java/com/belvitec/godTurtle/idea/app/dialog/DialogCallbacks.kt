package com.belvitec.godTurtle.idea.app.dialog

import android.app.Dialog

/** ConfirmDialog's answer (true: confirmed). */
interface ConfirmCallback {
    fun onResult(dialog: Dialog, confirmed: Boolean)
}

/** PictureDialog's answer: the picture was tapped. */
interface PictureCallback {
    fun onResult(dialog: Dialog, clicked: Boolean)
}

/** InputDialog2's answer with the text typed in. */
interface DialogConfirmListener {
    fun onResult(dialog: Dialog, confirmed: Boolean, text: String)
}
