/*
 * Shows a feedback's attached images as thumbnails loaded with Picasso and opens a full-screen
 * image browser on tap. Rows with an img_url load it and carry a click handler, which builds an
 * ImageBrowserBuilder over every URL in imageList starting at the tapped one. Rows without an
 * img_url are cleared. The transform, indicator and orientation settings can be read from outside
 * but are set only here, so every browser opens with the same values.
 */
package com.belvitec.godTurtle.idea.mvp.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.belvitec.godTurtle.idea.R
import com.belvitec.godTurtle.idea.app.imagebrowser.ImageBrowserBuilder
import com.belvitec.godTurtle.idea.app.imagebrowser.ImageLoader
import com.belvitec.godTurtle.idea.app.imagebrowser.model.ImageBrowserConfig
import com.belvitec.godTurtle.idea.app.utils.AppImageLoader
import com.belvitec.godTurtle.idea.mvp.model.entity.FeedBackDetailEntity

class FeedBackDetailImgsAdapter(private val context: Context,
                                private val imageList: List<FeedBackDetailEntity.DataBean.Img>) : RecyclerView.Adapter<FeedBackDetailImgsAdapter.ViewHolder>() {
    var transformType = ImageBrowserConfig.TransformType.Transform_ZoomOutSlide
        private set
    var indicatorType = ImageBrowserConfig.IndicatorType.Indicator_Circle
        private set
    var screenOrientationType = ImageBrowserConfig.ScreenOrientationType.Screenorientation_Default
        private set
    private val enterAnimId = R.anim.image_indicator_enter
    private val exitAnimId = R.anim.image_indicator_exit
    private val imageLoader: ImageLoader = AppImageLoader()

    override fun onBindViewHolder(myViewHolder: ViewHolder, i: Int) {
        if (!TextUtils.isEmpty(imageList[i].img_url)) {
            myViewHolder.imageView.setOnClickListener {
                // Built from the whole imageList, blank URLs included, so index i here is the
                // tapped image. Every item's img_url must be non-null, or the !! throws when any
                // image is tapped.
                val ll = ArrayList<String>()
                for (fb in imageList) {
                    ll.add(fb.img_url!!)
                }
                val indicatorView = LayoutInflater.from(context).inflate(R.layout.settings_image_indicator, null)
                val indicatorText = indicatorView.findViewById<TextView>(R.id.indicatorTextView)!!
                // Starts the counter at the tapped image; for example, the third of five shows
                // 3/5. The same TextView goes to PageIndicatorListener below.
                indicatorText.text = (i + 1).toString() + "/" + ll.size
                val builder = ImageBrowserBuilder.with(context)
                builder.setTransformType(transformType)
                builder.setIndicatorType(indicatorType)
                builder.setIndicatorHidden(false)
                builder.setIndicatorView(indicatorView)
                builder.setOverlayLayout(R.layout.image_overlay_layout)
                builder.setCurrentPosition(i)
                builder.setImageLoader(imageLoader)
                builder.setImageList(ll)
                builder.setScreenOrientationType(screenOrientationType)
                builder.setOnPageChangeListener(PageIndicatorListener(indicatorText))
                builder.setFullScreenMode(true)
                builder.setEnterAnim(enterAnimId)
                builder.setExitAnim(exitAnimId)
                builder.setPullDownClose(true)
                builder.show(myViewHolder.imageView)

            }
            // Dropping Picasso's in-memory copy first makes this load fetch the URL again instead
            // of reusing the cached bitmap.
            Picasso.with(context).invalidate(imageList[i].img_url)
            Picasso.with(context).load(imageList[i].img_url).into(myViewHolder.imageView)
        } else {
            // A recycled holder may still have a handler, a pending request and a picture from
            // another row. All three are cleared so none of them shows or fires here.
            myViewHolder.imageView.setOnClickListener(null)
            Picasso.with(context).cancelRequest(myViewHolder.imageView)
            myViewHolder.imageView.setImageDrawable(null)
        }
    }

    override fun getItemCount(): Int {
        return imageList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_feedback_imgs, parent, false)

        return ViewHolder(itemView)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView

        init {
            imageView = itemView.findViewById<View>(R.id.imageView) as ImageView
        }
    }
}
