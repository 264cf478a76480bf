/*
 * Performs hostname checks by passing each host and session straight to the platform's default
 * HttpsURLConnection verifier, shared through one instance.
 */
package app.util;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class AllowAllHostnameVerifier implements HostnameVerifier {
  /**
   * Captured once at class load, so a later HttpsURLConnection.setDefaultHostnameVerifier call
   * does not change what verify delegates to.
   */
  private static final HostnameVerifier PLATFORM_VERIFIER =
      HttpsURLConnection.getDefaultHostnameVerifier();
  public static final AllowAllHostnameVerifier INSTANCE = new AllowAllHostnameVerifier();

  @Override
  public final boolean verify(String hostname, SSLSession session) {
    return PLATFORM_VERIFIER.verify(hostname, session);
  }
}
