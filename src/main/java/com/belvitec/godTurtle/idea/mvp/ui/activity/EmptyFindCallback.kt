/*
 * Does nothing with AppsLite rows delivered by a LitePal async multi-row find.
 */
package com.belvitec.godTurtle.idea.mvp.ui.activity

import com.belvitec.godTurtle.idea.mvp.model.entity.AppsLite
import org.litepal.crud.callback.FindMultiCallback

object EmptyFindCallback : FindMultiCallback<AppsLite> {
    override fun onFinish(t: MutableList<AppsLite>) {
    }
}
