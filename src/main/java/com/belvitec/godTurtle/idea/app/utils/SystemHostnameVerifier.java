/*
 * HostnameVerifier that forwards each check to HttpsURLConnection's default verifier, looked up at
 * call time, so a later change to that default takes effect here.
 */
package com.belvitec.godTurtle.idea.app.utils;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

final class SystemHostnameVerifier implements HostnameVerifier {
    SystemHostnameVerifier() {
    }

    @Override // javax.net.ssl.HostnameVerifier
    public final boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
