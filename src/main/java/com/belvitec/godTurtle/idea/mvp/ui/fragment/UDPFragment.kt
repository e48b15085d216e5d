/*
 * Provides a UDP test screen where each send starts a new UdpThread with the current address, port
 * and input text. That thread reports back through messageHandler, which puts the received string
 * into the output field. The connect button only updates its label and the input text, and
 * onResume resets that label. Address and port are restored from AppPrefs, with 7789 as the
 * default port.
 */
package com.belvitec.godTurtle.idea.mvp.ui.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.ButterKnife
import butterknife.OnClick

import com.blankj.utilcode.util.ToastUtils
import com.jess.arms.di.component.AppComponent
import com.belvitec.godTurtle.idea.R
import com.belvitec.godTurtle.idea.app.net.UdpThread
import com.belvitec.godTurtle.idea.app.utils.AppConstants
import com.belvitec.godTurtle.idea.app.utils.AppPrefs
import com.belvitec.godTurtle.idea.di.UDPFragmentComponent
import com.belvitec.godTurtle.idea.di.factory.UDPPresenter2
import com.belvitec.godTurtle.idea.mvp.BaseFragment
import com.belvitec.godTurtle.idea.mvp.contract.MainView
import com.belvitec.godTurtle.idea.mvp.presenter.UDPPresenter

import kotlinx.android.synthetic.main.fragment_udp.*

class UDPFragment: BaseFragment<UDPPresenter>(), MainView {

    // Holds only the most recent send's thread, and a new send replaces the reference without
    // stopping the old thread.
    private var udpClient: UdpThread?=null

    // Bound to the looper of the thread that creates the fragment, so handleMessage runs there
    // rather than on the UdpThread.
    private val messageHandler:Handler=object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Only what 0 is handled, and only while the view exists. The text replaces the output
            // instead of appending to it, unlike the TCP screen.
            if(msg.what==0){
                if(this@UDPFragment.view==null) return
                val output=(msg.obj as String)
                et_output.setText(output)
            }
        }
    }

    companion object {

    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // ButterKnife binds the UDPFragment_ViewBinding clicks to the inflated view.
        return inflater.inflate (R.layout.fragment_udp,container,false).also { ButterKnife.bind(this, it) }
    }

    override fun initData(savedInstanceState: Bundle?) {
        val hasSavedAddress=AppPrefs.getString(AppConstants.CryptoKeys.udpAddressKey).toString().isNotEmpty()
        if(hasSavedAddress){
            et_address.setText(AppPrefs.getString(AppConstants.CryptoKeys.udpAddressKey).toString())
        }
        val hasSavedPort=AppPrefs.getString(AppConstants.CryptoKeys.udpPortKey).toString().isNotEmpty()
        et_port.setText(if(hasSavedPort) AppPrefs.getString(AppConstants.CryptoKeys.udpPortKey).toString() else "7789")
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        UDPFragmentComponent.builder()
                .setAppComponent(appComponent)
                .setModule(UDPPresenter2(this))
                .build()
                .inject(this)
    }

    // Resets the label to the connect string each time the fragment resumes, undoing the 断开 set by
    // the connect button.
    override fun onResume() {
        super.onResume()
        tv_connect.setText(R.string.connect)
    }
    @OnClick(R.id.tv_send,R.id.tv_output_clear,R.id.tv_clear,R.id.tv_connect,R.id.tv_copy)
    fun onViewClicked(view: View){
        (context!!.getSystemService(android.content.Context.VIBRATOR_SERVICE) as Vibrator).vibrate(50)
        when(view.id){
            R.id.tv_output_clear->{
                et_output.setText("")
                et_output.setHint("接收内容")
            }
            R.id.tv_clear->{
                et_input.setText("")
                et_input.setHint("在此输入待发送内容")
            }
            R.id.tv_connect->{
                tv_connect.text="断开"
                et_input.setText("连接成功")
            }
            R.id.tv_send->{
                // toIntOrNull turns non-numeric input such as abc into null, which shows a toast
                // and sends nothing.
                val port=et_port.text.toString().toIntOrNull()
                if(port==null){
                    ToastUtils.showShort("端口无效")
                    return
                }
                // The address is used as typed with no emptiness check, and the input text is
                // bound when the thread is created.
                udpClient=UdpThread(messageHandler,et_address.text.toString(),port,et_input.text.toString())
                udpClient!!.start()
            }
            R.id.tv_copy->{
                val cmb=context!!.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as ClipboardManager
                cmb.setPrimaryClip(ClipData.newPlainText("output", et_output.text.toString()))
                ToastUtils.showShort("复制信息成功")
            }
        }
    }
}
