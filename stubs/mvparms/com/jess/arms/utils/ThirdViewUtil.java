// Stand-in for MVPArms (me.jessyan:arms): com.jess.arms.utils.ThirdViewUtil.
package com.jess.arms.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/** Hook for replacing layout tags with third-party views while inflating. */
public final class ThirdViewUtil {
    private ThirdViewUtil() {
    }

    /**
     * The view to inflate for this tag instead of the platform's, or null to let the platform
     * inflate it. The app uses no auto-scaling layout library, so no tag is replaced.
     */
    @Nullable
    public static View convertAutoView(String name, Context context, AttributeSet attrs) {
        return null;
    }
}
