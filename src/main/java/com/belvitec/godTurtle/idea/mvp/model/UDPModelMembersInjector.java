/*
 * Static helpers that write a Gson and an Application into a UDPModel's fields; UDPModelFactory
 * calls both after constructing the model.
 */
package com.belvitec.godTurtle.idea.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public abstract class UDPModelMembersInjector implements MembersInjector<UDPModel> {

    public static void injectGson(UDPModel uDPModel, Gson gson) {
        uDPModel.gson = gson;
    }

    public static void injectApplication(UDPModel uDPModel, Application application) {
        uDPModel.application = application;
    }
}
