/*
 * Checks hostnames by delegating to the platform default verifier, captured once when the class
 * loads, and rejects every host when that default is missing or is itself this class.
 */
package app.talratra;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class AllowAllHostnameVerifier implements HostnameVerifier {
  private static final HostnameVerifier DEFAULT_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

  public AllowAllHostnameVerifier() {}
  
  @Override
  public final boolean verify(String hostname, SSLSession session) {
    // The instanceof test stops this class from calling itself when it has been installed as the
    // default.
    if (DEFAULT_VERIFIER == null || DEFAULT_VERIFIER instanceof AllowAllHostnameVerifier) return false;
    return DEFAULT_VERIFIER.verify(hostname, session);
  }
}
