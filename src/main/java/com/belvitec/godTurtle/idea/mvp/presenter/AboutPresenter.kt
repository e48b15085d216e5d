/*
 * Presenter behind a view that copies an email string to the system clipboard and confirms through
 * the view's message display; the injected fields are filled in by the injector after
 * construction.
 */
package com.belvitec.godTurtle.idea.mvp.presenter

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

import com.jess.arms.mvp.BasePresenter

import com.belvitec.godTurtle.idea.mvp.contract.CartView
import com.belvitec.godTurtle.idea.mvp.contract.UserModel

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

class AboutPresenter @Inject constructor(model: UserModel, rootView: CartView) :
    BasePresenter<UserModel, CartView>(model, rootView) {
    @Inject lateinit var errorHandler: RxErrorHandler
    @Inject lateinit var application: Application
    @Inject lateinit var imageLoader: com.jess.arms.http.imageloader.ImageLoader
    @Inject lateinit var appManager: com.jess.arms.integration.AppManager

    /**
     * Puts key on the primary clipboard as plain text labelled "email_no", which replaces whatever
     * was there, then reports success; the context is only needed to reach the clipboard service.
     */
    fun copyEmail(context: Context, key: String) {
        //获取剪贴板管理器：
        val cm =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // 创建普通字符型ClipData
        val mClipData = ClipData.newPlainText("email_no", key)
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData)


        mRootView.showMessage("复制邮箱成功")
    }


    override fun onDestroy() {
        super.onDestroy()
    }



}
