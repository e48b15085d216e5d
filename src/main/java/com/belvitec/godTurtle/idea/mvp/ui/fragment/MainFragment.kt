/*
 * Acts as the main screen, holding three tab fragments (Home, Store, My) in one container and
 * switching between them with a bottom bar. On first creation initData builds the three children
 * and loads them together. After recreation it finds the existing instances instead, so none are
 * added twice. The bar's tab order matches the indices in fragments, so a selected tab position
 * maps directly to the fragment to show. Event bus handlers open the device store, set or clear an
 * unread badge on the My tab, and switch tabs from elsewhere in the app.
 */
package com.belvitec.godTurtle.idea.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.UiThread
import com.blankj.utilcode.util.SPUtils
import com.jess.arms.di.component.AppComponent
import com.belvitec.godTurtle.idea.R
import com.belvitec.godTurtle.idea.app.BottomBar
import com.belvitec.godTurtle.idea.app.BottomBarTab
import com.belvitec.godTurtle.idea.app.sync.DeviceStoreEvent
import com.belvitec.godTurtle.idea.app.sync.MessageReadEvent
import com.belvitec.godTurtle.idea.app.sync.ProductEvent
import com.belvitec.godTurtle.idea.app.utils.AppConstants
import com.belvitec.godTurtle.idea.di.MainComponentImpl
import com.belvitec.godTurtle.idea.di.factory.MainPresenter2
import com.belvitec.godTurtle.idea.mvp.BaseFragment
import com.belvitec.godTurtle.idea.mvp.contract.OrderView
import com.belvitec.godTurtle.idea.mvp.presenter.MainPresenter
import com.belvitec.godTurtle.idea.mvp.ui.activity.DeviceStoreActivity
import kotlinx.android.synthetic.main.fragment_main.*
import me.yokeyword.fragmentation.SupportFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainFragment : BaseFragment<MainPresenter>(), OrderView {

    //0Home|1Store|2My
    private var currentTab = 0
    /**
     * Tab indices double as slots in fragments and as bottom bar positions, so all three must stay
     * in step.
     */
    private val storeTab = 1
    private val myTab = 2

    /**
     * Set in initData and read there for each tab's colour and image values.
     */
    private lateinit var utils: SPUtils

    /**
     * Four slots are allocated, but only indices 0 to 2 are filled, and slot 3 stays null.
     */
    private val fragments = arrayOfNulls<SupportFragment>(4)


    override fun setupFragmentComponent(appComponent: AppComponent) {
        MainComponentImpl.builder()
            .appComponent(appComponent)
            .module(
                MainPresenter2(
                    this
                )
            )
            .build()
            .injectMainFragment(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_main, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        utils = SPUtils.getInstance()
        // A null result means no children exist yet, which is the first-creation case.
        val firstFragment = findChildFragment(HomeFragment::class.java)
        if (firstFragment == null) {
            fragments[currentTab] = HomeFragment.newInstance()
            fragments[storeTab] = StoreFragment.newInstance()
            fragments[myTab] = MyFragment.newInstance()

            // All three roots are added to fl_container at once. Only the one at currentTab (0,
            // Home) starts visible.
            loadMultipleRootFragment(
                R.id.fl_container, currentTab,
                fragments[currentTab],
                fragments[storeTab],
                fragments[myTab]
            )
        } else {
            // The restored instances are reused so the existing fragments are shown and hidden
            // rather than replaced.
            fragments[currentTab] = firstFragment
            fragments[storeTab] = findChildFragment(StoreFragment::class.java)
            fragments[myTab] = findChildFragment(MyFragment::class.java)

        }

        /**
         * 初始化底部导航条
         *
         */
        bottomBar!!
            .addItem(
                BottomBarTab(
                    _mActivity,
                    0,
                    getString(R.string.Home),
                    utils.getString(AppConstants.CryptoKeys.homeActiveColorKey()),
                    utils.getInt(AppConstants.CryptoKeys.homeActiveImgKey()),
                    utils.getInt(AppConstants.CryptoKeys.homeCheckedImgKey()),
                    utils.getInt(AppConstants.CryptoKeys.homeUncheckedImgKey())
                )
            )
            .addItem(
                BottomBarTab(
                    _mActivity,
                    R.drawable.chatlabeloff,
                    getString(R.string.Special_offer),
                    utils.getString(AppConstants.CryptoKeys.offerActiveColorKey()),
                    utils.getInt(AppConstants.CryptoKeys.tabActiveImgKey()),
                    utils.getInt(AppConstants.CryptoKeys.tabCheckedImgKey()),
                    utils.getInt(AppConstants.CryptoKeys.tabUncheckedImgKey())
                )
            )
            .addItem(
                BottomBarTab(
                    _mActivity,
                    R.drawable.mason_off,
                    getString(R.string.downloadcenter),
                    utils.getString(AppConstants.CryptoKeys.downloadActiveColorKey()),
                    utils.getInt(AppConstants.CryptoKeys.tabActiveImgKey()),
                    utils.getInt(AppConstants.CryptoKeys.tabCheckedImgKey()),
                    utils.getInt(AppConstants.CryptoKeys.tabUncheckedImgKey())
                ))

        bottomBar!!.setOnTabSelectedListener(object : BottomBar.OnTabSelectedListener {
            override fun onTabUnselected(position: Int) {}
            override fun onTabSelected(position: Int, prePosition: Int) {
                // Both positions index fragments directly. For example, moving from Home to My
                // shows fragments[2] and hides fragments[0].
                showHideFragment(fragments[position], fragments[prePosition])
            }
            override fun onTabReselected(position: Int) {}
        })
    }


    /**
     * Any DeviceStoreEvent opens DeviceStoreActivity, whatever the event holds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun jump(event: DeviceStoreEvent) {
        val i = Intent(_mActivity, DeviceStoreActivity::class.java)
        _mActivity.startActivity(i)
    }

    @Subscribe
    @UiThread
    fun messageRead(event: MessageReadEvent) {
        // Type 0 puts a count of 1 on the My tab's badge, type 1 sets it to 0, and any other type
        // is ignored.
        when (event.type) {
            0 -> {
                _mActivity
                    .runOnUiThread { bottomBar.getItem(myTab).setUnreadCount(1) }
            }
            1 -> {
                _mActivity
                    .runOnUiThread { bottomBar.getItem(myTab).setUnreadCount(0) }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): MainFragment {
            return MainFragment()
        }
    }

    /**
     * Returns the live array itself, so callers see and can change the same slots this fragment
     * uses.
     */
    fun getFragments(): Array<SupportFragment?> {
        return fragments

    }

    /**
     * Gives other code the My tab position (2) without hard-coding it.
     */
    fun getMyTabIndex(): Int {
        return myTab
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchTab(
        event: ProductEvent
    ) {
        // Types 0, 1 and 2 select the Home, Store and My tabs. Any other type leaves the current
        // tab unchanged.
        when (event.type) {
            0 -> {

                bottomBar.setCurrentItem(0)
            }
            1 -> {
                bottomBar.setCurrentItem(1)
            }
            2 -> {

                bottomBar.setCurrentItem(2)
            }
        }
    }


}
