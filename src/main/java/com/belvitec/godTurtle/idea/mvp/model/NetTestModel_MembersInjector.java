package com.belvitec.godTurtle.idea.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

/**
 * Static setters writing straight into NetTestModel's fields; a null argument is stored unchanged.
 */
public abstract class NetTestModel_MembersInjector implements MembersInjector<NetTestModel> {

    public static void injectGson(NetTestModel netTestModel, Gson gson) {
        netTestModel.gson = gson;
    }

    public static void injectApplication(NetTestModel netTestModel, Application application) {
        netTestModel.application = application;
    }
}
