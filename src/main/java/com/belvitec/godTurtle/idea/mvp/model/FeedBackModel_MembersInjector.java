package com.belvitec.godTurtle.idea.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

/**
 * Static setters writing straight into FeedBackModel's fields; a null argument is stored unchanged.
 */
public abstract class FeedBackModel_MembersInjector implements MembersInjector<FeedBackModel> {

    public static void injectGson(FeedBackModel feedBackModel, Gson gson) {
        feedBackModel.gson = gson;
    }

    public static void injectApplication(FeedBackModel feedBackModel, Application application) {
        feedBackModel.application = application;
    }
}
