/*
 * Holds one outgoing request's URL, method, headers, body and timeout, and can turn hostName and
 * ipAddress into an InetAddress that carries that host name. Only body, hostName and ipAddress can
 * change after construction.
 */
package app.rules;

import java.net.InetAddress;
import java.util.HashMap;
import java.util.Map;

public final class HttpRequest {
    public final String url;
    public final String method;
    public final Map<String, String> headers;
    public byte[] body;
    public final int timeoutMs;
    public String hostName;
    public String ipAddress;

    public HttpRequest(String url, String method, Map<String, String> headers, byte[] body, int timeoutMs) {
        this.url = url;
        // Null method, headers or body become "GET", a new HashMap and a zero-length array, so
        // later readers never meet null for these three.
        this.method = method != null ? method : "GET";
        this.headers = headers != null ? headers : new HashMap<String, String>();
        this.body = body != null ? body : new byte[0];
        this.timeoutMs = timeoutMs;
    }

    // Pairs hostName with the address that ipAddress resolves to.
    public InetAddress resolveAddress() {
        // Returns null when hostName is missing or ipAddress is null or empty, and also when
        // resolving or building the address throws.
        if (this.hostName == null || this.ipAddress == null || this.ipAddress.length() == 0) {
            return null;
        }
        try {
            InetAddress resolved = InetAddress.getByName(this.ipAddress);
            return InetAddress.getByAddress(this.hostName, resolved.getAddress());
        } catch (Exception e) {
            return null;
        }
    }
}
