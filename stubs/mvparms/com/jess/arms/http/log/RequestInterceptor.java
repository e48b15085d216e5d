// Stand-in for MVPArms (me.jessyan:arms): com.jess.arms.http.log.RequestInterceptor.
package com.jess.arms.http.log;

import androidx.annotation.NonNull;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** The OkHttp interceptor through which the GlobalHttpHandler rewrites requests and responses. */
public class RequestInterceptor implements Interceptor {
    private final GlobalHttpHandler mHandler;

    public RequestInterceptor(@NonNull GlobalHttpHandler handler) {
        mHandler = handler;
    }

    /**
     * Unlike MVPArms' RequestInterceptor, which prints requests and responses at its configured
     * log level, this stub logs nothing and only passes both through the GlobalHttpHandler.
     */
    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = mHandler.onHttpRequestBefore(chain, chain.request());
        Response response = chain.proceed(request == null ? chain.request() : request);
        ResponseBody body = response.body();
        String text = body != null && isText(body.contentType())
                ? response.peekBody(Long.MAX_VALUE).string() : null;
        Response handled = mHandler.onHttpResultResponse(text, chain, response);
        return handled == null ? response : handled;
    }

    static boolean isText(MediaType type) {
        if (type == null) return false;
        String subtype = type.subtype().toLowerCase();
        return "text".equals(type.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("html") || subtype.contains("x-www-form-urlencoded");
    }
}
