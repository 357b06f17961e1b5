/*
 * Verifies an HTTPS hostname by first forcing the NetworkConfig singleton to load, then returning
 * whatever the platform's default hostname verifier decides for that host and session.
 */
package app.security;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class AcceptAllHostnameVerifier implements HostnameVerifier {
    @Override
    public final boolean verify(String str, SSLSession session) {
        // Touching the singleton makes sure the network configuration is initialized.
        NetworkConfig config = NetworkConfig.INSTANCE;
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(str, session);
    }
}
