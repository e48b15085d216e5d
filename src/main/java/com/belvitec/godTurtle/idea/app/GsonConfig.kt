/*
 * Makes Gson write null fields as JSON null instead of dropping them. It also writes maps with
 * non-primitive keys as arrays of key/value pairs.
 */
package com.belvitec.godTurtle.idea.app

import android.content.Context
import com.google.gson.GsonBuilder
import com.jess.arms.di.module.AppModule

internal object GsonConfig : AppModule.GsonConfiguration {

    override fun configGson(context: Context, gsonBuilder: GsonBuilder) {
        gsonBuilder.serializeNulls().enableComplexMapKeySerialization()
    }
}
