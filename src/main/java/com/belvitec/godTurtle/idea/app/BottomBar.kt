package com.belvitec.godTurtle.idea.app

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout

/**
 * The main screen's bottom tab bar: tabs added in order share the width; tapping one (or
 * setCurrentItem) selects it and tells the OnTabSelectedListener. The first tab starts selected.
 */
class BottomBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    interface OnTabSelectedListener {
        fun onTabSelected(position: Int, prePosition: Int)
        fun onTabUnselected(position: Int)
        fun onTabReselected(position: Int)
    }

    private val tabs = ArrayList<BottomBarTab>()
    private var listener: OnTabSelectedListener? = null
    private var currentPosition = 0

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    fun addItem(tab: BottomBarTab): BottomBar {
        tab.tabPosition = tabs.size
        tab.setOnClickListener { setCurrentItem(tab.tabPosition) }
        tabs.add(tab)
        addView(tab, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        tab.isSelected = tab.tabPosition == currentPosition
        return this
    }

    fun setOnTabSelectedListener(onTabSelectedListener: OnTabSelectedListener) {
        listener = onTabSelectedListener
    }

    /** Selects the tab at [position]; an index with no tab is ignored. */
    fun setCurrentItem(position: Int) {
        if (position !in tabs.indices) return
        if (position == currentPosition) {
            listener?.onTabReselected(position)
            return
        }
        val prePosition = currentPosition
        currentPosition = position
        tabs[prePosition].isSelected = false
        tabs[position].isSelected = true
        listener?.onTabUnselected(prePosition)
        listener?.onTabSelected(position, prePosition)
    }

    fun getCurrentItemPosition(): Int = currentPosition

    fun getItem(index: Int): BottomBarTab = tabs[index]
}
