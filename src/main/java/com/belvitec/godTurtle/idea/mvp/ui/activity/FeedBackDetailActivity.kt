/*
 * Shows one feedback thread whose summary Datum arrives as a serializable intent extra. initData
 * connects the RecyclerView to a FeedBackDetailsAdapter and then runs loadFeedBack. loadFeedBack
 * reads the Datum, sets the header from its status and type, and asks the presenter for the
 * thread. The presenter answers through showFeedBackDetail, which hands the entries to the
 * adapter. An EventBus event reruns loadFeedBack, and the reply button forwards the same Datum to
 * ConFeedBackActivity.
 */
package com.belvitec.godTurtle.idea.mvp.ui.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.OnClick
import com.belvitec.godTurtle.idea.R
import com.belvitec.godTurtle.idea.di.FeedBackDetailComponent2
import com.belvitec.godTurtle.idea.di.factory.FeedBackDetailPresenter2
import com.belvitec.godTurtle.idea.app.sync.AnalyticsReporter
import com.belvitec.godTurtle.idea.app.utils.AppConstants
import com.belvitec.godTurtle.idea.app.utils.DialogUtils
import com.belvitec.godTurtle.idea.app.utils.XorHexCipher
import com.belvitec.godTurtle.idea.mvp.BaseActivity
import com.belvitec.godTurtle.idea.mvp.contract.FeedBackDetailView
import com.belvitec.godTurtle.idea.mvp.model.entity.FeedBackDetailEntity
import com.belvitec.godTurtle.idea.mvp.model.entity.FeedBackListEntity
import com.belvitec.godTurtle.idea.mvp.presenter.FeedBackDetailPresenter
import com.belvitec.godTurtle.idea.mvp.ui.adapter.FeedBackDetailsAdapter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import org.greenrobot.eventbus.Subscribe
import java.util.ArrayList

class FeedBackDetailActivity: BaseActivity<FeedBackDetailPresenter>(), FeedBackDetailView {
    /**
     * Set from the intent on each loadFeedBack pass and passed on unchanged when the reply screen
     * opens.
     */
    private var datum: FeedBackListEntity.Datum? =
        null
    /**
     * Starts empty and is given to the adapter once, at construction; detail rows arrive later
     * through adapter.setData, not through this list.
     */
    private var dataList: MutableList<FeedBackDetailEntity.DataBean>? =
        null
    private var adapter: FeedBackDetailsAdapter? = null
    /**
     * Builds the injection component with a module wrapping this activity as the view, so the
     * injected presenter reports back to this screen.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        FeedBackDetailComponent2.builder().appComponent(appComponent).module(
            FeedBackDetailPresenter2(
                this
            )
        ).build().inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        val toolbarTitle = findViewById<TextView>(R.id.toolbar_title)
        title = getString(R.string.helpIdea)
        dataList = ArrayList()
        (findViewById<View?>(R.id.fankuirecycle) as RecyclerView).setHasFixedSize(true)
        (findViewById<View?>(R.id.fankuirecycle) as RecyclerView).layoutManager =
            LinearLayoutManager(this)
        adapter =
            FeedBackDetailsAdapter(this,
                (dataList as MutableList<FeedBackDetailEntity.DataBean>?)!!
            )
        (findViewById<View?>(R.id.fankuirecycle) as RecyclerView).adapter = adapter
        Dialog(
            this,
            R.style.AlertDialog_AppCompat_Light
        )

        // Runs last, after the adapter exists, because the result comes back through
        // showFeedBackDetail, which dereferences adapter with !!.
        loadFeedBack()

    }

    override fun showFeedBackDetail(entity: FeedBackDetailEntity) {
        // entity.data must be non-null; a response without it throws here.
        adapter!!.setData(entity.data!!)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_fankui_detail
    }

    override fun showLoading(title: String) {
        DialogUtils.showWaitDialog(this, title!!)
    }

    override fun hideLoading() {
        DialogUtils.dismissTip(0)
    }

    fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun showMessage(message: String) {
        showMessage(message as Any)
    }


    /**
     * 页面跳转
     */

    private fun startConFeedBack() {
        val intent = Intent(this, ConFeedBackActivity::class.java)
        val bundle = Bundle()
        // Uses the same extra key that loadFeedBack reads, so the reply screen receives the exact
        // Datum this screen was opened with.
        bundle.putSerializable(AppConstants.CryptoKeys.datumExtraKey(), datum)
        intent.putExtras(bundle)
        launchActivity(intent)
    }

    /**
     * Each AnalyticsReporter event delivered by EventBus repeats the full loadFeedBack pass,
     * including the new-feedback call while the intent still carries is_new "1".
     */
    @Subscribe
    fun feedBackDetail(event: AnalyticsReporter) {
        loadFeedBack()
    }


    fun loadFeedBack() {
        val intent = intent
        // The non-null cast means the activity must be started with a Datum under datumExtraKey; a
        // missing extra throws here.
        datum = intent.getSerializableExtra(AppConstants.CryptoKeys.datumExtraKey()) as FeedBackListEntity.Datum
        // status "3" hides the reply area
        if (datum!!.status.equals("3")) {
            (findViewById<View?>(R.id.rl_view) as RelativeLayout).setVisibility(View.GONE)
        }
        // new feedback: report it to the presenter with the encoded id
        if (datum!!.is_new.equals("1")) {
            // Only this call passes the id through XorHexCipher with the shared encryptKey; the
            // detail request below sends the id as a plain string.
            presenter?.deleteFeedback(XorHexCipher.encryptHex(AppConstants.CryptoKeys.encryptKey, datum!!.id!!))
        }
        // Types "1" to "4" each pick a label; any other type leaves the TextView's layout text
        // untouched.
        when (datum!!.type) {
            "1" -> (findViewById<View?>(R.id.fankuitype) as TextView).setText(
                getString(R.string.questionFb)
            )
            "2" -> (findViewById<View?>(R.id.fankuitype) as TextView).setText(getString(R.string.hardWareFb))
            "3" -> (findViewById<View?>(R.id.fankuitype) as TextView).setText(getString(R.string.softwareFb))
            "4" -> (findViewById<View?>(R.id.fankuitype) as TextView).setText(
                getString(R.string.suggestFb)
            )
        }
        // The result comes back through showFeedBackDetail.
        presenter?.loadFeedbackDetail(datum!!.id.toString())
    }

    @OnClick(R.id.reply_feedback)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.reply_feedback -> {
                startConFeedBack()
            }
        }
    }
}
