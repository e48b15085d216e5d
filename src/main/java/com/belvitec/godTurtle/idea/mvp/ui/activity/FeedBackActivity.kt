/*
 * Shows InProcessFragment and ComPletedFragment as two tabs in a ViewPager that is linked to a tab
 * indicator. initData creates both fragments once and serves them through a FragmentPagerAdapter.
 * It attaches that adapter to the pager and then links the indicator to the pager at the first
 * tab.
 */
package com.belvitec.godTurtle.idea.mvp.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.jess.arms.di.component.AppComponent
import com.belvitec.godTurtle.idea.R
import com.belvitec.godTurtle.idea.di.DaggerFeedBackComponent
import com.belvitec.godTurtle.idea.di.factory.FeedBackPresenter2
import com.belvitec.godTurtle.idea.mvp.BaseActivity
import com.belvitec.godTurtle.idea.mvp.contract.ProfileView
import com.belvitec.godTurtle.idea.mvp.presenter.FeedBackPresenter
import com.belvitec.godTurtle.idea.mvp.ui.fragment.ComPletedFragment
import com.belvitec.godTurtle.idea.mvp.ui.fragment.InProcessFragment
import kotlinx.android.synthetic.main.activity_feedback.*

class FeedBackActivity : BaseActivity<FeedBackPresenter>(), ProfileView {
    private var pagerAdapter: FragmentPagerAdapter? = null
    private var fragments: MutableList<Fragment>? = null
    // The titles match the fragments by index: the first labels InProcessFragment and the second
    // labels ComPletedFragment.
    private val tabTitles = arrayOf("处理中", "已完成")

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerFeedBackComponent
                .builder()
                .appComponent(appComponent)
                .feedBackPresenter2(FeedBackPresenter2(this))
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        title = this.getString(R.string.title_activity_feedback)
        fragments = ArrayList();
        fragments!!.add(InProcessFragment())
        fragments!!.add(ComPletedFragment())
        // getItem returns the instances already built in fragments instead of creating new ones,
        // and getCount follows that list's size, which is 2 here.
        pagerAdapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount(): Int = fragments!!.size
            override fun getItem(i: Int): Fragment = fragments!![i]
        }
        // A limit of 2 covers both pages, so the tab that is off screen is kept instead of being
        // torn down on a swipe.
        viewpagers.setOffscreenPageLimit(2)
        // All of this listener's callbacks are empty, so page changes trigger no extra work here.
        viewpagers.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
            }
        })
        indicators.setTabItemTitles(listOf(*tabTitles))
        indicators.setVisibleTabCount(2)
        viewpagers.adapter = pagerAdapter
        indicators.setViewPager(viewpagers, 0);
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_feedback
    }
}
