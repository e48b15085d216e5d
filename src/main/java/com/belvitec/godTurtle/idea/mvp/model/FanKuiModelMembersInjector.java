/*
 * Static helpers that assign a Gson and an Application to a FanKuiModel's fields;
 * FanKuiModelFactory calls both after constructing the model.
 */
package com.belvitec.godTurtle.idea.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public abstract class FanKuiModelMembersInjector implements MembersInjector<FanKuiModel> {

    public static void injectGson(FanKuiModel fanKuiModel, Gson gson) {
        fanKuiModel.gson = gson;
    }

    public static void injectApplication(FanKuiModel fanKuiModel, Application application) {
        fanKuiModel.application = application;
    }
}
