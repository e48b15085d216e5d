/*
 * Drives the home screen: each public method builds a small parameter map, usually with the saved
 * token, calls one AppDataModel request and routes the reply to AppDataView as content, a loading
 * state or a message. Every request uses the same Rx pipeline: the source runs on the io
 * scheduler, the subscribe hook and all results run on the main thread, the stream is bound to the
 * view's lifecycle, and errors go to the injected RxErrorHandler. A 200 server-list reply also
 * starts one ServerPingTask per returned node. showNoticeDialog is separate: it reads stored
 * notice settings, decides whether to show a PictureDialog, and on click opens a page or posts a
 * ProductEvent.
 */
package com.belvitec.godTurtle.idea.mvp.presenter

import android.annotation.SuppressLint
import android.app.Application
import android.app.Dialog
import android.content.Intent

import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.RxLifecycleUtils
import com.belvitec.godTurtle.idea.app.ErrorMessages
import com.belvitec.godTurtle.idea.app.RequestBodyFactory
import com.belvitec.godTurtle.idea.app.dialog.PictureDialog
import com.belvitec.godTurtle.idea.app.dialog.PictureCallback
import com.belvitec.godTurtle.idea.app.net.ServerPingTask
import com.belvitec.godTurtle.idea.app.sync.ClearCacheEvent
import com.belvitec.godTurtle.idea.app.sync.ProductEvent
import com.belvitec.godTurtle.idea.app.utils.AppPrefs
import com.belvitec.godTurtle.idea.app.utils.UrlConstants
import com.belvitec.godTurtle.idea.app.utils.XorHexCipher
import com.belvitec.godTurtle.idea.app.utils.AppConstants.CryptoKeys
import com.belvitec.godTurtle.idea.mvp.contract.AppDataModel
import com.belvitec.godTurtle.idea.mvp.contract.AppDataView
import com.belvitec.godTurtle.idea.mvp.model.entity.AppBlackEntity
import com.belvitec.godTurtle.idea.mvp.model.entity.AppUpdateEntity
import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity
import com.belvitec.godTurtle.idea.mvp.model.entity.DeviceConectStatusEntity
import com.belvitec.godTurtle.idea.mvp.model.entity.ProxyItem
import com.belvitec.godTurtle.idea.mvp.model.entity.ServerEntity
import com.belvitec.godTurtle.idea.mvp.model.entity.WelfareEntity
import com.belvitec.godTurtle.idea.mvp.ui.activity.CustomerWebViewActivity
import com.belvitec.godTurtle.idea.mvp.ui.activity.FanKuiActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

import org.json.JSONObject

/**
 * Scoped to the fragment component, so the in-memory canShowDialog flag lasts as long as that
 * scope and starts over with a new presenter.
 */
@FragmentScope
class HomePresenter
@Inject
constructor(model: AppDataModel, rootView: AppDataView) : BasePresenter<AppDataModel, AppDataView>(model, rootView) {
    // Passed to every ErrorHandleSubscriber below; each onError calls super first, so the failure
    // reaches this handler before any message is shown.
    @Inject
    lateinit var errorHandler: RxErrorHandler
    // Serves as the Context for the Intents that showNoticeDialog starts through
    // ArmsUtils.startActivity.
    @Inject
    lateinit var application: Application
    @JvmField
    @Inject
    var imageLoader: com.jess.arms.http.imageloader.ImageLoader? = null
    // Nullable; showNoticeDialog takes its topActivity and returns early when either this or the
    // top activity is null.
    @JvmField
    @Inject
    var appManager: com.jess.arms.integration.AppManager? = null
    // Rebuilt on every showNoticeDialog call that finds a top activity; when none is found the
    // field keeps the previous dialog, or stays uninitialized.
    private lateinit var dialog: PictureDialog
    // Gate for show type "2": starts true and is set false after the first call with that type, so
    // such a notice appears at most once per presenter instance.
    private var canShowDialog = true

    /**
     * 对后端返回的每个节点解密地址和端口，并启动一个 [ServerPingTask] 进行检测。
     */
    private fun ServerEntity.startNodeConnections() {
        // Both data and nodeList must be non-null here, or the !! throws before any task starts;
        // an empty list starts nothing.
        val pingTasks = data!!.nodeList!!

        for (nodeItem in pingTasks) {
            // Host and port are stored encrypted and are both decrypted with the same serverKey;
            // serverIp must be non-null.
            val host = XorHexCipher.decryptHex(CryptoKeys.serverKey(), nodeItem.serverIp!!)
            // The port is turned into a string, decrypted, then parsed; a decrypted value that is
            // not a decimal integer makes parseInt throw NumberFormatException, which ends the
            // loop and leaves the remaining nodes unchecked.
            val port = Integer.parseInt(XorHexCipher.decryptHex(CryptoKeys.serverKey(), nodeItem.port.toString()))

            // Each task is started and not awaited, so nodes are checked alongside each other and
            // the UI.
            ServerPingTask(
                host, port, nodeItem
            ).start()
        }
    }

    /**
     * 查询当前用户在指定节点上的设备连接状态。
     *
     * @param server_id 节点的 server_id
     */
    fun queryDeviceStatus(server_id:String) {
        // token and server_id are the only keys; the map goes through createSignedBody, as in
        // fetchServerForApp and fetchProxyItem.
        var map = HashMap<String,String>()
        map["token"] = AppPrefs.token
        map["server_id"] = server_id
        // The first subscribeOn(io) decides where the request runs; the later
        // subscribeOn(mainThread) only moves doOnSubscribe, so showLoading touches the view on the
        // main thread. RetryWithDelay(0, 0) allows no retries.
        mModel.queryConnectStatus(RequestBodyFactory.createSignedBody(map)).subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(0, 0))
            .doOnSubscribe {
                // Paired with hideLoading in doFinally, which runs after success or error and also
                // when the lifecycle binding disposes the stream.
                mRootView.showLoading("")
            }
            .subscribeOn(AndroidSchedulers.mainThread()) //在主线程中处理
            .observeOn(AndroidSchedulers.mainThread()) //切回主线程 运行下面代码
            .doFinally {
                mRootView.hideLoading()
            }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<DeviceConectStatusEntity>(errorHandler) {
                override fun onNext(t: DeviceConectStatusEntity) {
                    // The whole entity is handed over; its code is not inspected here, unlike in
                    // fetchServerForApp.
                    mRootView.showConnectStatus(t)
                }


                override fun onError(t: Throwable) {
                    super.onError(t)
                    // ErrorMessages.toMessage turns the throwable into user text after the error
                    // handler has already seen it.
                    mRootView.showMessage(ErrorMessages.toMessage(t))
                }
            })
    }

    /**
     * 根据应用包名和应用名，从后端查询可用的中继节点列表。
     *
     * 请求成功后把结果交给界面展示，并对返回的每个节点启动检测。
     *
     * @param package_name 应用的包名
     * @param app_name   应用名
     * @see ServerEntity
     */
    fun fetchServerForApp(package_name: String, app_name: String) {
        var map = HashMap<String,String>()
        map["package_name"] = package_name
        map["app_name"] = app_name
        map["token"] = AppPrefs.token
        mModel.queryServerList(RequestBodyFactory.createSignedBody(map)).subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(0, 0))
            .doOnSubscribe {
            }
            .subscribeOn(AndroidSchedulers.mainThread()) //在主线程中处理
            .observeOn(AndroidSchedulers.mainThread()) //切回主线程 运行下面代码
            .doFinally {
            }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<ServerEntity>(errorHandler) {
                override fun onNext(t: ServerEntity) {
                    // Any non-200 code stops here: the view gets only the server message and no
                    // node task starts.
                    if (t.code != 200){
                        mRootView.showMessage(t.msg!!)
                        return
                    }
                    // The view receives the list first; node checks start only after that, and
                    // only for a 200 reply.
                    mRootView.showServerEntity(t)
                    t.startNodeConnections()
                }


                override fun onError(t: Throwable) {
                    super.onError(t)
                    mRootView.showMessage(ErrorMessages.toMessage(t))
                }
            })
    }

    /**
     * 向后端请求与指定中继节点建立连接。
     *
     * @param server_id   所选中继节点的 server_id
     * @param connect_ip  连接使用的 IP
     * @param proxy_mode  代理模式
     * @see com.belvitec.godTurtle.idea.mvp.contract.AppDataModel.connect
     */
    fun connectToServer(server_id: String, connect_ip: String, proxy_mode:String){
        var map = HashMap<String,String>()
        map["token"] = AppPrefs.token
        map["server_id"] = server_id
        map["connect_ip"] = connect_ip
        map["proxy_mode"] = proxy_mode
        // Unlike the other token requests, this map is passed to connect directly, without
        // createSignedBody.
        mModel.connect(map).subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(0, 0))
            .doOnSubscribe {
            }
            .subscribeOn(AndroidSchedulers.mainThread()) //在主线程中处理
            .observeOn(AndroidSchedulers.mainThread()) //切回主线程 运行下面代码
            .doFinally {
            }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseEntity>(errorHandler) {
                override fun onNext(t: BaseEntity) {
                    // The full BaseEntity goes to showAppResult; its code is not inspected here.
                    mRootView.showAppResult(t)
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    mRootView.showMessage(ErrorMessages.toMessage(t))
                }
            })
    }

    /**
     * 从后端检查 App 是否有新版本可用。
     *
     * @param lang 语言
     */
    fun checkAppUpdate (lang:String) {
        // Takes only the language string; RetryWithDelay(1, 0) makes this the one pipeline here
        // that permits a retry.
        mModel.queryAppUpdate(lang).subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(1, 0))
            .doOnSubscribe {
            }
            .subscribeOn(AndroidSchedulers.mainThread()) //在主线程中处理
            .observeOn(AndroidSchedulers.mainThread()) //切回主线程 运行下面代码
            .doFinally {
            }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<AppUpdateEntity>(errorHandler) {
                override fun onNext(t: AppUpdateEntity) {
                    mRootView.showAppUpdate(t)
                }

                // Failures only reach errorHandler; no message is shown, so a failed update check
                // gives no feedback on screen.
                override fun onError(t: Throwable) {
                    super.onError(t)
                }
            })
    }

    /**
     * 按 id 查询代理信息，成功时交给界面展示。
     *
     * @param serverId 节点的 ID
     * @see com.belvitec.godTurtle.idea.mvp.contract.AppDataModel.getServerInfo
     */
    fun fetchProxyItem(serverId: String) {
        var map = HashMap<String,String>()
        // The node id is sent under the key id, while queryDeviceStatus and connectToServer send
        // it as server_id.
        map["id"] = serverId
        map["token"] = AppPrefs.token
        mModel.getServerInfo(RequestBodyFactory.createSignedBody(map)).subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(0, 0))
            .doOnSubscribe {
                mRootView.showLoading("")
            }
            .subscribeOn(AndroidSchedulers.mainThread()) //在主线程中处理
            .observeOn(AndroidSchedulers.mainThread()) //切回主线程 运行下面代码
            .doFinally {
                mRootView.hideLoading()
            }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<ProxyItem>(errorHandler) {
                override fun onNext(t: ProxyItem) {
                    // Any other code (e.g. -3 expired, 10033 line gone) shows the server's message.
                    when(t.code){
                        200 -> {
                            // Only code 200 passes the item to the view; the else branch falls
                            // back to an empty string when msg is null.
                            mRootView.showProxyItem(t)
                        }
                        else -> mRootView.showMessage(t.msg ?: "")
                    }
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    mRootView.showMessage(ErrorMessages.toMessage(t))
                }
            })
    }

    /**
     * 向后端发送断开连接的请求。
     */
    fun disconnect() {
        // The token is passed as a plain argument, with no map or signing.
        mModel.stopConnect(AppPrefs.token).subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(0, 0))
            .doOnSubscribe {
                // This text is the loading label; the other loading calls pass an empty string.
                mRootView.showLoading("正在断开连接")
            }
            .subscribeOn(AndroidSchedulers.mainThread()) //在主线程中处理
            .observeOn(AndroidSchedulers.mainThread()) //切回主线程 运行下面代码
            .doFinally {
                mRootView.hideLoading()
            }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseEntity>(errorHandler) {
                override fun onNext(t: BaseEntity) {
                    // Success shows fixed text; any other code shows the server's msg.
                    if (t.code == 200){
                        mRootView.showMessage("断开成功")
                    }else{
                        mRootView.showMessage(t.msg)
                    }
                }

                override fun onError(t: Throwable) {
                    // As in checkAppUpdate, failures are not shown to the user.
                    super.onError(t)
                }
            })
    }

    /**
     * 从后端拉取应用黑名单列表。
     *
     * @see AppBlackEntity
     */
    fun fetchAppBlacklist(){
        mModel.queryBlackList("").subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(0, 0))
            .doOnSubscribe {
            }
            .subscribeOn(AndroidSchedulers.mainThread()) //在主线程中处理
            .observeOn(AndroidSchedulers.mainThread()) //切回主线程 运行下面代码
            .doFinally {
            }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<AppBlackEntity>(errorHandler) {
                override fun onNext(t: AppBlackEntity) {
                    if (t.code == 200){
                        // The list reaches the view only on code 200; other codes show the server
                        // message instead.
                        mRootView.showBlackList(t)
                    }else{
                        mRootView.showMessage(t.msg)
                    }
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                }
            })
    }

    /**
     * 通过 pv.sohu.com 获取当前客户端的公网 IP 并保存。
     *
     * 请求前用 [RetrofitUrlManager] 把 hostip 域名指向该服务。
     */
    @SuppressLint("CheckResult")
    fun refreshClientIp(){
        // The hostip domain must be registered before getCityInfo is subscribed, so that the
        // request carrying that domain name resolves to this base URL.
        RetrofitUrlManager.getInstance().putDomain("hostip", UrlConstants.backend("http://pv.sohu.com"))
        mModel.getCityInfo().subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(0, 0))
            .doOnSubscribe {
            }
            .subscribeOn(AndroidSchedulers.mainThread()) //在主线程中处理
            .observeOn(AndroidSchedulers.mainThread()) //切回主线程 运行下面代码
            .doFinally {
                mRootView.hideLoading()
            }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<String>(errorHandler) {
                // Example: for the reply a={"cip":"x"}; the first '{' is at index 2 and the first
                // '}' at index 12, so substring(2, 13) keeps both braces and yields {"cip":"x"}.
                // An empty reply is ignored.
                override fun onNext(t: String) {
                    if (t.isNotEmpty()) {
                        // 截取返回内容中第一对花括号之间的 JSON
                        val jsonStart = t.indexOf("{")
                        val jsonEnd = t.indexOf("}")
                        val cip =
                            JSONObject(t.substring(jsonStart, jsonEnd + 1)).optString("cip")
                        // optString returns an empty string when cip is absent, so the stored
                        // userIp is only overwritten by a non-empty value.
                        if (cip.isNotEmpty()) {
                            AppPrefs.userIp = cip
                        }
                    }
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                }
            })
    }

    /**
     * 领取福利时长。
     */
    @SuppressLint("CheckResult")
    fun receiveWelfareReward(){
        mModel.claimFreshTrial(AppPrefs.token).subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(0, 0))
            .doOnSubscribe {
                mRootView.showLoading("正在领取时长")
            }
            .subscribeOn(AndroidSchedulers.mainThread()) //在主线程中处理
            .observeOn(AndroidSchedulers.mainThread()) //切回主线程 运行下面代码
            .doFinally {
                mRootView.hideLoading()
            }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<WelfareEntity>(errorHandler) {
                override fun onNext(t: WelfareEntity) {
                    if (t.code == 200){
                        // Posted only on code 200, before the success message is shown.
                        ClearCacheEvent().post()
                        mRootView.showMessage("领取时长成功")
                    }else{
                        mRootView.showMessage(t.msg!!)
                    }
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                }
            })
    }

    /**
     * 根据本地保存的配置显示公告弹窗，并处理点击后的跳转。
     */
    fun showNoticeDialog() {
        // jumpType is read once, before the dialog is built, and the click handler uses that
        // captured value; the target url is read from storage only when the user clicks.
        val jumpType = AppPrefs.getString(CryptoKeys.jumpKey()).toString()
        // A dialog needs an activity's window: the screen on top (Home's host).
        dialog = PictureDialog(appManager?.topActivity ?: return, object : PictureCallback {
            // The dialog parameter shadows the field, so the dismiss at the end acts on the Dialog
            // passed to the callback; a jumpType or url that matches no branch does nothing but
            // dismiss.
            override fun onResult(dialog: Dialog, flag: Boolean) {
                val url = AppPrefs.getString(CryptoKeys.pageKey()).toString()
                when(jumpType){
                    "JUMP_URL" -> {
                        // The stored url and a fixed title are passed as extras under the
                        // CryptoKeys key names.
                        val intent = Intent(application, CustomerWebViewActivity::class.java)
                        intent.putExtra(CryptoKeys.urlKey(), url)
                        intent.putExtra(CryptoKeys.titleKey(), "福利中心")
                        ArmsUtils.startActivity(intent)
                    }
                    "NONE" -> { }
                    "JUMP_PAGE" -> {
                        when(url){
                            "FEEDBACK" -> {
                                ArmsUtils.startActivity(Intent(application,FanKuiActivity::class.java))
                            }
                            "MY" -> {
                                ProductEvent(2).post()
                            }
                            "PRODUCT" -> {
                                ProductEvent(1).post()
                            }
                            "INVITE" -> { }
                            "NOTICE" -> { }
                        }
                    }
                }
                dialog.dismiss()
            }
        })
        // With "NONE" the dialog is still built but never titled or shown.
        if(jumpType != "NONE"){
            val picUrl = AppPrefs.getString(CryptoKeys.dialogKey()).toString()
            dialog.setTitle(picUrl)
            val showType = AppPrefs.getString(CryptoKeys.showTypeKey()).toString()
            val showType1 = AppPrefs.isShowType1
            // Example: stored type "1" with isShowType1 true shows the dialog, then the flag is
            // stored false, so later "1" calls skip it; "2" uses the in-memory canShowDialog
            // instead, "3" shows on every call, and "0" or any other value never shows.
            when(showType){
                "0" -> { }
                "1" -> if (showType1) { dialog.show() }
                "2" -> if (canShowDialog){ dialog.show()}
                "3" -> dialog.show()
            }
            // The flags are cleared after the when whether or not the dialog was shown; a "1" call
            // with isShowType1 already false simply stores false again.
            if (showType == "2") {
                canShowDialog = false
            }else if (showType == "1"){
                AppPrefs.isShowType1 = false
            }
        }

    }


    // Adds nothing to BasePresenter's own teardown.
    override fun onDestroy() {
        super.onDestroy()
    }
}
