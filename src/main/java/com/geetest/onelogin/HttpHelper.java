/*
 * Sends HTTP POST requests, optionally over a given Android Network, and returns the response as a
 * string without throwing. A setup failure returns the text JsonUtil wrote into a buffer, an
 * exception returns "error: " plus its text, and a non-200 code returns either the error body or a
 * url/code line. postWithSeqHeaders wraps a value as custId and adds seqId, appId and
 * Authorization headers. post and postWithRedirect send a given JSON body with optional headers
 * and follow a single 302 by hand. Callers must tell success from failure by inspecting the
 * returned text.
 */
package com.geetest.onelogin;

import android.net.Network;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

public abstract class HttpHelper
{

    /**
     * Reads the body in 1024-byte chunks until read returns -1. A non-200 response reads the error
     * stream and still returns its text, so the return value alone does not mark the failure. If
     * there is no error stream, the read throws and the catch returns an "error: " string.
     */
    private static String readResponse(String url, HttpURLConnection conn) {
        byte[] buff = new byte[1024];
        StringBuffer stringBuffer = new StringBuffer();
        try {
            InputStream inputStream;
            int code = conn.getResponseCode();
            if (code == 200) {
                inputStream = conn.getInputStream();
            } else {
                inputStream = conn.getErrorStream();
                Logger.error("url: " + url + ", responseCode: " + code);
            }
            boolean flag = true;
            while (flag) {
                int bytesRead = inputStream.read(buff);
                if (bytesRead == -1) {
                    flag = false;
                } else {
                    stringBuffer.append(new String(buff, 0, bytesRead, "UTF-8"));
                }
            }
            inputStream.close();
            return stringBuffer.toString();
        } catch (Exception error) {
            Logger.error("error: " + error.toString());
            return "error: " + error.toString();
        }
    }

    /**
     * Logs each request property with its values joined by trailing commas, so values [a, b] log
     * as "a,b,". getRequestProperties only works before the connection is made, which is why
     * postWithRedirect calls this before opening the output stream.
     */
    public static void logRequestHeaders(HttpURLConnection conn) {
        if (conn == null) {
            return;
        }
        Map<String, List<String>> headerMap = conn.getRequestProperties();
        if (headerMap != null && headerMap.size() > 0) {
            for (Map.Entry<String, List<String>> entry : headerMap.entrySet()) {
                String key = entry.getKey();
                List<String> values = entry.getValue();
                StringBuilder value = new StringBuilder();

                for (int i=0;i<values.size();i++)
                {
                    value.append(values.get(i)).append(",");
                }

                Logger.debug("Header key: " + key + " value: " + value.toString());
            }
        }
    }

    public static String postWithSeqHeaders(String url, String seqId,String appId,String authorization,String body, Network network,TokenRequest request) {
        // The request's timeout is applied to both the connect and the read timeout.
        int timeOut = request.getTimeout();
        String log = "当前请求 "+ url +" 开始请求, 设置的超时时间为: "+timeOut;
        Logger.info(log);
        Logger.debug("移动请求开始请求, 超时时间:"+timeOut);
        StringBuffer stringBuffer = new StringBuffer();
        HttpURLConnection conn = JsonUtil.getUrlConnection(url, network,stringBuffer);
        if (conn == null) {
            // getUrlConnection returned null and left its failure text in stringBuffer, which
            // becomes the result.
            return stringBuffer.toString();
        }
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("custId",body);
            // The authorization value is masked in the debug log, while seqId and appId are logged
            // as they are.
            String logBody = "移动请求参数:"+jsonObject.toString()+", seqId="+seqId+", appId="+appId+", authorization=***";
            Logger.debug(logBody);
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setUseCaches(false);
            conn.setConnectTimeout(timeOut);
            conn.setReadTimeout(timeOut);
            conn.setRequestProperty("seqId",seqId);
            conn.setRequestProperty("appId",appId);
            conn.setRequestProperty("Authorization", authorization);
            conn.setRequestProperty("Content-Type", "application/json;chartset=UTF-8");
            // Headers are set before connect, because request properties cannot change once the
            // connection is made.
            conn.connect();
            OutputStream out = conn.getOutputStream();
            out.write(jsonObject.toString().getBytes());
            out.flush();
            out.close();
            return readResponse(url, conn);
        } catch (Exception error) {
            Logger.error("url: " + url + ", error: " + error.toString());
            return "error: " + error.toString();
        } finally {
            try {
                // The connection is always disconnected after the response has been read; a
                // failure here is only reported and does not change the returned string.
                conn.disconnect();
            } catch (Exception error) {
                ErrorReporter.logError(error);
            }
        }

    }

    /**
     * Same as postWithRedirect with no extra headers.
     */
    public static String post(String url, JSONObject body, Network network,int timeOut) {
        return postWithRedirect(url,body,network,null,timeOut);
    }

    public static String postWithRedirect(String url, JSONObject body, Network network, Map headInfo,int timeOut) {
        String log = "当前请求 "+ url +" 开始请求, 设置的超时时间为: "+timeOut;
        Logger.info(log);
        Logger.debug("当前请求开始请求, 超时时间:"+timeOut);
        StringBuffer stringBuffer = new StringBuffer();
        HttpURLConnection conn = JsonUtil.getUrlConnection(url, network,stringBuffer);
        if (conn == null) {
            return stringBuffer.toString();
        }
        try {
            conn.setConnectTimeout(timeOut);
            conn.setReadTimeout(timeOut);
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setUseCaches(false);
            // Each header entry is cast to String, so a non-string key or value throws
            // ClassCastException, which the catch turns into an error string.
            if (headInfo != null && headInfo.size() > 0) {
                Iterator iterator1 = headInfo.entrySet().iterator();
                while (iterator1.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator1.next();
                    conn.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
                }
            }
            logRequestHeaders(conn);
            // With a null body no payload is written, and the request goes straight to reading the
            // response code.
            if (body != null) {
                OutputStream out = conn.getOutputStream();
                out.write(body.toString().getBytes());
                out.flush();
                out.close();
            }
            int code = conn.getResponseCode();
            // Follows at most one redirect. When a Network was given, the new connection is opened
            // on that same network. The connection is cast to HttpsURLConnection, so a non-HTTPS
            // Location ends in the catch. The redirected request is a fresh one with the default
            // method, so it carries no body and none of the custom headers.
            if (code == 302) {//手动处理302跳转
                if (network != null) {
                    String redirectUrl = conn.getHeaderField("Location");
                    HttpsURLConnection redirectConn = (HttpsURLConnection) network.openConnection(new URL(redirectUrl));
                    redirectConn.setConnectTimeout(timeOut);
                    redirectConn.setReadTimeout(timeOut);
                    conn.disconnect();
                    conn = redirectConn;
                } else {
                    String redirectUrl = conn.getHeaderField("Location");
                    HttpsURLConnection redirectConn = (HttpsURLConnection) new URL(redirectUrl).openConnection();
                    redirectConn.setConnectTimeout(timeOut);
                    redirectConn.setReadTimeout(timeOut);
                    conn.disconnect();
                    conn = redirectConn;
                }
                // A second redirect is not followed; it falls through to the non-200 path below.
                code = conn.getResponseCode();
            }
            if (code == 200) {
                return JsonUtil.readStream(conn.getInputStream());
            }
            // A failure returns this log line, for example "url: X, responseCode: 404", not the
            // server's error body.
            String errorLog = "url: " + url + ", responseCode: " + code;
            Logger.error(errorLog);
            return errorLog;
        } catch (Exception error) {
            Logger.error("url: " + url + ", error: " + error.toString());
            return "error: " + error.toString();
        } finally {
            try {
                // After a redirect, conn holds the redirected connection, and that is the one
                // disconnected here.
                if (conn != null) {
                    conn.disconnect();
                }
            } catch (Exception error) {
                ErrorReporter.logError(error);
            }
        }

    }

}
