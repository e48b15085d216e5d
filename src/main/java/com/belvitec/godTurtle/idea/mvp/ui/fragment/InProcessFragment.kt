/*
 * Shows the feedback entries that are still in process and opens a detail screen for a tapped
 * entry. InProcessComponent injects the presenter, and onResume asks it for the list. The
 * presenter delivers the list through showFeedBackList, which fills the adapter and stores a
 * non-empty list in datums for click lookups. An empty result shows an inflated empty view whose
 * button starts the upload screen.
 */
package com.belvitec.godTurtle.idea.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.OnClick
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.belvitec.godTurtle.idea.R
import com.belvitec.godTurtle.idea.app.utils.AppConstants
import com.belvitec.godTurtle.idea.di.InProcessComponent
import com.belvitec.godTurtle.idea.di.factory.InProcessPresenter2
import com.belvitec.godTurtle.idea.mvp.BaseFragment
import com.belvitec.godTurtle.idea.mvp.contract.FeedBackListView
import com.belvitec.godTurtle.idea.mvp.model.entity.FeedBackListEntity
import com.belvitec.godTurtle.idea.mvp.presenter.InProcessPresenter
import com.belvitec.godTurtle.idea.mvp.ui.activity.FeedBackDetailActivity
import com.belvitec.godTurtle.idea.mvp.ui.activity.UploadFeedBackActivity
import com.belvitec.godTurtle.idea.mvp.ui.adapter.FeedBackAdapter
import kotlinx.android.synthetic.main.fragment_in_process.*

class InProcessFragment : BaseFragment<InProcessPresenter>(), FeedBackListView {
    // Inflated once in initData and attached to the adapter whenever a load comes back empty.
    private lateinit var emptyView:View
    // Holds the last non-empty list, and row clicks index into it. Clicks do nothing while it is
    // null.
    private var datums:List<FeedBackListEntity.Datum>?=null
    // Created in initData with no rows and refilled on each showFeedBackList call.
    private lateinit var adapter: FeedBackAdapter
    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return inflater.inflate(R.layout.fragment_in_process, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        recyclerview.layoutManager=LinearLayoutManager(_mActivity)
        // The parent supplies layout params only. attachToRoot false leaves the view free for the
        // adapter to hold.
        emptyView= layoutInflater.inflate(R.layout.emptyview, recyclerview.parent as ViewGroup, false)
        // The empty view is not part of the fragment's layout, so its button is wired here.
        emptyView.findViewById<View>(R.id.empty_add)!!.setOnClickListener { onViewClick(it) }
        adapter= FeedBackAdapter(R.layout.history_item,null)
        recyclerview.adapter=adapter
        // position selects the entry in datums. For example, tapping the first row passes it[0] to
        // the detail screen.
        adapter.setOnItemClickListener{adapter, view, position -> datums?.let {
            var intent = Intent(_mActivity, FeedBackDetailActivity::class.java)
            // FeedBackDetailActivity reads the entry back under the same key.
            intent.putExtra(AppConstants.CryptoKeys.datumExtraKey(),it[position])
            launchIntent(intent)
        } }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {

        // presenter is null until inject runs, so later calls on it use safe calls.
        InProcessComponent.builder()
            .setAppComponent(appComponent)
            .setModule(
                InProcessPresenter2(
                    this
                )
            )
            .build()
            .inject(this)
    }

    // Loading and hiding do nothing, so no progress is shown.
    override fun showLoading(message: String) {
    }

    override fun hideLoading() {
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    fun launchIntent(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // A null data throws here. If the list is empty, the empty view is attached and the empty list
    // is set, so no rows remain.
    override fun showFeedBackList(entity: FeedBackListEntity) {
        if (entity.data!!.size<=0){
            adapter.setEmptyView(emptyView)
            adapter.setNewData(entity.data)
        }else{
            datums=entity.data
            // The list stored in datums is the same one the adapter shows, so click positions line
            // up.
            adapter.setNewData(entity.data)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the list is current after coming back from the upload or
        // detail screen.
        presenter?.loadFeedBackList()
    }

    // Called by the annotation binding and by the empty view listener from initData, and both open
    // the upload screen.
    @OnClick(R.id.empty_add)
     fun onViewClick(view: View) {
        when (view.id) {
            R.id.empty_add -> {
                launchIntent(Intent(
                    _mActivity,
                    UploadFeedBackActivity::class.java
                ))
            }
        }
    }

    companion object

}
