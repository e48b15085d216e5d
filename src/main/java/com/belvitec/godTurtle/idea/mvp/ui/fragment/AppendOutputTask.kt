/*
 * Runs on App's handler to append one received TCP line, followed by a newline, to the TCP
 * fragment's output view.
 */
package com.belvitec.godTurtle.idea.mvp.ui.fragment

import kotlinx.android.synthetic.main.fragment_tc.*

internal class AppendOutputTask(private val handler: TCPFragment.TcpMessageHandler, private val text:String):Runnable{
    override fun run() {
           handler.fragment.et_output.text=handler.fragment.et_output.text.toString()+text+"\n"
    }
}
