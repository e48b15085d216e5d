/*
 * Builds an SslConfig by feeding optional client keys from a BKS keystore and trust managers from
 * X.509 certificate streams into a TLS SSLContext. buildSslConfig calls loadKeyManagers and
 * loadTrustManagers and falls back to the shared SystemTrustManager when no trust managers come
 * back. It then stores the socket factory and the chosen trust manager together, so an HTTP client
 * can be given a matching pair. createDefaultSslConfig is the only public entry and takes the
 * all-default path.
 */
package com.belvitec.godTurtle.idea.app.utils;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateFactory;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public abstract class SslUtils {
    public static X509TrustManager defaultTrustManager = new SystemTrustManager();

    static {
        new SystemHostnameVerifier();
    }

    public static SslConfig createDefaultSslConfig() {
        // The three nulls fill trustManager, bks and password, leaving certificates an empty
        // array. No key managers are loaded, loadTrustManagers returns null, and
        // defaultTrustManager is chosen.
        return buildSslConfig(null, null, null);
    }

    private static SslConfig buildSslConfig(X509TrustManager trustManager, InputStream bks, String password, InputStream... certificates) {
        SslConfig sslConfig = new SslConfig();
        try {
            KeyManager[] keyManagers = loadKeyManagers(bks, password);
            TrustManager[] x509TrustManagers = loadTrustManagers(certificates);
            // Priority goes to an explicit trustManager, then the first X509TrustManager built
            // from the certificates, then defaultTrustManager. A certificate load that throws
            // makes loadTrustManagers return null, which also lands on the default.
            X509TrustManager manager = trustManager == null ? x509TrustManagers != null ? findX509TrustManager(x509TrustManagers) : defaultTrustManager : trustManager;
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers and a null SecureRandom let the security provider supply its own
            // defaults for those parts.
            sslContext.init(keyManagers, new TrustManager[]{manager}, null);
            sslConfig.socketFactory = sslContext.getSocketFactory();
            sslConfig.trustManager = manager;
            return sslConfig;
        } catch (NoSuchAlgorithmException e) {
            // Both checked exceptions are rethrown unchecked as AssertionError, so callers declare
            // nothing.
            throw new AssertionError(e);
        } catch (KeyManagementException e2) {
            throw new AssertionError(e2);
        }
    }

    private static X509TrustManager findX509TrustManager(TrustManager[] x509TrustManagers) {
        for (TrustManager trustManager : x509TrustManagers) {
            if (trustManager instanceof X509TrustManager) {
                return (X509TrustManager) trustManager;
            }
        }
        return null;
    }

    private static KeyManager[] loadKeyManagers(InputStream bks, String password) {
        // Needs both a stream and a password; if either is missing, or if any keystore or factory
        // step throws, the result is null.
        if (bks == null || password == null) {
            return null;
        }
        try {
            KeyStore clientKeyStore = KeyStore.getInstance("BKS");
            clientKeyStore.load(bks, password.toCharArray());
            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagerFactory.init(clientKeyStore, password.toCharArray());
            return keyManagerFactory.getKeyManagers();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static TrustManager[] loadTrustManagers(InputStream... certificates) {
        if (certificates == null || certificates.length <= 0) {
            return null;
        }
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // load(null) creates an empty store, so the resulting managers trust only the supplied
            // certificates.
            trustStore.load(null);
            int length = certificates.length;
            int count = 0;
            for (int index = 0; index < length; index++) {
                InputStream certificate = certificates[index];
                // Entries are keyed "0", "1" and so on in argument order, and each stream is
                // closed after it is parsed. A certificate that fails to parse jumps to the catch,
                // and the method returns null.
                trustStore.setCertificateEntry(Integer.toString(count++), certificateFactory.generateCertificate(certificate));
                if (certificate != null) {
                    try {
                        certificate.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(trustStore);
            return trustManagerFactory.getTrustManagers();
        } catch (Exception e2) {
            e2.printStackTrace();
            return null;
        }
    }
}
