package com.belvitec.godTurtle.idea.app

import android.content.Context
import com.google.gson.l

internal object GsonConfig : com.jess.arms.a.b.a {

    override fun a(context: Context, gsonBuilder: l) {
        gsonBuilder.c().b()
    }
}
