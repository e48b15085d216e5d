/*
 * Binds a feedback conversation to RecyclerView rows, one per FeedBackDetailEntity.DataBean.
 * onCreateViewHolder inflates item_feedback_details_rv, and ViewHolder caches its views once per
 * row. onBindViewHolder then shows the user or agent area by user_type and fills an image strip
 * from imgs. setData swaps the whole list and redraws every row.
 */
package com.belvitec.godTurtle.idea.mvp.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvitec.godTurtle.idea.R
import com.belvitec.godTurtle.idea.mvp.model.entity.FeedBackDetailEntity

class FeedBackDetailsAdapter (
    private val mContext: Context,
    private var mList: List<FeedBackDetailEntity.DataBean>
) : RecyclerView.Adapter<FeedBackDetailsAdapter.ViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_feedback_details_rv, parent, false)
        return ViewHolder(view);
    }

    /**
     * Finds the six row views once per inflated row, so binding does no lookups; each cast throws
     * if the layout gives an id a different view type.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val userLayout: LinearLayout
        val agentLayout: LinearLayout
        val userContent: TextView
        val agentContent: TextView
        val imgRecycler: RecyclerView
        val wordCount: TextView

        init {
            userLayout = itemView.findViewById<View>(R.id.user_layout) as LinearLayout
            agentLayout = itemView.findViewById<View>(R.id.agent_layout) as LinearLayout
            userContent = itemView.findViewById<View>(R.id.user_content) as TextView
            agentContent = itemView.findViewById<View>(R.id.agent_content) as TextView
            imgRecycler = itemView.findViewById<View>(R.id.img_recycler) as RecyclerView
            wordCount= itemView.findViewById<View>(R.id.word_count) as TextView
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // For types "1" and "2", content must be non-null or the !! below throws.
        // Each row shows the area of its sender (rows are reused, so both are set).
        if(mList[position].user_type == "1"){
            holder.userLayout.visibility = View.VISIBLE
            holder.agentLayout.visibility = View.GONE
            holder.userContent.text = mList[position].content
            // Counter for the user's text, e.g. content "hello" gives "5/200"; the 200 is only
            // shown, not enforced here.
            holder.wordCount.text =mList[position].content!!.length.toString()+"/200"
        }
        // The two ifs are independent; a user_type other than "1" or "2" changes neither area.
        if(mList[position].user_type == "2"){
            holder.agentLayout.visibility = View.VISIBLE
            holder.userLayout.visibility = View.GONE
            // Two ideographic spaces indent the agent's reply like a paragraph's first line.
            holder.agentContent.text = "　　"+mList[position].content!!
        }
        // A new horizontal image adapter is built on each bind; a row without pictures hides the strip.
        if (!mList[position].imgs.isNullOrEmpty()){
            holder.imgRecycler.visibility = View.VISIBLE
            val adapter = FeedBackDetailImgsAdapter(mContext, mList[position].imgs!!)
            val layoutManager = LinearLayoutManager(mContext)
            layoutManager.orientation =LinearLayoutManager.HORIZONTAL
            holder.imgRecycler.layoutManager = layoutManager
            holder.imgRecycler.adapter = adapter
        } else {
            holder.imgRecycler.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Keeps the passed list by reference and redraws every row, since no per-item changes are
     * computed.
     */
    fun setData(list: List<FeedBackDetailEntity.DataBean>) {
        mList = list
        this.notifyDataSetChanged()
    }

}
