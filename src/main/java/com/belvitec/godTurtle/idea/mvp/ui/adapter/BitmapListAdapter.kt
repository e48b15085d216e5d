/*
 * Shows a fixed list of bitmaps in an AdapterView, one image per row. The count and items come
 * straight from the list passed in, and each item id is its position. getView reuses a recycled
 * row when one is given, otherwise it inflates darw_item, and then sets that position's bitmap on
 * the row's iv_photo view.
 */
package com.belvitec.godTurtle.idea.mvp.ui.adapter

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import com.belvitec.godTurtle.idea.R

class BitmapListAdapter(private val context: Context, listitem: List<Bitmap>) : BaseAdapter() {

    private val bitmaps: List<Bitmap>

    init {
        // The list is kept by reference, so the adapter reads whatever it holds at draw time.
        this.bitmaps = listitem
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * 返回行数
     */
    override fun getCount(): Int {
        return bitmaps.size
    }

    /**
     * 返回每个对象
     */
    override fun getItem(position: Int): Any {
        return bitmaps[position]
    }

    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        var convertView = view

        // A new row is inflated only when the AdapterView has no recycled row to hand over.
        if (null == convertView) {

            //将指定的xml布局转化为View
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.darw_item, null)
        }
        //返回指定Id的子View
        val imageView = convertView!!.findViewById<View>(R.id.iv_photo) as ImageView
        imageView.setImageBitmap(getItem(position) as Bitmap)

        return convertView
    }

}
