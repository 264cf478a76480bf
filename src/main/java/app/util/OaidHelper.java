/*
 * Loads the MSA OAID native library and registers a PEM certificate with MdidSdkHelper, then, when
 * the SDK calls onSupport with identifiers, saves the OAID and sends an OAID and an activation
 * event to the Sensors tracker. The two static flags let repeat initCert calls skip the library
 * load and certificate setup once each has succeeded. onSupport shares state with PhoneShell: a
 * timestamp that drops callbacks arriving within two seconds of the last accepted one, and an
 * isOaidInit flag that stops the report once it has been set.
 */
package app.util;

import android.content.Context;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.hudun.sensors.SensorsTrackerFactory;
import com.hudun.sensors.bean.HdContextProperties;

import app.settings.AppPreferences;

/**
 * 初始化 MSA OAID 证书，获取到 OAID 后保存并上报神策激活事件
 */
public class OaidHelper implements IIdentifierListener {

  /**
   * Set only from the result of MdidSdkHelper.InitCert; while it is false, each initCert call
   * rebuilds and resubmits the certificate.
   */
  public static boolean certValid = false;
  /**
   * Turns true after the first successful loadLibrary, so later calls skip loading the library
   * again.
   */
  public static boolean libraryLoaded = false;

  public OaidHelper(Callback callback) {
  }

  /**
   * Returns whether the certificate is accepted. A load failure returns false at once without
   * touching certValid; an exception from InitCert is printed and leaves certValid unchanged, and
   * that value is returned.
   */
  public static boolean initCert(Context context, String cert) {
    if (!libraryLoaded) {
      try {
        System.loadLibrary("msaoaidsec");
        libraryLoaded = true;
      } catch (Exception | UnsatisfiedLinkError e) {
        e.printStackTrace();
        return false;
      }
    }
    if (!certValid) {
      // Wraps the given Base64 body, or the built-in one when cert is null, in BEGIN and END
      // lines; a caller's text must therefore be the body alone, without its own PEM header or
      // footer.
      cert = new StringBuilder().append("-----BEGIN CERTIFICATE-----\n")
          .append(cert == null ? "MIIFmDCCA4CgAwIBAgIDAKCxMA0GCSqGSIb3DQEBCwUAMIGAMQswCQYDVQQGEwJD\n"
              + "TjEQMA4GA1UECAwHQmVpamluZzEMMAoGA1UECgwDTVNBMREwDwYDVQQLDAhPQUlE\n"
              + "X1NESzEeMBwGA1UEAwwVY29tLmJ1bi5taWl0bWRpZC5zaWduMR4wHAYJKoZIhvcN\n"
              + "AQkBFg9tc2FAY2FpY3QuYWMuY24wHhcNMjQwMjI1MTEzMDU0WhcNMjUwMjI1MTEz\n"
              + "MDU0WjCBiTELMAkGA1UEBhMCQ04xEDAOBgNVBAgMB0JlaWppbmcxEDAOBgNVBAcM\n"
              + "B0JlaWppbmcxDzANBgNVBAoMBndkeHhrajEjMCEGA1UEAwwaY29tLmNoZW5qaS50\n"
              + "aWJldGFubGFuZ3VhZ2UxIDAeBgkqhkiG9w0BCQEWETI5OTYzMTg3MTRAcXEuY29t\n"
              + "MIICIjANBgkqhkiG9w0BAQEFAAOCAg8AMIICCgKCAgEAshgvU9xluAUrL51Tam/P\n"
              + "h5Z4yQEL0z3ex9d5tX/eOblLFGGDGmmbiAmI2+Knn2VMkIMsQVE2HwTk6RO3HHXD\n"
              + "aGYAqdOUU54N9M75HOKY2sCSJDXiAtjRpTe0arjuCmv9Oi0rquTfm3y+/BNDMGQI\n"
              + "p6MUrMH/8jWOUdSydm9yOwZ1u61Um+ymwdEOM+SpridOIT1ZewbUnX1Z750VUwQ0\n"
              + "Zv3DIMrqRJfgghlvB1Ho8zx3R3h0Sta8e37sECPuY4DJg2ETV2Q+AJidLwpbq0Ee\n"
              + "WrzdsTrsQfB27QfpUIrbDZ0Ar2GNV6eLOxbX5k+icwzUP/70YF8WKzmlRX6GP7oK\n"
              + "zvkn2bano/pnSkdyoDmgAO+bfM3CXzOlhq2zyZd8R3Nm4Q+JBsEZEwHBye1kDiK1\n"
              + "s/OQjwnyKGIfJ2ZQZbAjWpiSYej5dpwLZp3zLQ7mGSaP9kCuifyhbcsLGCHpFOn4\n"
              + "kbCWmrpwX+bA/SMW7yXEUQfh0QrMkimBIPM+15YfdHx4pn1IE9BreOP6Pp8z4ewq\n"
              + "vQMunVrTMWBce/GdXqWqTiXVDaWViBE/MEB64iZmydfE5YnRkQFvOZFtpGtnK+Lu\n"
              + "hHevCUGvpzfpG0tHQ3rrzgRjrIqqgsuWngNKM/PB0VliIGtNjy02WxLOD3WKzcx1\n"
              + "giEo55N+CqcMMWCVJ+mactcCAwEAAaMQMA4wDAYDVR0TAQH/BAIwADANBgkqhkiG\n"
              + "9w0BAQsFAAOCAgEAlqDzd00rz5zG1L9AXGIDX8rUza9/UBf8bSI2fqgWo88VaoA2\n"
              + "r2KRcl83jNBkeVbVgy23ZD1khOgnMU+sD73EWBdQIuG7B7Jp1MhkTsDaek2wYeEh\n"
              + "pnhZA380Wh1NmEhGCZZKaFBNufMOjEz/i+ugVl1rQ4GG7UVzU7RlKQR2dIkMOogG\n"
              + "8botf9uG07OHTNKP3iWjwYb3qJpYoMurjfMVGewhiU85oOUrnv7WRtTnY5DeFG0A\n"
              + "l8YTW9ybSIxNv483p8LGGoc4c3PJcpnS6G5w97gn5FwqHiMqRKbeJ0ybJlDbdFKj\n"
              + "OzrBebrO75GrOnc7NVMF1OVfUx44ZSa52IBK7/Kq9OuBfHkK3qEn6gsnFflMp38q\n"
              + "5PULadmg9SynSqJiBJTFDrp8NJduoDlT6unmujetURAmnHfXUlHe8yU7pa9Qu0iD\n"
              + "rd2SiBPlynNH7xUvgqnSsI3GsGORFyq9QxZW1m9fLPG6bULARberHJoWdFc8jrJi\n"
              + "AXV1sniUDEL/zyH9Ij3Cc7rZPm3LLhdaRPm1Y548efWKHD8pYlrox1iZnmLwWYuT\n"
              + "Z8xzoQZusal9li8MAFRFlIj5IfUENmf0bdcHOwV4Usd8Jf2wiZBVOgiHkp6F1o7X\n"
              + "79c+qzwDQiTJUJ9r5IuUxP/UQzWB48edKkRmHAauxchBUmJBMj4sF+NVcds=" : cert)
          .append(
              "\n" + "-----END CERTIFICATE-----").toString();
      try {
        certValid = MdidSdkHelper.InitCert(context, cert);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return certValid;
  }

  @Override
  public void onSupport(IdSupplier ids) {
    // With a null supplier nothing is logged, stored or reported.
    if (ids == null) {
      return;
    }
    String oaid = ids.getOAID();
    // Example: last accepted at 10000 ms, a callback at 11500 gives 1500 < 2000 and is dropped
    // without moving the timestamp; one at 12000 passes and becomes the new reference.
    long currentTimeMillis = System.currentTimeMillis();
    Log.i("HPT>>>", "\u795e\u7b56\u6fc0\u6d3b\u4e8b\u4ef6{trackActivityTimeMillis="
        + PhoneShell.trackActivityTimeMillis);
    Log.i("HPT>>>", "\u795e\u7b56\u6fc0\u6d3b\u4e8b\u4ef6{timeMillis=" + currentTimeMillis);
    // 两次回调间隔不足 2 秒时不处理
    if (currentTimeMillis - PhoneShell.trackActivityTimeMillis >= 2000L) {
      // Updated before the once-only check, so even a callback that finds isOaidInit already set
      // restarts the two-second window.
      PhoneShell.trackActivityTimeMillis = currentTimeMillis;
      boolean isOaidInit = PhoneShell.isOaidInit.get();
      Log.i("HPT>>>", "\u795e\u7b56\u6fc0\u6d3b\u4e8b\u4ef6{isOaidInit=" + isOaidInit + "}");
      // The flag is set before the report is attempted, so a failure inside the try block is not
      // retried by later callbacks.
      if (!isOaidInit) {
        PhoneShell.isOaidInit.set(true);
        Log.i("HPT>>>", "\u795e\u7b56\u6fc0\u6d3b\u4e8b\u4ef6 \u5f00\u59cb\u4e0a\u62a5");
        try {
          // The OAID is saved first; if saving or either tracker call throws, the remaining calls
          // are skipped and the exception is only printed.
          AppPreferences.INSTANCE.setOaid(oaid);
          SensorsTrackerFactory.getSensorsTracker().trackOAID(oaid);
          // Activation event sent with a fixed channel key and an empty properties object.
          SensorsTrackerFactory.getSensorsTracker()
              .trackActivity("SENSORS_CHANNEL", new HdContextProperties());
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
  }

  /**
   * Declares no methods; implementations such as EmptyCallback carry no behaviour.
   */
  public interface Callback {

  }
}
