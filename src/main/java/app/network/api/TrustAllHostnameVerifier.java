/*
 * Hostname check that returns whatever the platform's default HttpsURLConnection verifier decides
 * for the same hostname and session.
 */
package app.network.api;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class TrustAllHostnameVerifier implements HostnameVerifier {

    public TrustAllHostnameVerifier(HttpClientFactory factory) {
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
