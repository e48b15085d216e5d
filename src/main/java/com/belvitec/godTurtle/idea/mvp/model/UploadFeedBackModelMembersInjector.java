/*
 * Static setters that write a Gson and an Application into an UploadFeedBackModel's fields;
 * UploadFeedBackModelFactory.get() calls both right after the constructor, so neither value exists
 * while the model is built.
 */
package com.belvitec.godTurtle.idea.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public abstract class UploadFeedBackModelMembersInjector implements MembersInjector<UploadFeedBackModel> {

    public static void injectGson(UploadFeedBackModel uploadFeedBackModel, Gson gson) {
        uploadFeedBackModel.gson = gson;
    }

    public static void injectApplication(UploadFeedBackModel uploadFeedBackModel, Application application) {
        uploadFeedBackModel.application = application;
    }
}
