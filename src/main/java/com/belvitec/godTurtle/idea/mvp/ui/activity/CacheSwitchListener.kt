package com.belvitec.godTurtle.idea.mvp.ui.activity

import android.widget.CompoundButton
import com.belvitec.godTurtle.idea.app.utils.AppPrefs

class CacheSwitchListener :CompoundButton.OnCheckedChangeListener{
    /**Called when the state of a compound button has changed.
     * <param name="isChecked">The new checked state of buttonView.
    </param> */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Every toggle, including programmatic ones, writes straight to AppPrefs.
        AppPrefs.setCustomDns(isChecked)
    }
}
