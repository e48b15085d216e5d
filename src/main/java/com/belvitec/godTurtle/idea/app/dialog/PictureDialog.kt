/*
 * Shows an image dialog from layout j_d_picture and fetches its picture with Picasso from the
 * string given to setTitle. Tapping the picture reports true, with the dialog, to the
 * PictureCallback; the close image goes to PictureCloseListener. setTitle must be called before
 * the dialog is first created, because the load runs once, from onCreate, after the views are
 * bound. With no title set, nothing is loaded.
 */
package com.belvitec.godTurtle.idea.app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.squareup.picasso.Picasso
import com.belvitec.godTurtle.idea.R

class PictureDialog(context: Context, callback: PictureCallback) : Dialog(context, R.style.DefaultDialog), View.OnClickListener
{
    private lateinit var pictureView: ImageView
    private lateinit var closeButton: ImageView
    private val callback: PictureCallback
    private var title: String? = null

    private fun bindViews() {
        pictureView = findViewById(R.id.iv_pic)!!
        closeButton = findViewById(R.id.iv_close)!!
        pictureView.setOnClickListener(this)
        closeButton.setOnClickListener(this)
        // This replaces the listener set on the line above, so close taps never reach onClick.
        closeButton.setOnClickListener(PictureCloseListener(this))
    }

    private fun loadPicture() {
        if (title != null) {
            val req = Picasso.with(context).load(title)
            req.config(Bitmap.Config.ARGB_8888)
            req.into(pictureView)
        }
    }

    fun setTitle(title: String) {
        this.title = title
    }

    override fun onClick(view: View) {
        val id = view.id
        if (id == R.id.iv_pic) {
            callback.onResult(this, true)
        }
    }

    init {
        this.callback = callback
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.j_d_picture)
        setCanceledOnTouchOutside(false)
        bindViews()
        loadPicture()
    }
}
