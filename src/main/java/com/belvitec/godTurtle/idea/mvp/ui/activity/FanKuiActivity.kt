/*
 * Lists the user's submitted feedback, opens a detail screen for a tapped entry and opens the
 * upload screen from either add button. initData builds the list and its click handler. onStart
 * then asks FanKuiPresenter for the list, and the result comes back through showFeedBackList,
 * which fills the adapter and keeps the entity in feedBackData for the click handler. isFirstLoad
 * is set in initData and never cleared in this class, so the list is fetched again on every
 * onStart, including when the user returns from the upload or detail screen.
 */
package com.belvitec.godTurtle.idea.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.OnClick
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.di.component.AppComponent
import com.belvitec.godTurtle.idea.R
import com.belvitec.godTurtle.idea.app.utils.AppConstants
import com.belvitec.godTurtle.idea.app.utils.DialogUtils
import com.belvitec.godTurtle.idea.di.FanKuiComponent
import com.belvitec.godTurtle.idea.di.factory.FanKuiPresenter2
import com.belvitec.godTurtle.idea.mvp.BaseActivity
import com.belvitec.godTurtle.idea.mvp.contract.FeedBackSubmitView
import com.belvitec.godTurtle.idea.mvp.model.entity.FeedBackListEntity
import com.belvitec.godTurtle.idea.mvp.presenter.FanKuiPresenter
import com.belvitec.godTurtle.idea.mvp.ui.adapter.FanKuiAdapter
import kotlinx.android.synthetic.main.activity_fankui.*

class FanKuiActivity : BaseActivity<FanKuiPresenter>(), FeedBackSubmitView {
    private var isFirstLoad = false
    private lateinit var adapter: FanKuiAdapter
    private lateinit var feedBackData: FeedBackListEntity
    private lateinit var notDataView: View

    override fun setupActivityComponent(appComponent: AppComponent) {
        FanKuiComponent
                .builder()
                .appComponent(appComponent)
                .fanKuiPresenter2(FanKuiPresenter2(this))
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        title = this.getString(R.string.title_submit)
        isFirstLoad = true
        fankuirecycle.setHasFixedSize(true)
        fankuirecycle.layoutManager = LinearLayoutManager(this)
        // Empty-state view, inflated against the list's parent for its layout params but not
        // attached; showFeedBackList sets it when the result has no entries.
        notDataView = layoutInflater.inflate(R.layout.base_empty,fankuirecycle.parent as ViewGroup, false)
        // Starts with no data; rows only arrive from showFeedBackList.
        adapter = FanKuiAdapter(R.layout.item_feed_back,null)
        adapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { _, _, position ->
            // Handle item click
            val data = feedBackData.data!![position]
            val isNewData = data.is_new.orEmpty().startsWith("1")
            val intent = Intent(this, FeedBackDetailActivity::class.java)
            val bundle = Bundle().apply {
                // The whole entry is passed as a Serializable extra under the key from
                // AppConstants.CryptoKeys.datumExtraKey.
                putSerializable(AppConstants.CryptoKeys.datumExtraKey(), data)
            }
            intent.putExtras(bundle)
            startActivity(intent)
        })
        fankuirecycle.adapter = adapter
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_fankui
    }

    override fun showMessage(message: String) {
        showMessage(message as Any)
    }

    override fun showLoading(s: String) {
        DialogUtils.showWaitDialog(this, s!!)
    }

    override fun hideLoading() {
        DialogUtils.dismissTip(0)
    }

    override fun showFeedBackList(entity: FeedBackListEntity) {
        // An empty result only sets the empty view; feedBackData and the adapter's rows stay as
        // they were.
        if (entity.data!!.size == 0) {
            adapter.setEmptyView(notDataView)
        } else {
            feedBackData = entity
            adapter.setNewData(entity.data!!)
        }
    }

    override fun onStart() {
        super.onStart()
        if (isFirstLoad) {
            refreshData()
        }
    }

    fun refreshData() {
        presenter?.loadFeedbackList()
    }

    @OnClick(R.id.addfeedbackBtn, R.id.wantfankui)
    fun onViewClick(view: View?) {
        when (view?.id) {
            // Both buttons lead to the same upload screen.
            R.id.addfeedbackBtn, R.id.wantfankui -> {
                val intent = Intent(this, UploadFeedBackActivity::class.java)
                startActivity(intent)
            }
        }
    }
}
