/*
 * Wraps the platform's default X509 trust manager and delegates all three checks to it, adding no
 * rules of its own. The delegate is looked up once per instance during field initialization, so a
 * missing default manager fails at construction, not during a handshake.
 */
package net.selladex;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustAllX509Manager implements X509TrustManager {

    // Certificates are checked against the platform's default trust store
    private final X509TrustManager defaultTrustManager = createDefaultTrustManager();

    /**
     * Initializing with a null KeyStore selects the system trust anchors. The first X509 manager
     * found is returned; otherwise IllegalStateException is thrown, wrapping any
     * GeneralSecurityException.
     */
    private static X509TrustManager createDefaultTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager trustManager : factory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Unable to load the default trust manager", e);
        }
        throw new IllegalStateException("No default X509TrustManager available");
    }

    @Override
    public void checkClientTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
        defaultTrustManager.checkClientTrusted(x509Certificates, s);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
        // A failed check throws CertificateException from the delegate, which aborts the
        // connection's handshake.
        defaultTrustManager.checkServerTrusted(x509Certificates, s);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return defaultTrustManager.getAcceptedIssuers();
    }
}
