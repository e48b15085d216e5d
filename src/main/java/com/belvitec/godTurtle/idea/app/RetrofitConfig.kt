/*
 * Leaves the Retrofit builder exactly as the framework prepared it; configRetrofit changes
 * nothing.
 */
package com.belvitec.godTurtle.idea.app

import android.content.Context
import com.jess.arms.di.module.ClientModule
import retrofit2.Retrofit

internal object RetrofitConfig : ClientModule.RetrofitConfiguration {

    override fun configRetrofit(context: Context, builder: Retrofit.Builder) {

    }
}
