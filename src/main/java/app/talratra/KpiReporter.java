/*
 * Holds a KPI reporting hook whose constructor checks a fixed server tag with DeviceInfo2.isEmpty
 * and logs an error when that reports empty.
 */
package app.talratra;


import auth.talratra.IfaaLogger;
import app.crypto.DeviceInfo2;

public final class KpiReporter {
  public KpiReporter() {
    String message = "kpiBizServer";
    if (DeviceInfo2.isEmpty(message)) {
      IfaaLogger.error("message 为空");
    }
  }

  public final void reportTimestamp(String operationTag) {
    System.currentTimeMillis();
  }
}
