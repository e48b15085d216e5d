package com.belvitec.godTurtle.idea.app.utils

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.belvitec.godTurtle.idea.app.imagebrowser.ImageLoader
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

/**
 * Loads the image browser's pages (feedback pictures) with Picasso; the page's progress view goes
 * away when the picture has loaded or failed.
 */
class AppImageLoader : ImageLoader {
    override fun displayImage(context: Context, url: String, imageView: ImageView, progressView: View?) {
        progressView?.visibility = View.VISIBLE
        Picasso.with(context).load(url).into(imageView, object : Callback {
            override fun onSuccess() {
                progressView?.visibility = View.GONE
            }

            override fun onError() {
                progressView?.visibility = View.GONE
            }
        })
    }
}
