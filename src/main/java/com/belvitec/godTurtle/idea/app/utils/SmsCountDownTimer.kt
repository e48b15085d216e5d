/*
 * Drives a verification-code button from a CountDownTimer. Each tick disables the TextView,
 * applies the bebebe background and text colour, and shows the title with the seconds left. When
 * the timer finishes, the view becomes clickable again with the eb5511 style.
 */
package com.belvitec.godTurtle.idea.app.utils

import android.os.CountDownTimer
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.belvitec.godTurtle.idea.R

class SmsCountDownTimer(private val mTextView: TextView, millisInFuture: Long, countDownInterval: Long, private val mTitle: String) :
    CountDownTimer(millisInFuture, countDownInterval) {
    override fun onFinish() {
        mTextView.text = "获取验证码"
        mTextView.setTextColor(ContextCompat.getColor(mTextView.context, R.color.color_eb5511))
        mTextView.isClickable = true
        mTextView.setBackgroundResource(R.drawable.shape_eb5511)
    }

    override fun onTick(millisUntilFinished: Long) {
        mTextView.isClickable = false
        // Integer division truncates the seconds, so 59,999 ms left displays as title(59s).
        mTextView.text = mTitle + "(" + (millisUntilFinished / 1000).toString() + "s)"
        mTextView.setBackgroundResource(R.drawable.shape_bebebe)
        mTextView.setTextColor(ContextCompat.getColor(mTextView.context, R.color.color_bebebe))
    }
}
