package com.belvitec.godTurtle.idea.app

import android.content.Context
import retrofit2.Retrofit

internal object RetrofitConfig : com.jess.arms.a.b.i {

    override fun a(context: Context, builder: Retrofit.Builder) {

    }
}
