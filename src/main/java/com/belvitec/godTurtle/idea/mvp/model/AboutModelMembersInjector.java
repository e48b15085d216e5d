/*
 * Static helpers that write a Gson and an Application into an AboutModel's fields;
 * AboutModelFactory calls both right after constructing the model.
 */
package com.belvitec.godTurtle.idea.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public abstract class AboutModelMembersInjector implements MembersInjector<AboutModel> {

    public static void injectGson(AboutModel aboutModel, Gson gson) {
        aboutModel.gson = gson;
    }

    public static void injectApplication(AboutModel aboutModel, Application application) {
        aboutModel.application = application;
    }
}
