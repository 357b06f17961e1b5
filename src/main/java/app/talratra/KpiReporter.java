package app.talratra;

import text.StringUtils;

import logging.IfaaLogger;

public final class KpiReporter {
  public KpiReporter() {
    String message = "kpiBizServer";
    if (StringUtils.isEmpty(message)) {
      IfaaLogger.error("message 为空");
    }
  }

  public final void reportTimestamp(String operationTag) {
    System.currentTimeMillis();
  }
}
