/*
 * Static setters assigning a Gson and an Application to a MyModel's fields; MyModelFactory calls
 * both after constructing the model.
 */
package com.belvitec.godTurtle.idea.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public abstract class MyModelMembersInjector implements MembersInjector<MyModel> {

    public static void injectGson(MyModel myModel, Gson gson) {
        myModel.gson = gson;
    }

    public static void injectApplication(MyModel myModel, Application application) {
        myModel.application = application;
    }
}
