// Stand-in for China Telecom's login SDK timeouts (carrier SDK, not served), in milliseconds.
package cn.com.chinatelecom.account.api;

public final class CtSetting {
    final int connTimeout;
    final int readTimeout;
    final int totalTimeout;

    public CtSetting(int connTimeout, int readTimeout, int totalTimeout) {
        this.connTimeout = connTimeout;
        this.readTimeout = readTimeout;
        this.totalTimeout = totalTimeout;
    }
}
