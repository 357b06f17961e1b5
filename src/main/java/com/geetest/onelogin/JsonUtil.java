/*
 * Sends HTTP or HTTPS requests through HttpURLConnection and returns the response body or an error
 * text as a String. In sendRequest, createConnection parses the URL, adds its host to the shared
 * StringSet and opens the connection, optionally over a given Network. configureConnection then
 * sets method, timeouts and headers, the body is written, and readStreamAndClose turns the reply
 * into text. The hostname verifier put on every HTTPS connection accepts only hosts already in
 * that StringSet, so both connection builders record the host before the handshake.
 */
package com.geetest.onelogin;

import android.net.Network;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public abstract class JsonUtil {

    /**
     * Picks a branch by the slashes at the join. When a ends with "/" and b starts with one, b's
     * first character is dropped before appending. When exactly one side has it, both go to a
     * helper unchanged. Otherwise "/" is passed as a middle argument.
     */
    public static String joinPath(String a, String b) {
        if (a.endsWith("/") && b.startsWith("/")) {
            return android.support.v4.media.i_2.d(a).append(b.substring(1)).toString();
        } else if (a.endsWith("/") || b.startsWith("/")) {
            return android.support.v4.media.i_2.c(a, b);
        } else {
            return android.support.v4.media.b_2.c(a, "/", b);
        }
    }

    /**
     * Returns an unconnected connection, or null after writing a reason into error. A non-null
     * network opens the connection on that Network instead of the default one. Unlike
     * createConnection, it also logs the host.
     */
    public static HttpURLConnection getUrlConnection(String urlString, Network network, StringBuffer error) {
        URL url = parseUrl(urlString);
        if (url == null) {
            error.append("urlString is null");
            return null;
        } else {
            Logger.debug("getUrlConnection host:" + url.getHost());
            StringSet.getInstance().add(url.getHost());
            HttpsURLConnection hsUc = null;
            try {
                HttpURLConnection huc;
                // Only https gets the verifier. Any other scheme is cast to HttpURLConnection, so
                // an ftp URL throws ClassCastException and reaches the catch with hsUc still null.
                if ("https".equals(url.getProtocol().toLowerCase())) {
                    hsUc = (HttpsURLConnection) (network != null ? network.openConnection(url) : url.openConnection());
                    huc = hsUc;
                    applyHostnameVerifier(hsUc);
                } else {
                    huc = (HttpURLConnection) (network != null ? network.openConnection(url) : url.openConnection());
                }
                return huc;
            } catch (Exception e) {
                error.append("url: " + urlString + ", error: " + e.toString());
                // an HTTPS connection opened before the failure is still handed back
                return hsUc;
            }
        }
    }

    /**
     * Returns null instead of throwing for a null or malformed string, such as one with no scheme,
     * after passing the exception on with a message containing the input.
     */
    public static URL parseUrl(String urlString) {
        try {
            return new URL(urlString);
        } catch (Exception e) {
            android.support.v4.media.h_2.f(e,
                    android.support.v4.media.b_2.d("获取请求: ", urlString, " 失败: "));
            return null;
        }
    }

    /**
     * Each value is followed by a comma, so ["a","b"] logs as "a,b,". getRequestProperties throws
     * IllegalStateException once connected, which is why sendRequest calls this before touching
     * the body or response.
     */
    public static void logRequestHeaders(HttpURLConnection urlConnection) {
        if (urlConnection != null) {
            Map<String, List<String>> headers = urlConnection.getRequestProperties();
            if (headers != null && headers.size() > 0) {
                Iterator<Map.Entry<String, List<String>>> iterator = headers.entrySet().iterator();
                Map.Entry<String, List<String>> entry;
                while (iterator.hasNext()) {
                    entry = iterator.next();
                    String key = entry.getKey();
                    List<String> valueList = entry.getValue();
                    StringBuilder sbValue = new StringBuilder();
                    for (int i = 0; i < valueList.size(); ++i) {
                        sbValue.append(valueList.get(i));
                        sbValue.append(",");
                    }
                    Logger.debug("Header key: " + key + " value: " + sbValue.toString());
                }
            }
        }
    }

    /**
     * Reads to the end in 1024-byte chunks and decodes with the platform default charset. The
     * input is closed only at end of stream. On IOException the bytes read so far are still
     * returned, so the result is never null.
     */
    public static String readStream(InputStream inStream) {
        ByteArrayOutputStream outSteam = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];

        try {
            while (true) {
                int len;
                if ((len = inStream.read(buffer)) == -1) {
                    inStream.close();
                    break;
                }

                outSteam.write(buffer, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return new String(outSteam.toByteArray());
    }

    /**
     * Returns the body for code 200 and otherwise an error text, both as plain Strings, so callers
     * tell them apart by content. A read failure on a 200 reply yields null. key only labels logs
     * and messages, and timeoute is both the connect and the read timeout in milliseconds.
     */
    public static String sendRequest(String urlString, boolean doPost, Map headers, byte[] postData, Network network, String key, int timeoute) {
        StringBuffer error = new StringBuffer();
        HttpURLConnection huc = null;

        String result;
        try {
            huc = createConnection(urlString, network, error);
            if (huc == null) {
                return error.toString();
            }

            configureConnection(huc, doPost, headers, timeoute);
            logRequestHeaders(huc);
            // A POST with null or empty postData is sent without a body. getOutputStream connects
            // implicitly, so method and headers must already be set at this point.
            if (doPost && postData != null && postData.length > 0) {
                OutputStream os = huc.getOutputStream();
                os.write(postData);
                os.flush();
                os.close();
            }

            int responseCode = huc.getResponseCode();
            Logger.debug(key + " ResponseCode: " + responseCode);
            String jsonResponse;
            if (responseCode == 200) {
                jsonResponse = readStreamAndClose(huc.getInputStream());
                return jsonResponse;
            }

            // For codes of 400 and above, getInputStream throws IOException, so those replies end
            // in the catch. Other codes, such as 204, have their body logged while only the code
            // is returned.
            jsonResponse = readStreamAndClose(huc.getInputStream());
            Logger.error(key + " Url: " + urlString + ", ResponseCode: " + responseCode + ", Msg: " + jsonResponse);
            result = key + " Url: " + urlString + ", ResponseCode: " + responseCode;
            return result;
        } catch (Exception e) {
            ErrorReporter.setEnabled(e);
            Logger.error(key + " Url: " + urlString + ", Error: " + e.toString());
            result = key + " Url: " + urlString + ", Error: " + e.toString();
        } finally {
            if (huc != null) {
                huc.disconnect();
            }

        }

        return result;
    }

    /**
     * Builds key=value pairs joined by "&" in map iteration order, so {a=1, b=2} gives "a=1&b=2".
     * deleteCharAt drops the last "&". For an empty map it gets -1 and throws, and the catch
     * leaves an empty buffer. A null map, or a non-String key or value, also ends in the catch
     * with the text built so far.
     */
    public static StringBuffer buildQueryString(Map data) {
        StringBuffer queryBuffer = new StringBuffer(100);

        try {
            Set<Map.Entry> set = data.entrySet();
            Iterator iterator = set.iterator();

            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                queryBuffer.append((String) entry.getKey());
                queryBuffer.append("=");
                queryBuffer.append((String) entry.getValue());
                queryBuffer.append("&");
            }

            queryBuffer.deleteCharAt(queryBuffer.length() - 1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return queryBuffer;
    }

    /**
     * Does the same parsing, host recording and opening as getUrlConnection, but without the host
     * log, and it also passes failures to ErrorReporter.setEnabled. If opening throws, huc is
     * still null and the caller gets null.
     */
    public static HttpURLConnection createConnection(String urlString, Network network, StringBuffer error) {
        URL url = parseUrl(urlString);
        if (url == null) {
            error.append("Error: Parse URL fail");
            return null;
        } else {
            StringSet.getInstance().add(url.getHost());
            HttpURLConnection huc = null;

            try {
                if ("https".equals(url.getProtocol().toLowerCase())) {
                    HttpsURLConnection hsUc = (HttpsURLConnection) (network != null ? network.openConnection(url) : url.openConnection());
                    huc = hsUc;
                    applyHostnameVerifier(hsUc);
                } else {
                    huc = (HttpURLConnection) (network != null ? network.openConnection(url) : url.openConnection());
                }
            } catch (Exception e) {
                ErrorReporter.setEnabled(e);
                error.append("Url: ").append(urlString).append(", Error: ").append(e.toString());
            }

            return huc;
        }
    }

    /**
     * Must run before the connection connects, because setRequestMethod and setRequestProperty
     * fail afterwards. POST enables output, which getOutputStream in sendRequest needs, and turns
     * caches off. A timeoute of 0 means no limit, and a negative value throws
     * IllegalArgumentException. Header keys and values must be Strings, or the cast throws.
     */
    public static void configureConnection(HttpURLConnection huc, boolean doPost, Map headers, int timeoute) throws ProtocolException {
        if (!doPost) {
            huc.setRequestMethod("GET");
            huc.setDoInput(true);
            huc.setDoOutput(false);
        } else {
            huc.setRequestMethod("POST");
            huc.setDoInput(true);
            huc.setDoOutput(true);
            huc.setUseCaches(false);
        }

        huc.setConnectTimeout(timeoute);
        huc.setReadTimeout(timeoute);
        if (headers != null && headers.size() > 0) {
            Iterator iterator = headers.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                huc.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
        }

    }

    /**
     * Rejects an empty host, then requires two things: the platform default verifier's answer,
     * taken as true when there is none, and the host's presence in StringSet. The default verifier
     * runs even for hosts outside the set.
     */
    private static void applyHostnameVerifier(HttpsURLConnection conn) {
        conn.setHostnameVerifier(new HostnameVerifier() {
            @Override
            public boolean verify(String host, SSLSession sslSession) {
                if (TextUtils.isEmpty(host)) {
                    return false;
                } else {
                    HostnameVerifier verifier = HttpsURLConnection.getDefaultHostnameVerifier();
                    boolean verifyResult = true;
                    if (verifier != null) {
                        verifyResult = verifier.verify(host, sslSession);
                    }

                    return StringSet.getInstance().contains(host) && verifyResult;
                }
            }
        });
    }

    /**
     * Uses the same chunked read as readStream, but closes both streams on success. When a read
     * fails, it returns null instead of partial text, after passing the exception to
     * ErrorReporter.setEnabled and logging it.
     */
    private static String readStreamAndClose(InputStream inStream) {
        ByteArrayOutputStream outSteam = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];

        try {
            while (true) {
                int len;
                if ((len = inStream.read(buffer)) == -1) {
                    inStream.close();
                    String response = new String(outSteam.toByteArray());
                    outSteam.close();
                    return response;
                }

                outSteam.write(buffer, 0, len);
            }
        } catch (IOException e) {
            ErrorReporter.setEnabled(e);
            Logger.error("ReadStreamError: " + e.toString());
            return null;
        }
    }
}
