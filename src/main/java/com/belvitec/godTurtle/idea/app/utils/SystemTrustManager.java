/*
 * X509TrustManager that looks up the platform's default X509 trust manager once per instance and
 * passes client checks, server checks and accepted-issuer queries straight through to it.
 */
package com.belvitec.godTurtle.idea.app.utils;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

// Delegates all certificate checks to the platform's default trust store.
final class SystemTrustManager implements X509TrustManager {
    /**
     * Resolved during construction, so a missing or failing platform trust store makes
     * construction throw. SslUtils creates one in its static initialiser, where such a failure
     * would surface as ExceptionInInitializerError.
     */
    private final X509TrustManager platformTrustManager = loadPlatformTrustManager();

    SystemTrustManager() {
    }

    private static X509TrustManager loadPlatformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trusted CA certificates.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        // Reached only when the factory returned trust managers but none of them was an
        // X509TrustManager.
        throw new IllegalStateException("No X509TrustManager available");
    }

    @Override // javax.net.ssl.X509TrustManager
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platformTrustManager.checkClientTrusted(chain, authType);
    }

    @Override // javax.net.ssl.X509TrustManager
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platformTrustManager.checkServerTrusted(chain, authType);
    }

    @Override // javax.net.ssl.X509TrustManager
    public final X509Certificate[] getAcceptedIssuers() {
        return platformTrustManager.getAcceptedIssuers();
    }
}
