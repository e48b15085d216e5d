/*
 * Presenter that pairs AboutModel2 with ServerView and only holds injected framework collaborators
 * (error handler, application, image loader and app manager), adding no request or view logic of
 * its own.
 */
package com.belvitec.godTurtle.idea.mvp.presenter

import android.app.Application

import com.jess.arms.mvp.BasePresenter

import com.belvitec.godTurtle.idea.mvp.contract.AboutModel2
import com.belvitec.godTurtle.idea.mvp.contract.ServerView

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

class AppModelPresenter @Inject constructor(model: AboutModel2, rootView: ServerView) :
    BasePresenter<AboutModel2, ServerView>(model, rootView) {
    @Inject
    lateinit var errorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: com.jess.arms.http.imageloader.ImageLoader
    @Inject
    lateinit var appManager: com.jess.arms.integration.AppManager


    /**
     * Only delegates to BasePresenter's teardown, since this class keeps no state of its own to
     * release.
     */
    override fun onDestroy() {
        super.onDestroy()
    }


}
