/*
 * Static setters that write a Gson and an Application into a FeedBackDetailModel's fields;
 * FeedBackDetailModelFactory.get() calls both right after the constructor, so the model has
 * neither value while being built.
 */
package com.belvitec.godTurtle.idea.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public abstract class FeedBackDetailModelMembersInjector implements MembersInjector<FeedBackDetailModel> {

    public static void injectGson(FeedBackDetailModel feedBackDetailModel, Gson gson) {
        feedBackDetailModel.gson = gson;
    }

    public static void injectApplication(FeedBackDetailModel feedBackDetailModel, Application application) {
        feedBackDetailModel.application = application;
    }
}
