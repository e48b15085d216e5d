/*
 * Shows purchasable plans as selectable cards, pairing each ProductsEntity.DataBean with the
 * SkuDetails at the same position for title and price. selectedFlags holds one flag per row. A
 * click clears them all, sets the clicked one, rebinds every row so only that card gets check_bg,
 * then calls OnItemClickListener. context, skus, products and selectedFlags are lateinit and must
 * be assigned before the first bind, or reading them throws.
 */
package com.belvitec.godTurtle.idea.mvp.ui.adapter

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.SkuDetails
import com.squareup.picasso.Picasso
import com.belvitec.godTurtle.idea.R
import com.belvitec.godTurtle.idea.mvp.model.entity.ProductsEntity

class GoogleAdapter : RecyclerView.Adapter<GoogleAdapter.ViewHolder>() {
    private lateinit var context: Context
    private lateinit var skus: List<SkuDetails>
    private lateinit var products: List<ProductsEntity.DataBean>
    private var listener: OnItemClickListener? = null
    private lateinit var selectedFlags: MutableList<Boolean>
    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

     class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val yearLayout: RelativeLayout = view.findViewById(R.id.rl_year)!!
        val packageName: TextView = view.findViewById(R.id.tv_package_name)!!
        val packagePrice: TextView = view.findViewById(R.id.tv_package_price)!!
        val daysText: TextView = view.findViewById(R.id.tv_days)!!
        val icon: ImageView = view.findViewById(R.id.image1)!!
    }
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.item_vip_google_rv, viewGroup, false))


    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // The click handler is attached only if a listener exists when the row is bound.
        if (listener != null)
            viewHolder.itemView.setOnClickListener {
                // Read at click time rather than captured from position, so it stays correct after
                // rows move.
                val pos = viewHolder.layoutPosition
                for (i in 0 until selectedFlags.size) {
                    selectedFlags[i] = false
                }
                selectedFlags[pos] = true
                // The full rebind redraws the previously checked card as unchecked.
                notifyDataSetChanged()
                listener!!.onItemClick(viewHolder.itemView, pos)
            }

        viewHolder.itemView.setTag(viewHolder.yearLayout)
        viewHolder.itemView.setTag(viewHolder.packageName)
        viewHolder.itemView.setTag(viewHolder.packagePrice)
        viewHolder.yearLayout.setBackgroundResource(if (selectedFlags[position]) R.drawable.check_bg else R.drawable.uncheck_bg)
        // Colours are reset on every bind because holders are reused.
        viewHolder.packagePrice.setTextColor(context.resources.getColor(R.color.textPrimary))
        viewHolder.packageName.setTextColor(context.resources.getColor(R.color.textPrimary))
        // skus is indexed by the product position, so it needs at least as many entries as
        // products; if either list is empty, only the background and colours are set.
        if (products.isNotEmpty() && skus.isNotEmpty()) {
            val type = products[position].type
            // Badges load only for types starting with "2" with a non-empty badge_url, which must
            // be non-null. ARGB_8888 keeps the full colour of the badge.
            if (type.startsWith("2")) {
                if (products[position].badge_url!!.isNotEmpty()) {
                    Picasso.with(context).load(products[position].badge_url)
                        .config(Bitmap.Config.ARGB_8888)
                        .into(viewHolder.icon)
                }
            }
            viewHolder.packageName.text = skus[position].title
            viewHolder.packagePrice.text = skus[position].price
            // Day label by position, e.g. 0 gives "（7天）"; from position 4 on, bind returns before
            // setting daysText.
            val str = when (position) {
                0 -> "（7天）"
                1 -> "（30天）"
                2 -> "（90天）"
                3 -> "（365天）"
                else -> {
                    return
                }
            }
            viewHolder.daysText.text = str
        }
    }

    /**
     * Row count follows products, not skus.
     */
    override fun getItemCount(): Int {
        return products.size
    }



}
