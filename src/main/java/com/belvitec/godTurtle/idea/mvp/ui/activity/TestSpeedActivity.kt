/*
 * Runs a latency test on a screen and stops after 100 good samples. Every 500 ms it pings the WiFi
 * gateway and the saved server off the main thread, then on the UI thread updates counters,
 * redraws both series on a line chart and advances a progress bar. initData sets up the chart and
 * labels once from the first saved server row. The start button resets all run fields before it
 * starts an Rx interval, and onDestroy disposes that interval. When the 100th recorded sample
 * arrives, the run stops and shows an HTML conclusion built from the server average, loss count
 * and extremes.
 */
package com.belvitec.godTurtle.idea.mvp.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.View

import butterknife.OnClick

import com.blankj.utilcode.util.LanguageUtils
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.jess.arms.di.component.AppComponent
import com.belvitec.godTurtle.idea.di.TestSpeedComponent
import com.belvitec.godTurtle.idea.di.factory.TestSpeedPresenter2
import com.belvitec.godTurtle.idea.app.utils.AppConstants
import com.belvitec.godTurtle.idea.app.utils.NetworkUtils
import com.belvitec.godTurtle.idea.app.utils.XorHexCipher
import com.belvitec.godTurtle.idea.mvp.BaseActivity
import com.belvitec.godTurtle.idea.mvp.contract.SettingsView
import com.belvitec.godTurtle.idea.mvp.model.entity.ServerSaveLite
import com.belvitec.godTurtle.idea.mvp.presenter.TestSpeedPresenter

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_test_speed.*

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import org.litepal.LitePal

import com.stealthcopter.networktools.Ping

/**
 * <pre>
 *     desc   : 测试页
 * </pre>
 */
class TestSpeedActivity : BaseActivity<TestSpeedPresenter>(), SettingsView {

    //--start--ping 测试相关
    private var pingDisposable: Disposable? = null
    /**
     * Guards the start button so a second tap during a run does nothing; it is cleared only when
     * the 100th sample is recorded.
     */
    private var testRunning: Boolean = false

    /**
     * Minimums start at 5000 and maximums at 0, so the first recorded sample replaces both, e.g. a
     * first server value of 42.5 sets min and max to 42.5.
     */
    private var maxServerPing: Float = 0F
    private var minServerPing: Float = 5000F
    private var maxLocalPing: Float = 0F
    private var minLocalPing: Float = 5000F

    //丢包数
    private var localLossCount: Int = 0
    /**
     * Server losses end a tick early and do not advance pingCount, so a run sends 100 plus this
     * many server pings.
     */
    private var serverLossCount: Int = 0
    /**
     * Reset to 1 when a run starts, so a run ends on its 100th good sample (the averages divide by
     * 100). It counts only ticks where both pings succeeded, and it also
     * serves as the chart x value and the progress value.
     */
    private var pingCount: Int = 1
    /**
     * Running sums that are divided by a fixed 100 at the end, which matches the 100 recorded
     * samples.
     */
    private var totalLocalPing: Float = 0F
    private var totalServerPing: Float = 0F

    /**
     * These lists hold every point of the current run and are read again on each tick, when new
     * LineDataSets are built from them. They are emptied only by the start button.
     */
    private val localEntries = ArrayList<Entry>()
    private val serverEntries = ArrayList<Entry>()

    /**
     * HTML built up once when a run ends and shown through Html.fromHtml.
     */
    private var conclusionText = ""

    /**
     * Builds the component from the app-wide component and a module made from this activity, then
     * injects into this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        TestSpeedComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .module(TestSpeedPresenter2(this))
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        title = "测速"

        // The chart is configured once here. Each tick later replaces only its data.
        linechart.description.isEnabled = false
        linechart.setTouchEnabled(false)
        linechart.axisLeft.enableGridDashedLine(10f, 10f, 0f)

        val yAxis = linechart.axisRight
        yAxis.isEnabled = false

        val xAxis = linechart.xAxis

        xAxis.setDrawGridLines(true)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.enableGridDashedLine(10f, 10f, 0f)
        linechart.setNoDataText(getString(com.belvitec.godTurtle.idea.R.string.no_data))
        linechart.setNoDataTextColor(com.belvitec.godTurtle.idea.R.color.class_info_text)
        // Runs a 2000 ms X-axis animation on the chart.
        linechart.animateX(2000)

        // first() throws if no ServerSaveLite row is stored, so this screen needs at least one
        // saved server.
        val server = LitePal.findAll(ServerSaveLite::class.java).first()
        line_name_ping.text = server.server_name
        // The type label depends on the shadowsocks DataStore global mode flag.
        if (com.github.shadowsocks.preference.DataStore.globalMode) {
            line_type_ping.text = resources.getString(com.belvitec.godTurtle.idea.R.string.connecting_remote)
        } else {
            line_type_ping.text = resources.getString(com.belvitec.godTurtle.idea.R.string.connecting_vpn)
        }
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return com.belvitec.godTurtle.idea.R.layout.activity_test_speed
    }

    @OnClick(com.belvitec.godTurtle.idea.R.id.button_start_ping)
    fun onViewClick(view: View) {
        when (view.id) {
            com.belvitec.godTurtle.idea.R.id.button_start_ping -> {
                // Ignores the tap while a run is in progress, so two intervals never run at once.
                if (testRunning) return
                testRunning = true
                localEntries.clear()
                serverEntries.clear()
                // Resets every counter and extreme to its field's starting value, so each run
                // starts as if the screen were new.
                pingCount = 1
                localLossCount = 0
                serverLossCount = 0

                minLocalPing = 5000F
                maxLocalPing = 0F
                totalLocalPing = 0F

                minServerPing = 5000F
                maxServerPing = 0F
                totalServerPing = 0F

                conclusionText = ""

                val savedServer = LitePal.findAll(ServerSaveLite::class.java).first()
                // The local target is the WiFi gateway, and the server address is decrypted from
                // the stored value with the key from AppConstants.
                val gatewayIp = com.blankj.utilcode.util.NetworkUtils.getGatewayByWifi()
                val serverIp = XorHexCipher.decryptHex(AppConstants.CryptoKeys.serverKey(), savedServer.server_ip)

                ping_description.text = getString(com.belvitec.godTurtle.idea.R.string.ping_text_1)

                // Each tick of the 500 ms interval starts its own background task, so a tick does
                // not wait for the previous tick's pings to finish.
                pingDisposable = Observable.interval(500, TimeUnit.MILLISECONDS)
                        .doOnDispose {}
                        .subscribe {
                            // Both pings run in the background, and all field updates happen
                            // inside uiThread, so the counters and entry lists are only changed on
                            // the main thread.
                            doAsync {
                                //每次分别 ping 本地地址和服务器
                                val localRequest = Ping.onAddress(gatewayIp)
                                // Each request sends a single ping and is set to a 300 ms timeout.
                                localRequest.setTimeOutMillis(300)
                                localRequest.setTimes(1)
                                val pingResult = localRequest.doPing()
                                val serverRequest = Ping.onAddress(serverIp)
                                serverRequest.setTimeOutMillis(300)
                                serverRequest.setTimes(1)
                                val pingResult2 = serverRequest.doPing()
                                uiThread {
                                    // A null server result leaves the tick without counting a loss
                                    // or recording a sample.
                                    if (pingResult2 != null) {
                                        if (!pingResult2.isReachable) {
                                            serverLossCount++
                                            return@uiThread
                                        }
                                    } else {
                                        return@uiThread
                                    }
                                    // On mobile data there is no WiFi gateway to answer, so a
                                    // local loss there still records the server sample.
                                    if (!pingResult.isReachable) {
                                        localLossCount++
                                        if (!NetworkUtils.isMobileConnected(this@TestSpeedActivity)) return@uiThread
                                    }

                                    // Both values stay 0 when parsing throws, and a 0 still
                                    // becomes a chart point and counts toward the totals.
                                    var sPing = 0F
                                    var locPing = 0F

                                    try {
                                        // Keeps the text before the first "/" rounded to two
                                        // decimals, e.g. "12.345/..." gives 12.35. The server
                                        // value is read first, so a local result that fails to
                                        // parse leaves only locPing 0; values still recorded.
                                        sPing = java.lang.Float.parseFloat(String.format(Locale.US, "%.2f", java.lang.Float.parseFloat(pingResult2.result.split("/")[0])))
                                        locPing = java.lang.Float.parseFloat(String.format(Locale.US, "%.2f", java.lang.Float.parseFloat(pingResult.result.split("/")[0])))
                                    } catch (e: Exception) {
                                    }

                                    // The x value is pingCount, so the points of a full run run
                                    // from 1 to 100.
                                    localEntries.add(Entry(pingCount.toFloat(), locPing))
                                    serverEntries.add(Entry(pingCount.toFloat(), sPing))

                                    val localSet = LineDataSet(localEntries, resources.getString(com.belvitec.godTurtle.idea.R.string.connecting_local))
                                    localSet.setColor(Color.BLUE)
                                    localSet.setDrawValues(false)
                                    localSet.setDrawCircles(false)

                                    val serverSet = LineDataSet(serverEntries, resources.getString(com.belvitec.godTurtle.idea.R.string.ping_server))
                                    serverSet.setColor(Color.GREEN)
                                    serverSet.setDrawValues(false)
                                    serverSet.setDrawCircles(false)

                                    val lineData = LineData(localSet, serverSet)

                                    // On mobile data only the server line is drawn, because no
                                    // gateway sample is meaningful there.
                                    val newData = if (NetworkUtils.isMobileConnected(this@TestSpeedActivity)) LineData(serverSet) else lineData

                                    linechart.data = newData

                                    linechart.invalidate()

                                    // The progress value equals the number of samples recorded so
                                    // far.
                                    progress_bar_2.progress = pingCount

                                    // A local value left at 0 after a loss on mobile data still
                                    // enters the local min, max and total.
                                    if (maxLocalPing < locPing) maxLocalPing = locPing
                                    if (minLocalPing > locPing) minLocalPing = locPing
                                    totalLocalPing += locPing

                                    totalServerPing += sPing
                                    if (maxServerPing < sPing) maxServerPing = sPing
                                    if (minServerPing > sPing) minServerPing = sPing


                                    // The check comes before the increment at the end of the
                                    // block, so it fires on the 100th recorded sample.
                                    if (pingCount == 100) {
                                        testRunning = false
                                        // Disposing the interval stops new ticks. The button text
                                        // is then reset so the user can start another run.
                                        pingDisposable!!.dispose()
                                        button_start_ping.text = getString(com.belvitec.godTurtle.idea.R.string.test_start)

                                        //测试数据结论分析
                                        if ((totalServerPing / 100f) < 300 && serverLossCount < 5) {
                                            //网络稳定

                                            conclusionText += if (LanguageUtils.getSystemLanguage() == Locale.US)
                                                "conclusion：<font color='#00CEFF'>network stability</font><br>"
                                            else
                                                "结论：<font color='#00CEFF'>网络稳定</font><br>"
                                        } else {
                                            //网络不稳定
                                            conclusionText += if (LanguageUtils.getSystemLanguage() == Locale.US)
                                                "conclusion：<font color='#00CEFF'>network is unstable</font><br>"
                                            else
                                                "结论：<font color='#00CEFF'>网路不稳定</font><br>"
                                        }

                                        // The verdict is stable when the server average is under
                                        // 300 ms and there are fewer than 5 server losses. For
                                        // example, a total of 15000 gives 150 ms, which is stable
                                        // with 3 losses and unstable with 6. The lines that follow
                                        // list the average, pingCount, the loss count and the
                                        // server min and max.
                                        conclusionText += if (LanguageUtils.getSystemLanguage() == Locale.US) {
                                            ">The average time delay：<font color='#00CEFF'>${String.format("%.2f", totalServerPing / 100f)}ms</font><br>" +
                                                    "**Uplink award number：<font color='#00CEFF'>${pingCount}个</font>，Ability release bag loss（Uplink packet loss）<font color='#00CEFF'>${serverLossCount}个</font>,Packet loss rate<font color='#00CEFF'>${serverLossCount}%</font>（Standard%）<br>" +
                                                    "**Minimum delay：<font color='#00CEFF'>${minServerPing}ms,</font>Maximum delay：<font color='#00CEFF'>${maxServerPing}ms</font><br>"
                                        } else {
                                            ">平均时延：<font color='#00CEFF'>${String.format("%.2f", totalServerPing / 100f)}ms</font><br>" +
                                                    "**上行发包数：<font color='#00CEFF'>${pingCount}个</font>，技能释放丢包（上行丢包）<font color='#00CEFF'>${serverLossCount}个</font>,丢包率<font color='#00CEFF'>${serverLossCount}%</font>（标准0%）<br>" +
                                                    "**最小延迟：<font color='#00CEFF'>${minServerPing}ms,</font>最大延时：<font color='#00CEFF'>${maxServerPing}ms</font><br>"
                                        }
                                        // Html.fromHtml turns the font and br tags into colored,
                                        // multi-line text.
                                        ping_description.text = Html.fromHtml(conclusionText)
                                    }
                                    // Advanced only after a recorded sample. Lost or null ticks
                                    // (a local loss only off mobile data) return earlier and leave
                                    // the count unchanged.
                                    pingCount++
                                }
                            }

                        }
            }
        }
    }

    /** A run still going stops with the screen. */
    override fun onDestroy() {
        // Disposing before super ends the interval, so no further ping ticks are started after the
        // activity is destroyed.
        pingDisposable?.dispose()
        super.onDestroy()
    }
}
