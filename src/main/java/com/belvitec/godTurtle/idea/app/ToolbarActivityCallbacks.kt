/*
 * Sets up a shared toolbar layout on each activity the first time it starts: the toolbar view
 * becomes the action bar, the activity title is copied into toolbar_title, toolbar_back finishes
 * the activity, and image_back is tinted. LessWebActivity gets extra changes. An "isInitToolbar"
 * intent extra marks the setup as done so later starts skip it, and onActivityDestroyed removes
 * it. The other callbacks only log.
 */
package com.belvitec.godTurtle.idea.app

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.belvitec.godTurtle.idea.R
import com.belvitec.godTurtle.idea.mvp.ui.activity.LessWebActivity
import timber.log.Timber

class ToolbarActivityCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityStarted(activity: Activity) {
        Timber.i("$activity - onActivityStarted")

        //如果 Activity 的 intent 中没有 isInitToolbar, 则会执行 Toolbar 的初始化
        if (!activity.intent.getBooleanExtra("isInitToolbar", false)) {
            //放一个标志到 intent 中,表示已经初始化过 Toolbar
            activity.intent.putExtra("isInitToolbar", true)
            //布局中包含 Toolbar 时才会初始化 Toolbar
            if (activity.findViewById<View>(R.id.toolbar) != null)
                // This if/else belongs to the toolbar check above, so it runs only when the layout
                // has a toolbar. A non-AppCompat activity below Lollipop gets no action bar.
                // Hiding the default title leaves toolbar_title as the only visible title.
                if (activity is AppCompatActivity) {
                    activity.setSupportActionBar(activity.findViewById(R.id.toolbar)) //将Toolbar作为ActionBar
                    activity.supportActionBar!!.setDisplayShowTitleEnabled(false) //取消ActionBar默认的title
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    activity.setActionBar(activity.findViewById(R.id.toolbar))
                    activity.actionBar!!.setDisplayShowTitleEnabled(false)
                }
            //将 Activity title 显示在 Toolbar title 上
            if (activity.findViewById<View>(R.id.toolbar_title) != null)
                // The title is copied once per activity; this code does not follow later title
                // changes.
                activity.findViewById<TextView>(R.id.toolbar_title)!!.text = activity.title
            //设置返回键的点击事件及图标颜色
            if (activity.findViewById<View>(R.id.toolbar_back) != null) {
                (activity.findViewById<View>(R.id.toolbar_back))!!.setOnClickListener { activity.finish() }
                (activity.findViewById<View>(R.id.image_back) as ImageView).setColorFilter(ContextCompat.getColor(activity, R.color.white))
            }

            if (activity is LessWebActivity) {
                if (activity.findViewById<View>(R.id.tv_go) != null) {
                    activity.findViewById<View>(R.id.tv_go)!!.visibility = View.VISIBLE
                }
                (activity.findViewById<View>(R.id.image_back) as ImageView).setColorFilter(ContextCompat.getColor(activity, R.color.blue))
            }
        }
    }


    override fun onActivityResumed(activity: Activity) {
        Timber.i("$activity - onActivityResumed")
    }

    override fun onActivityPaused(activity: Activity) {
        Timber.i("$activity - onActivityPaused")
    }

    override fun onActivityDestroyed(activity: Activity) {
        Timber.i("$activity - onActivityDestroyed")
        //Activity 销毁时清除该标志
        activity.intent.removeExtra("isInitToolbar")
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Timber.i("$activity - onActivityCreated")
    }

    override fun onActivityStopped(activity: Activity) {
        Timber.i("$activity - onActivityStopped")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        Timber.i("$activity - onActivitySaveInstanceState")
    }
}
