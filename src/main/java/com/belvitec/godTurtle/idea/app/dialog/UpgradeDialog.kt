/*
 * Reuses the j_d_prompt layout and rewrites its two texts. tv_speed states, in Chinese, that a
 * speed-up package of at least a stored number of days must be bought before a terminal-device
 * package, and tv_buy offers the member package. Close and buy taps go to UpgradeCloseListener and
 * UpgradeBuyListener.
 */
package com.belvitec.godTurtle.idea.app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.belvitec.godTurtle.idea.R
import com.belvitec.godTurtle.idea.app.utils.AppPrefs
import com.belvitec.godTurtle.idea.app.utils.AppConstants.CryptoKeys

class UpgradeDialog(context: Context) : Dialog(context, R.style.DefaultDialog) {

    private lateinit var closeButton: ImageView
    private lateinit var promptText: TextView
    private lateinit var buyButton: TextView

    private fun initViews() {
        promptText = findViewById<TextView>(R.id.tv_speed)!!
        buyButton = findViewById<TextView>(R.id.tv_buy)!!
        closeButton = findViewById<ImageView>(R.id.iv_close)!!
        closeButton.setOnClickListener(UpgradeCloseListener(this))
        findViewById<TextView>(R.id.tv_buy)!!.setOnClickListener(UpgradeBuyListener(this))
        // Reads the day count from AppPrefs under CryptoKeys.judgeDaysKey() and splices it in
        // unchanged; a stored "7" yields "...必须先购买7天以上的加速套餐！".
        val day = AppPrefs.getString(CryptoKeys.judgeDaysKey())
        promptText.text = "提示：" + "购买终端设备套餐前必须先购买" + day + "天以上的加速套餐！"
        buyButton.text = "购买会员套餐"
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.j_d_prompt)
        setCanceledOnTouchOutside(false)
        initViews()
    }
}
