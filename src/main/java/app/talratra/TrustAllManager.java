/*
 * Wraps the platform's default X509TrustManager, found once at construction from a
 * TrustManagerFactory, and forwards every check to it. When no such manager is found, both checks
 * throw and the accepted-issuer list is empty.
 */
package app.talratra;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustAllManager implements X509TrustManager {
  private final X509TrustManager defaultTrustManager;

  public TrustAllManager() {
    this.defaultTrustManager = findDefaultTrustManager();
  }

  private static X509TrustManager findDefaultTrustManager() {
    try {
      TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      // A null KeyStore makes the factory load the system's default certificate store.
      factory.init((KeyStore) null);
      for (TrustManager tm : factory.getTrustManagers()) {
        // The first X509TrustManager returned is used. If the factory offers none, or a
        // GeneralSecurityException occurs, the result is null.
        if (tm instanceof X509TrustManager) return (X509TrustManager) tm;
      }
    } catch (GeneralSecurityException e) {
      return null;
    }
    return null;
  }

  @Override
  public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
    // Throwing rejects the chain, so a missing default manager never lets a certificate chain
    // pass.
    if (defaultTrustManager == null) throw new CertificateException("No default trust manager available");
    defaultTrustManager.checkClientTrusted(chain, authType);
  }

  @Override
  public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
    if (defaultTrustManager == null) throw new CertificateException("No default trust manager available");
    defaultTrustManager.checkServerTrusted(chain, authType);
  }

  @Override
  public final X509Certificate[] getAcceptedIssuers() {
    // Returns an empty array rather than null when no default manager exists.
    if (defaultTrustManager == null) return new X509Certificate[0];
    return defaultTrustManager.getAcceptedIssuers();
  }
}
