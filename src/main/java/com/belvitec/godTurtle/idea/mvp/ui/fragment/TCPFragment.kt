/*
 * Provides a TCP test screen where the user enters an address, a port and text, then connects,
 * sends, clears, copies or disconnects. Each connection is a TcpClient given the single
 * TcpMessageHandler. That handler turns the client's connected and response messages into Runnable
 * tasks posted to App's handler, which change the connect button or append received text. The
 * fragment holds at most one client: sending closes any previous client before making a new one,
 * connect toggles between starting a client and closing it, and destroying the view closes it.
 */
package com.belvitec.godTurtle.idea.mvp.ui.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.ButterKnife
import butterknife.OnClick

import com.blankj.utilcode.util.ToastUtils
import com.jess.arms.di.component.AppComponent
import com.belvitec.godTurtle.idea.App
import com.belvitec.godTurtle.idea.R
import com.belvitec.godTurtle.idea.app.net.TcpClient
import com.belvitec.godTurtle.idea.app.utils.AppConstants
import com.belvitec.godTurtle.idea.app.utils.AppPrefs
import com.belvitec.godTurtle.idea.app.utils.RequestCodes
import com.belvitec.godTurtle.idea.di.TcpComponent
import com.belvitec.godTurtle.idea.di.factory.TCPPresenter2
import com.belvitec.godTurtle.idea.mvp.BaseFragment
import com.belvitec.godTurtle.idea.mvp.contract.AdvertisingView
import com.belvitec.godTurtle.idea.mvp.presenter.TCPPresenter

import kotlinx.android.synthetic.main.fragment_tc.*

class TCPFragment: BaseFragment<TCPPresenter>(), AdvertisingView {

    // Created once per fragment and shared by every TcpClient it makes, so messages from old and
    // new clients reach the same dispatch.
    private val messageHandler=TcpMessageHandler(this)
    // Null when no connection is open, and the connect button uses this to choose between
    // connecting and disconnecting.
    private var tcpClient:TcpClient?=null

    // Emptied by the clear buttons together with their matching text fields.
    private var inputBuffer: StringBuffer?=StringBuffer()
    private var outputBuffer: StringBuffer?=StringBuffer()

    companion object {

    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // ButterKnife binds the TCPFragment_ViewBinding clicks to the inflated view.
        return inflater.inflate (R.layout.fragment_tc,container,false).also { ButterKnife.bind(this, it) }
    }

    // Restores the saved address and port. An empty saved address leaves the field as laid out,
    // and an empty saved port falls back to 7788.
    override fun initData(savedInstanceState: Bundle?) {
        val hasSavedAddress=AppPrefs.getString(AppConstants.CryptoKeys.tcpAddressKey).toString().isNotEmpty()
        if(hasSavedAddress){
            et_address.setText(AppPrefs.getString(AppConstants.CryptoKeys.tcpAddressKey).toString())
        }
        val hasSavedPort=AppPrefs.getString(AppConstants.CryptoKeys.tcpPortKey).toString().isNotEmpty()
        et_port.setText(if(hasSavedPort) AppPrefs.getString(AppConstants.CryptoKeys.tcpPortKey).toString() else "7788")
    }

    // Closes and drops the client so that a new view starts without a connection.
    override fun onDestroyView() {
        tcpClient?.close()
        tcpClient=null
        super.onDestroyView()
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        TcpComponent.builder()
            .appComponent(appComponent)
            .tCPPresenter2(TCPPresenter2(this))
            .build()
            .inject(this)
    }
    // Every handled click vibrates for 50 ms before the id is dispatched.
    @OnClick(R.id.tv_send,R.id.tv_output_clear,R.id.tv_clear,R.id.tv_connect,R.id.tv_copy)
    fun onViewClicked(view: View?){
        (context!!.getSystemService(android.content.Context.VIBRATOR_SERVICE) as Vibrator).vibrate(50)
        when(view!!.id){
            R.id.tv_send->{
              // Only emptiness is checked here, so the address is passed as entered, even when it
              // is empty.
              if(et_port.text.toString().isEmpty()){
                  ToastUtils.showShort("端口号不能为空")
                  return
              }
              // Each send tears down the previous client and builds a new one from the current
              // fields, then calls send with the text before start is called.
              this.tcpClient?.close()
              val tcpClient=TcpClient(messageHandler,et_address.text.toString(),et_port.text.toString().toInt())
              this.tcpClient=tcpClient
              tcpClient.send(et_input.text.toString())
              tcpClient.start()
            }
            R.id.tv_output_clear->{
                outputBuffer!!.delete(0,outputBuffer!!.length)
                et_output.text=""
                et_output.hint="接收内容"
            }
            R.id.tv_clear->{
                et_input.setText("")
                et_input.hint="在此输入待发送内容"
                inputBuffer!!.delete(0,inputBuffer!!.length)
            }
            R.id.tv_connect->{
                if(et_address.text.toString().isEmpty()){
                    ToastUtils.showShort("IP不能为空")
                    return
                }
                if(et_port.text.toString().isEmpty()){
                    ToastUtils.showShort("端口号不能为空")
                    return
                }
                // No client means connect, and an existing client is closed. The label changes to
                // 断开 only later, when the connected message arrives, while disconnecting restores
                // the label and background by posting to App's handler.
                if(tcpClient==null){
                    val tcpClient=TcpClient(messageHandler,et_address.text.toString(),et_port.text.toString().toInt())
                    this.tcpClient=tcpClient
                    tcpClient.start()
                }else{
                    tcpClient!!.close()
                    tcpClient=null
                    // Label and background are restored as two separate posts to App's handler.
                    App.getInstance()!!.handler.post {
                        tv_connect.text="连接"
                    }
                    App.getInstance()!!.handler.post{
                        tv_connect.setBackgroundResource(R.drawable.bg_ripper_btn)
                    }
                }

            }
            R.id.tv_copy->{
                // Copies the whole output text as a plain-text clip labelled output.
                val cmb=context!!.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as ClipboardManager
                cmb.setPrimaryClip(ClipData.newPlainText("output", et_output.text.toString()))
                ToastUtils.showShort("复制信息成功")
            }
        }
    }
    // Dispatches on the ids TcpClient and SendTask send (RequestCodes connected/response) and
    // ignores any other id. All UI changes are posted as tasks to App's handler.
    class TcpMessageHandler(val fragment:TCPFragment):Handler(){
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Once connected the button offers "断开" (disconnect): label first, then the stop background.
            if(msg.what==RequestCodes.instance.connected){
                App.getInstance()!!.handler.post(TcpDisconnectTask(this))
                App.getInstance()!!.handler.post(TcpConnectBackgroundTask(this))
            }else if(msg.what==RequestCodes.instance.response){
                val message=msg.data["tcp"].toString()
                // A response with an empty tcp string is dropped, so no blank line is appended.
                if(message.isEmpty()){
                    return
                }
                App.getInstance()!!.handler.post(AppendOutputTask(this,message))
            }
        }
    }
}
