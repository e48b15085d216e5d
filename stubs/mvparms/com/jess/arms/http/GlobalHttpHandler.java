// Stand-in for MVPArms (me.jessyan:arms): com.jess.arms.http.GlobalHttpHandler.
package com.jess.arms.http;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Sees every request before it is sent and every response before Retrofit parses it. */
public interface GlobalHttpHandler {
    /** httpResult is the body's text when it is textual (JSON, XML, plain ...), else null. */
    @NonNull
    Response onHttpResultResponse(@Nullable String httpResult, @NonNull Interceptor.Chain chain,
                                  @NonNull Response response);

    @NonNull
    Request onHttpRequestBefore(@NonNull Interceptor.Chain chain, @NonNull Request request);
}
