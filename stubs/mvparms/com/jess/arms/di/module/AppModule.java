// Stand-in for MVPArms (me.jessyan:arms): com.jess.arms.di.module.AppModule.
package com.jess.arms.di.module;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/** Builds the app-wide Gson. */
public final class AppModule {
    private AppModule() {
    }

    public static Gson provideGson(@NonNull Application application, @Nullable GsonConfiguration configuration) {
        GsonBuilder builder = new GsonBuilder();
        if (configuration != null) configuration.configGson(application, builder);
        return builder.create();
    }

    /** Lets the app adjust the GsonBuilder before the Gson is made. */
    public interface GsonConfiguration {
        void configGson(@NonNull Context context, @NonNull GsonBuilder builder);
    }
}
