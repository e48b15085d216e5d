/*
 * Lists help and feedback entries and opens them. The presenter is asked for the list on every
 * onResume, so returning from a new feedback or a detail page refreshes it. The reply lands in
 * showHelpFankui, which either loads the adapter or swaps in an empty view. dataList mirrors what
 * the adapter shows, and the item click reads it to pick the id passed to
 * HelpFankuiDetailActivity.
 */
package com.belvitec.godTurtle.idea.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.OnClick
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.belvitec.godTurtle.idea.R
import com.belvitec.godTurtle.idea.di.HelpFanKuiComponent
import com.belvitec.godTurtle.idea.di.factory.HelpFanKuiPresenter2
import com.belvitec.godTurtle.idea.app.utils.DialogUtils
import com.belvitec.godTurtle.idea.mvp.BaseActivity
import com.belvitec.godTurtle.idea.mvp.contract.HelpFankuiView
import com.belvitec.godTurtle.idea.mvp.model.entity.HelpFankuiEntity
import com.belvitec.godTurtle.idea.mvp.presenter.HelpFanKuiPresenter
import com.belvitec.godTurtle.idea.mvp.ui.adapter.HelpFankuiAdapter

class HelpFanKuiActivity: BaseActivity<HelpFanKuiPresenter>(), HelpFankuiView {
    private var adapter: HelpFankuiAdapter? = null
    /**
     * Inflated once in initData and attached to the adapter only when a load returns no entries.
     */
    private var emptyView: View? = null
    /**
     * Mirrors the adapter's current rows; it is null whenever the last load was empty, which makes
     * item clicks do nothing.
     */
    private var dataList: MutableList<HelpFankuiEntity.DataBean.ListBean>? =
        null

    override fun setupActivityComponent(appComponent: AppComponent) {
        HelpFanKuiComponent.builder().appComponent(appComponent)
            .launchModule(
                HelpFanKuiPresenter2(
                    this
                )
            ).build().inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        val toolbarTitle = findViewById<TextView>(R.id.toolbar_title)
        title = getString(R.string.helpIdea)
        (findViewById<View?>(R.id.recyclerview) as RecyclerView).layoutManager = LinearLayoutManager(
            this
        )
        val inflater = layoutInflater
        // Inflated against the RecyclerView's parent only to get layout params; attachToRoot false
        // keeps it out of the view tree so the adapter can host it.
        emptyView = inflater.inflate(
            R.layout.empty_view,
            (findViewById<View?>(R.id.recyclerview) as RecyclerView).parent as ViewGroup,
            false
        )
        // Starts with no data; rows come only from showHelpFankui.
        adapter = HelpFankuiAdapter(R.layout.item_helpfankui, null)
        adapter!!.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            public override fun onItemClick(
                baseQuickAdapter: BaseQuickAdapter<*, *>?,
                view: View?,
                i: Int
            ) {
                // Position i indexes dataList directly, e.g. a click on the third row sends
                // dataList[2].id as the "id" extra.
                if (dataList != null) {
                    val intent = Intent(
                        this@HelpFanKuiActivity,
                        HelpFankuiDetailActivity::class.java
                    )
                    intent.putExtra("id", dataList!![i].id)
                    launchActivity(intent)
                }
            }
        })
        (findViewById<View?>(R.id.recyclerview) as RecyclerView).adapter = adapter
    }

    override fun showHelpFankui(t: HelpFankuiEntity) {
        // Both data and list must be non-null. An empty list clears the rows, sets dataList to
        // null, shows the empty view and hides the help title.
        if (t.data!!.list!!.size <= 0) {
            dataList = null
            adapter!!.setNewData(null)
            adapter!!.setEmptyView(emptyView)
            (findViewById<View?>(R.id.tv_help_title) as TextView).visibility = View.GONE
        } else {
            // dataList and the adapter get the same list, so click positions line up with rows.
            dataList = t.data!!.list
            adapter!!.setNewData(t.data!!.list)
        }
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_helpfankui
    }

    override fun showLoading(title: String) {
        DialogUtils.showWaitDialog(this, title)
    }

    override fun hideLoading() {
        DialogUtils.dismissTip(0)
    }

    fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including the first, which is why initData makes no load call.
        presenter?.loadHelpFeedback()
    }

    @OnClick(R.id.createFeedBack)
    fun onViewClick(view: View) {
        when (view.id) {
            R.id.createFeedBack -> {
                launchActivity(
                    Intent(
                        this@HelpFanKuiActivity,
                        FeedBackActivity::class.java
                    )
                )
            }
        }
    }
}
