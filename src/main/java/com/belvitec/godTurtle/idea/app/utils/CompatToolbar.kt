package com.belvitec.godTurtle.idea.app.utils

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar

/**
 * The screens' toolbar: an AppCompat Toolbar without the inset before the title, so custom
 * title and back views start at the edge.
 */
class CompatToolbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.toolbarStyle
) : Toolbar(context, attrs, defStyleAttr) {
    init {
        setContentInsetsRelative(0, 0)
        setContentInsetsAbsolute(0, 0)
    }
}
