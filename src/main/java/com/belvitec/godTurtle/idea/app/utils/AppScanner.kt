package com.belvitec.godTurtle.idea.app.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.belvitec.godTurtle.idea.mvp.model.entity.AppsLite
import io.reactivex.Observable
import org.json.JSONArray
import org.json.JSONObject
import org.litepal.LitePal

/**
 * Lists the installed apps a user can launch, keeps the AppsLite table in step with them (new
 * apps added unselected, removed ones dropped) and answers {"packages": [package names]}, the
 * query /app/game-package-query-v3 takes.
 */
object AppScanner {

    /** [include]: packages always listed (system apps too); [exclude]: packages never listed. */
    fun scanAppsObservable(context: Context, include: List<String>, exclude: List<String>): Observable<JSONObject> =
        Observable.fromCallable { scanApps(context, include, exclude) }

    fun scanApps(context: Context, include: List<String>, exclude: List<String>): JSONObject {
        val pm = context.packageManager
        val apps = pm.getInstalledApplications(PackageManager.GET_META_DATA).filter {
            it.packageName != context.packageName && it.packageName !in exclude &&
                (it.packageName in include || (isUserApp(it) && pm.getLaunchIntentForPackage(it.packageName) != null))
        }
        val names = JSONArray()
        for (info in apps) {
            names.put(info.packageName)
            if (LitePal.where("pkgName=?", info.packageName).find(AppsLite::class.java).isEmpty()) {
                val lite = AppsLite()
                lite.appName = info.loadLabel(pm).toString()
                lite.uid = info.uid.toString()
                lite.pkgName = info.packageName
                lite.proxySwitch = "0"
                lite.isSelect = "0"
                lite.isDelected = "0"
                lite.save()
            }
        }
        val installed = apps.map { it.packageName }.toSet()
        for (lite in LitePal.findAll(AppsLite::class.java)) {
            if (lite.pkgName !in installed) LitePal.deleteAll(AppsLite::class.java, "pkgName=?", lite.pkgName)
        }
        return JSONObject().put("packages", names)
    }

    private fun isUserApp(info: ApplicationInfo): Boolean =
        info.flags and ApplicationInfo.FLAG_SYSTEM == 0 || info.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP != 0
}
