// Stand-in for MVPArms (me.jessyan:arms): com.jess.arms.base.delegate.AppLifecycles.
package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

/** Application lifecycle hooks that a ConfigModule injects. */
public interface AppLifecycles {
    void attachBaseContext(@NonNull Context base);

    void onCreate(@NonNull Application application);

    void onTerminate(@NonNull Application application);
}
