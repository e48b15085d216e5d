/*
 * Shows the user's completed feedback entries as a list and opens a detail screen when an entry is
 * tapped. Dagger injection in setupFragmentComponent supplies the presenter, and each onResume
 * asks it to load the list. The presenter then calls showFeedBackHistory, which fills the adapter
 * and keeps the same list in datums so a tapped position can be mapped back to its entry. When the
 * list is empty, an inflated empty view is shown, and its button opens the upload screen.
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
import com.belvitec.godTurtle.idea.di.ComPletedComponentImpl
import com.belvitec.godTurtle.idea.di.factory.ComPletedPresenter2
import com.belvitec.godTurtle.idea.mvp.BaseFragment
import com.belvitec.godTurtle.idea.mvp.contract.FeedBackHistoryView
import com.belvitec.godTurtle.idea.mvp.model.entity.FeedBackListEntity
import com.belvitec.godTurtle.idea.mvp.presenter.ComPletedPresenter
import com.belvitec.godTurtle.idea.mvp.ui.activity.FeedBackDetailActivity
import com.belvitec.godTurtle.idea.mvp.ui.activity.UploadFeedBackActivity
import com.belvitec.godTurtle.idea.mvp.ui.adapter.FeedBackAdapter
import kotlinx.android.synthetic.main.fragment_com_pleted.*

class ComPletedFragment : BaseFragment<ComPletedPresenter>(), FeedBackHistoryView {
    // Created once in initData with no rows. Its rows are replaced on every showFeedBackHistory
    // call.
    private lateinit var adapter: FeedBackAdapter
    // Inflated once and reused for every empty result instead of being inflated again per load.
    private lateinit var emptyView: View
    // Set when a non-empty list arrives, and cleared when an empty one arrives. Row clicks do nothing
    // while it is still null.
    private var datums:List<FeedBackListEntity.Datum>?=null
    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_com_pleted, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // recyclerview is the RecyclerView from fragment_com_pleted, reached through the synthetic
        // import.
        recyclerview.layoutManager=LinearLayoutManager(_mActivity)
        // The parent is passed only so layout params match the list's container. With attachToRoot
        // false the adapter, not the parent, holds the view.
        emptyView= layoutInflater.inflate(R.layout.emptyview, recyclerview.parent as ViewGroup, false)
        // The empty view is not part of the fragment's layout, so its button is wired here.
        emptyView.findViewById<View>(R.id.empty_add)!!.setOnClickListener { onViewClick(it) }
        // Starting with null data means no rows are shown until the first load completes.
        adapter=FeedBackAdapter(R.layout.history_item,null)
        recyclerview.adapter=adapter
        // The position from the adapter indexes datums, which holds the same list given to
        // setNewData. For example, with three entries, tapping the second row sends it[1].
        adapter.setOnItemClickListener{
            adapter,view,  position ->
            datums?.let{
                var intent = Intent(_mActivity, FeedBackDetailActivity::class.java)
                // FeedBackDetailActivity has to read the entry back under this same key.
                intent.putExtra(AppConstants.CryptoKeys.datumExtraKey(),it[position])
                launchIntent(intent)
            }

        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {

        // presenter stays null until this injection runs, which is why onResume uses a safe call.
        ComPletedComponentImpl.builder()
            .appComponent(appComponent)
            .module(
                ComPletedPresenter2(
                    this
                )
            )
            .build()
            .injectComPletedFragment(this)
    }

    // Loading and hiding are no-ops, so nothing is shown while a load is running.
    override fun showLoading(message: String) {
    }

    override fun hideLoading() {
    }

    override fun showMessage(message: String) {
        // Messages from the presenter are shown as a snackbar.
        ArmsUtils.snackbarText(message)
    }

    // Every screen change in this fragment goes through ArmsUtils.startActivity.
    fun launchIntent(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showFeedBackHistory(entity: FeedBackListEntity) {
        // A null data throws here. An empty list takes this branch and clears datums and the rows.
        if (entity.data!!.size<=0){
            datums=null
            // The rows are cleared before the empty view is attached, so old entries do not stay
            // visible.
            adapter.setNewData(entity.data)
            adapter.setEmptyView(emptyView)
        }else{
            datums=entity.data
            // datums and the adapter get the same list reference, which keeps click positions in
            // step with the rows.
            adapter.setNewData(entity.data)
        }
    }

    // Reloading on every resume refreshes the list after returning from the upload or detail
    // screen.
    override fun onResume() {
        super.onResume()
        presenter?.loadFeedbackList()
    }

    // This is reached both through the binding annotation and through the listener set on the
    // empty view in initData.
    @OnClick( R.id.empty_add)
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
