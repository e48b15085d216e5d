/*
 * Static helpers that write a Gson and an Application into a MainModel's fields; MainModelFactory
 * calls both right after constructing the model.
 */
package com.belvitec.godTurtle.idea.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public abstract class MainModelMembersInjector implements MembersInjector<MainModel> {

    public static void injectGson(MainModel mainModel, Gson gson) {
        mainModel.gson = gson;
    }

    public static void injectApplication(MainModel mainModel, Application application) {
        mainModel.application = application;
    }
}
