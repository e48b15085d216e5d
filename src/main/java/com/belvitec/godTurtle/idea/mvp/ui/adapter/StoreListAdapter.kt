/*
 * Lists purchasable packages in a RecyclerView and lets the user select one at a time.
 * selectedFlags holds one flag per product and is filled only by resetSelection. That method must
 * be called with a list at least as long as the one shown before any row binds, because
 * onBindViewHolder indexes the flags by position. Clicking a row clears every flag, sets the
 * clicked one, redraws all rows and then tells the listener. Rows bound before
 * setOnItemClickListener runs get no click handler until they are bound again.
 */
package com.belvitec.godTurtle.idea.mvp.ui.adapter

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.belvitec.godTurtle.idea.R
import com.belvitec.godTurtle.idea.mvp.model.entity.ProductsEntity

class StoreListAdapter(private val context: Context, private val products: List<ProductsEntity.DataBean>,lan:String) : RecyclerView.Adapter<StoreListAdapter.ViewHolder>() {
    private var itemClickListener: OnItemClickListener? = null
    /**
     * This list is empty until resetSelection fills it.
     */
    private val selectedFlags = ArrayList<Boolean>()

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val yearLayout: RelativeLayout = view.findViewById<RelativeLayout>(R.id.rl_year)!!
        val packageNameView: TextView = view.findViewById<TextView>(R.id.tv_package_name)!!
        val packagePriceView: TextView = view.findViewById<TextView>(R.id.tv_package_price)!!
        val daysView: TextView = view.findViewById<TextView>(R.id.tv_days)!!
        val imageView: ImageView = view.findViewById<ImageView>(R.id.image1)!!
    }

    override fun onBindViewHolder(yearHolder: ViewHolder, position: Int) {
        if (itemClickListener != null) {
            yearHolder.itemView.setOnClickListener {
                // layoutPosition is read at click time, so it gives the row's current place rather
                // than the position it was bound at.
                val position: Int = yearHolder.layoutPosition
                val length = selectedFlags.size
                for (i in 0 until length) {
                    selectedFlags[i] = false
                }
                selectedFlags[position] = true
                // A full refresh is needed so the row that was selected before gets back its
                // unselected background.
                notifyDataSetChanged()
                itemClickListener!!.onItemClick(yearHolder.itemView, position)
            }
        }

        yearHolder.itemView.tag = yearHolder.yearLayout
        yearHolder.itemView.tag = yearHolder.packageNameView
        yearHolder.itemView.tag = yearHolder.packagePriceView

        // This throws if selectedFlags has fewer than position + 1 entries.
        val backstatus = selectedFlags[position]
        val year_btn_bg = if (backstatus) R.drawable.ic_selected_store else R.drawable.ic_unselect_store
        yearHolder.yearLayout.setBackgroundResource(year_btn_bg)

        yearHolder.packagePriceView.setTextColor(context.resources.getColor(R.color.white))
        yearHolder.packageNameView.setTextColor(context.resources.getColor(R.color.white))
        // A badge is loaded only for type "2" with a non-empty badge_url. Otherwise any pending
        // load is cancelled and the image is cleared, so a recycled row does not keep another
        // product's badge.
        if(products.get(position).type.equals("2") && !TextUtils.isEmpty(products.get(position).badge_url)){
            var url: String = products.get(position).badge_url.toString()
            val bb = Picasso.with(context).load(url)
            // ARGB_8888 keeps the full colour of the badge.
            bb.config(Bitmap.Config.ARGB_8888)
            bb.into(yearHolder.imageView)
        } else {
            Picasso.with(context).cancelRequest(yearHolder.imageView)
            yearHolder.imageView.setImageDrawable(null)
        }
        yearHolder.packageNameView.text = products.get(position).title
        // The price string resource is a format pattern that is filled with the product's price.
        val s = String.format(context.resources.getString(R.string.price), products.get(position).price);
        yearHolder.packagePriceView.text = s
        yearHolder.daysView.text = "（" + products.get(position).days + "天）"
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    fun setOnItemClickListener(mOnItemClickListener: OnItemClickListener) {
        itemClickListener = mOnItemClickListener

    }

    /**
     * All flags are rebuilt as false, one per entry of the given list. The products shown are not
     * changed, so the list passed in should match them.
     */
    fun resetSelection(products: List<ProductsEntity.DataBean>) {
        selectedFlags.clear()
        val size = products.size
        for (i in 0 until size) {
            selectedFlags.add(false)
        }
    }


    override fun getItemCount(): Int {
        return products.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // The row is inflated against the parent without attaching, so it gets the RecyclerView's
        // layout params.
        val root = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_packageview, viewGroup, false)
        return ViewHolder(root)
    }
}
