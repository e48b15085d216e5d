/*
 * Builds the tab entirely in code. A centred vertical column holds a 24dp icon over an 11sp title
 * and fills the frame, and a red pill badge is laid on top of it. Selection drives the look:
 * BottomBar calls setSelected, which recolours the title and either shows a server drawable or
 * tints the bundled icon. setUnreadCount touches only the badge, whatever the selection.
 */
package com.belvitec.godTurtle.idea.app

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * One tab of the BottomBar: icon, title and an unread badge. [activeColor] ("#RRGGBB", "" for
 * the default) colours the selected tab. When [activeImg] is on (> 0), [checkedImg] and
 * [uncheckedImg] (drawables, <= 0 for none) replace [icon] in the selected and unselected state;
 * otherwise [icon] (0 for none) is tinted.
 */
@SuppressLint("ViewConstructor")
class BottomBarTab(
    context: Context, private val icon: Int, title: String, activeColor: String?,
    private val activeImg: Int, private val checkedImg: Int, private val uncheckedImg: Int
) : FrameLayout(context) {

    private val iconView = ImageView(context)
    private val titleView = TextView(context)
    private val badgeView = TextView(context)
    /**
     * This is parsed once, at construction; a null, empty or malformed string gives
     * DEFAULT_SELECTED.
     */
    private val selectedColor = parseColor(activeColor, DEFAULT_SELECTED)

    /** The tab's index in its BottomBar. */
    var tabPosition = -1
        /**
         * Only this module can set it; BottomBar assigns the index as each tab is added.
         */
        internal set

    private var unreadCount = 0

    init {
        val density = resources.displayMetrics.density
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
        }
        val iconSize = (24 * density).toInt()
        column.addView(iconView, LinearLayout.LayoutParams(iconSize, iconSize))
        titleView.text = title
        titleView.textSize = 11f
        titleView.gravity = Gravity.CENTER
        column.addView(titleView)
        addView(column, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        badgeView.setTextColor(Color.WHITE)
        badgeView.textSize = 9f
        badgeView.gravity = Gravity.CENTER
        badgeView.minWidth = (16 * density).toInt()
        badgeView.background = GradientDrawable().apply {
            cornerRadius = 8 * density
            setColor(Color.RED)
        }
        badgeView.visibility = View.GONE
        addView(badgeView, LayoutParams(LayoutParams.WRAP_CONTENT, (16 * density).toInt(), Gravity.TOP or Gravity.CENTER_HORIZONTAL).apply {
            // With top-centre gravity, this margin shifts the badge right of centre by one icon
            // width, so it sits beside the icon's top.
            leftMargin = iconSize
            topMargin = (2 * density).toInt()
        })
        isClickable = true
        // This paints the initial unselected look; the views and colours it reads are already
        // initialised above.
        setSelected(false)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        titleView.setTextColor(if (selected) selectedColor else DEFAULT_UNSELECTED)
        // A drawable of 0 or less for the current state falls through to the tinted-icon branch.
        // For example, with checkedImg 5 and uncheckedImg 0, the server image shows only while the
        // tab is selected.
        val serverImg = if (selected) checkedImg else uncheckedImg
        if (activeImg > 0 && serverImg > 0) {
            iconView.visibility = View.VISIBLE
            iconView.clearColorFilter()
            iconView.setImageResource(serverImg)
        } else if (icon != 0) {
            iconView.visibility = View.VISIBLE
            iconView.setImageResource(icon)
            iconView.setColorFilter(if (selected) selectedColor else DEFAULT_UNSELECTED)
        } else {
            iconView.visibility = View.GONE
        }
    }

    /** Shows [count] on the badge ("99+" above 99); 0 or less hides it. */
    fun setUnreadCount(count: Int) {
        unreadCount = count
        badgeView.visibility = if (count > 0) View.VISIBLE else View.GONE
        // For example, 100 shows "99+" and 7 shows "7"; the text is set even while the badge is
        // hidden.
        badgeView.text = if (count > 99) "99+" else count.toString()
    }

    fun getUnreadCount(): Int = unreadCount

    private companion object {
        val DEFAULT_SELECTED = Color.parseColor("#EB5511")
        val DEFAULT_UNSELECTED = Color.parseColor("#999999")

        /**
         * Color.parseColor throws IllegalArgumentException for unknown strings, so a bad value
         * also gets the fallback.
         */
        fun parseColor(color: String?, fallback: Int): Int = try {
            if (color.isNullOrEmpty()) fallback else Color.parseColor(color)
        } catch (e: IllegalArgumentException) {
            fallback
        }
    }
}
