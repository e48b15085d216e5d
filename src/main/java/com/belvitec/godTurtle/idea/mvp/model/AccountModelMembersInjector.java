/*
 * Static setters that write a Gson and an Application straight into an AccountModel's fields;
 * AccountModelFactory calls both immediately after constructing the model.
 */
package com.belvitec.godTurtle.idea.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public abstract class AccountModelMembersInjector implements MembersInjector<AccountModel> {

    public static void injectGson(AccountModel accountModel, Gson gson) {
        accountModel.gson = gson;
    }

    public static void injectApplication(AccountModel accountModel, Application application) {
        accountModel.application = application;
    }
}
