/*
 * Lists OnlineEntity.DataBean packages as single-choice cards, each showing its title with a fixed
 * suffix and a formatted price. selectedStates keeps one flag per row and must be filled by
 * resetSelection before rows bind, because onBindViewHolder indexes it by position. A click clears
 * every flag and marks the clicked row. It then redraws the whole list so the old highlight turns
 * white, and only after that tells the registered OnItemClickListener.
 */
package com.belvitec.godTurtle.idea.mvp.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvitec.godTurtle.idea.R
import com.belvitec.godTurtle.idea.mvp.model.entity.OnlineEntity

class DeviceStoreAdapter(private val context: Context, private val list: List<OnlineEntity.DataBean>) : RecyclerView.Adapter<DeviceStoreAdapter.ViewHolder>() {
    private var listener: OnItemClickListener? = null
    // One selection flag per item, filled by resetSelection
    private val selectedStates = ArrayList<Boolean>()
    /**
     * The click handler is attached only if a listener was set before this bind; a listener set
     * later takes effect when the row binds again.
     */
    override fun onBindViewHolder(f: ViewHolder, i: Int) {
        if (listener != null) {
            f.itemView.setOnClickListener {
                // Read at click time so the flag matches where the row is now, not the position it
                // had when bound.
                val clickedPosition = f.layoutPosition
                for (i1 in selectedStates.indices) {
                    selectedStates[i1] = false
                }
                selectedStates[clickedPosition] = true
                notifyDataSetChanged()
                listener!!.onItemClick(f.itemView, clickedPosition)
            }
        }
        f.itemView.tag = f.layout
        f.itemView.tag = f.packageNameView
        f.itemView.tag = f.priceView
        if (selectedStates!![i]) {
            f.layout.setBackgroundResource(R.mipmap.bg_store_blue)
        } else {
            f.layout.setBackgroundResource(R.mipmap.bg_store_white)
        }
        f.packageNameView.setTextColor(context.resources.getColor(R.color.srt_color))
        f.priceView.setTextColor(context.resources.getColor(R.color.redC6C))
        f.priceView.text = String.format(context.resources.getString(R.string.price), list[i].price)
        f.packageNameView.text = list[i]!!.title + "/月"
    }

    fun setOnItemClickListener(mOnItemClickListener: OnItemClickListener) {
        listener = mOnItemClickListener
    }

    /**
     * Sizes the flags to the given list, all false. It does not notify, so cleared highlights show
     * only when rows next bind.
     */
    fun resetSelection(list: List<OnlineEntity.DataBean>) {
        selectedStates.clear()
        for (i in list.indices) {
            selectedStates.add(false)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val v = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_store, viewGroup, false)
        return ViewHolder(v)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val layout: RelativeLayout = view.findViewById<RelativeLayout>(R.id.rl_year)!!
        val packageNameView: TextView = view.findViewById<TextView>(R.id.tv_package_name)!!
        val priceView: TextView = view.findViewById<TextView>(R.id.tv_package_price)!!

    }

    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }
}
