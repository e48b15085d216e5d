package com.belvitec.godTurtle.idea.app.share

import android.app.Activity
import android.content.Intent

/**
 * Shares text through the system chooser: ShareHelper(activity).also { setType; setText;
 * setTitle }.build().share().
 */
class ShareHelper(private val activity: Activity) {
    private var type = "text/plain"
    private var text: String? = null
    private var title: String? = null

    fun setType(type: String): ShareHelper = apply { this.type = type }

    fun setText(text: String?): ShareHelper = apply { this.text = text }

    /** The chooser's title. */
    fun setTitle(title: String): ShareHelper = apply { this.title = title }

    fun build(): ShareHelper = this

    /** Opens the chooser; nothing happens without a text. */
    fun share() {
        if (text.isNullOrEmpty()) return
        val send = Intent(Intent.ACTION_SEND).setType(type).putExtra(Intent.EXTRA_TEXT, text)
        activity.startActivity(Intent.createChooser(send, title))
    }
}
