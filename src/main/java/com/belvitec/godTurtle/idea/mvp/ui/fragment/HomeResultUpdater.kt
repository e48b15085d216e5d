/*
 * Applies one ping result to the home fragment. It averages the first three slash-separated values
 * into a whole-millisecond latency and reads the fourth as loss. It shows both values and a boost
 * score, and adds them to the fragment's history strings and its running max, min and total.
 */
package com.belvitec.godTurtle.idea.mvp.ui.fragment

import com.stealthcopter.networktools.ping.PingResult

internal class HomeResultUpdater(private val resultHandler: HomeFragment.HomeResultHandler,private val response: PingResult):Runnable{
        override fun run() {
            val result=response.result
            //结果以"/"分隔，前三项取平均值
            val time=result.split("/")
            val timeValue=(time[0].toFloat() + time[1].toFloat() + time[2].toFloat()) / 3
            val timeValueLong=timeValue.toLong()
            val loss=time[3].toFloat().toInt()
            resultHandler.fragment.latencyView.text="$timeValueLong"

            resultHandler.fragment.latencyHistory+="$timeValueLong|"
            if(resultHandler.fragment.maxLatencyMs<timeValueLong){
                resultHandler.fragment.maxLatencyMs=timeValueLong
            }
            // Readings of 10 ms or less never become the minimum.
            if(resultHandler.fragment.minLatencyMs>timeValueLong&&timeValueLong>10){
                resultHandler.fragment.minLatencyMs=timeValueLong
            }
            resultHandler.fragment.totalLatencyMs+=timeValueLong
            // For example, 123 ms gives 100 - 12 = 88, and any latency of 1010 ms or more gives a
            // negative score.
            val boostValue=100 - (timeValueLong/10)
            resultHandler.fragment.boostView.text="$boostValue"
            resultHandler.fragment.lossView.text="$loss"
            resultHandler.fragment.lossHistory+="$loss|"
    }
}
