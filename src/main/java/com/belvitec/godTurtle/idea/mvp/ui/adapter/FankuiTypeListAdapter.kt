/*
 * Shows feedback type names as a single-choice list in which only the selected row shows the
 * ic_region_select marker. resetSelection must run with a list at least as long as the adapter's
 * list before rows bind, because selectedStates is indexed by position; it clears all flags and
 * refreshes. A click clears every flag, sets the clicked one and refreshes all rows so the
 * previous marker hides. It then calls the OnItemClickListener.
 */
package com.belvitec.godTurtle.idea.mvp.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvitec.godTurtle.idea.R
import com.belvitec.godTurtle.idea.mvp.model.entity.FankuiTypeEntity

class FankuiTypeListAdapter(context: Context, private val list: List<FankuiTypeEntity.DataBean>) : RecyclerView.Adapter<FankuiTypeListAdapter.ViewHolder>() {
    private var listener: OnItemClickListener? = null
    // One selection flag per item, filled by resetSelection
    private val selectedStates = ArrayList<Boolean>()
    override fun onBindViewHolder(f: ViewHolder, i: Int) {
        if (listener != null) {
            // Only rows bound after setOnItemClickListener get this handler; with no listener,
            // taps change no selection.
            f.itemView.setOnClickListener {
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
        if (selectedStates!![i]) {
            f.iconView.visibility = View.VISIBLE
            f.iconView.setBackgroundResource(R.mipmap.ic_region_select)
        } else {
            // GONE rather than INVISIBLE, so an unselected row keeps no space for the marker.
            f.iconView.visibility = View.GONE
        }
        f.titleView.text = list[i].name
    }

    fun setOnItemClickListener(mOnItemClickListener: OnItemClickListener) {
        listener = mOnItemClickListener
    }

    fun resetSelection(list: List<FankuiTypeEntity.DataBean>) {
        selectedStates.clear()
        for (i in list.indices) {
            selectedStates.add(false)
        }
        // Needed so rows already on screen drop their marker at once.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val v = LayoutInflater.from(viewGroup.context).inflate(R.layout.ite_fankui_type_list, viewGroup, false)
        return ViewHolder(v)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val layout: RelativeLayout = view.findViewById<View>(R.id.yichangaction) as RelativeLayout
        val iconView: ImageView = view.findViewById<View>(R.id.yichangImage) as ImageView
        val titleView: TextView = view.findViewById<View>(R.id.tv_fankui_title) as TextView
    }

    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }
}
