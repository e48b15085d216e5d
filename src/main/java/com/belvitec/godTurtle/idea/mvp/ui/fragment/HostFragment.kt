/*
 * Hosts the fragment_host layout and gets its presenter from DaggerHostComponent. It loads no data
 * and reacts to no input.
 */
package com.belvitec.godTurtle.idea.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jess.arms.di.component.AppComponent
import com.belvitec.godTurtle.idea.R
import com.belvitec.godTurtle.idea.di.DaggerHostComponent
import com.belvitec.godTurtle.idea.di.factory.HostPresenter2
import com.belvitec.godTurtle.idea.mvp.BaseFragment
import com.belvitec.godTurtle.idea.mvp.contract.ServerBaseView
import com.belvitec.godTurtle.idea.mvp.presenter.HostPresenter

class HostFragment : BaseFragment<HostPresenter>(), ServerBaseView {
    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_host, container, false)
    }


    /**
     * Left empty, so the layout is shown as inflated.
     */
    override fun initData(savedInstanceState: Bundle?) {
    }

    /**
     * HostPresenter2 receives this fragment as its view, and inject sets the presenter.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {

        DaggerHostComponent.builder()
            .appComponent(appComponent)
            .hostFragmentModule(
                HostPresenter2(
                    this
                )
            )
            .build()
            .inject(this)
    }

    companion object
}
