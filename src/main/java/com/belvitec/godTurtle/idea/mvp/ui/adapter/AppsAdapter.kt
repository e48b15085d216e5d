/*
 * Binds AppsEntity rows to an icon, a name, a package text and a checkbox; convert gets each row's
 * icon through loadAppIcon, which asks the PackageManager of the adapter's context about the
 * installed app.
 */
package com.belvitec.godTurtle.idea.mvp.ui.adapter

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belvitec.godTurtle.idea.R
import com.belvitec.godTurtle.idea.mvp.model.entity.AppsEntity

class AppsAdapter protected constructor() : BaseQuickAdapter<AppsEntity, BaseViewHolder>(0, null) {
    /**
     * Returns null when pkg is not installed: the NameNotFoundException is caught and printed, and
     * the null drawable then leaves the row's image empty.
     */
    private fun loadAppIcon(pkg: String): Drawable? {
        val pm = this.mContext.packageManager
        val applicationInfo: ApplicationInfo
        try {
            applicationInfo = pm.getApplicationInfo(pkg, PackageManager.GET_META_DATA)
            return pm.getApplicationIcon(applicationInfo)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return null
    }

    override fun convert(helper: BaseViewHolder, item: AppsEntity) {
        val pkg = item.getPkg()
        helper.setImageDrawable(R.id.image, loadAppIcon(pkg!!))
        helper.setText(R.id.appName, item.getName())
        helper.setText(R.id.packageName, item.getPkg())
        // Only a select value of 2 checks the box; for example 0, 1 or 3 leave it unchecked.
        helper.setChecked(R.id.check_box, item.getSelect() == 2)
    }
}
