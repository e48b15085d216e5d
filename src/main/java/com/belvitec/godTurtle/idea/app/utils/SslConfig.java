/*
 * Holder pairing an SSLSocketFactory with the X509TrustManager its TLS context was initialised
 * with, as filled in by SslUtils.
 */
package com.belvitec.godTurtle.idea.app.utils;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class SslConfig {
    public SSLSocketFactory socketFactory;
    public X509TrustManager trustManager;
}
