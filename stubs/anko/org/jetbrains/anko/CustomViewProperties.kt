// Stand-in for Anko commons CustomViewProperties.kt: the padding property the code sets.
package org.jetbrains.anko

import android.view.View

var View.rightPadding: Int
    inline get() = paddingRight
    set(value) = setPadding(paddingLeft, paddingTop, value, paddingBottom)
