/*
 * Sends an IFAA request as a UTF-8 XML POST over HttpURLConnection and passes the status, body
 * text and request process to a callback. execute runs on the caller's thread and stores the
 * request and callback in fields. It calls onCompeleted from its finally block whether the
 * exchange succeeds or fails.
 */
package app.talratra;

import com.valmeza.etas.IfaaRequestBaseInfo;
import com.valmeza.etas.callback.IfaaHttpCallback;
import com.valmeza.etas.utils.IfaaClient;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

import auth.talratra.IfaaLogger;

public final class HttpIfaaClient implements IfaaClient {
  public IfaaRequestBaseInfo requestInfo = null;
  public IfaaHttpCallback callback;

  /**
   * Connect and read timeouts are 60 seconds each, and caching is off. On IOException this logs
   * and returns null; execute then fails at setRequestMethod, and its catch reports that failure.
   */
  public static HttpURLConnection openConnection(String urlString) {
    HttpURLConnection conn = null;
    try {
      URL url = new URL(urlString);
      conn = (HttpURLConnection) url.openConnection();
      conn.setConnectTimeout(60000);
      conn.setReadTimeout(60000);
      conn.setUseCaches(false);
      conn.setDoInput(true);
      conn.setDoOutput(true);
    } catch (IOException e) {
      IfaaLogger.error("IfaaClientImpl openConnection error:" + e.getMessage());
    }
    return conn;
  }

  @Override
  public final void execute(IfaaRequestBaseInfo requestInfo, IfaaHttpCallback callback) {
    HttpURLConnection conn = null;
    BufferedReader reader = null;
    StringBuilder result = new StringBuilder();
    int responseCode = 404;
    this.requestInfo = requestInfo;
    this.callback = callback;
    OutputStreamWriter outputStreamWriter = null;
    try {
      conn = openConnection(this.requestInfo.getUrl());
      conn.setRequestMethod("POST");
      // Content-Length counts UTF-8 bytes, not chars: "é" is one char but two bytes.
      conn.setRequestProperty("Content-Length", String.valueOf(this.requestInfo.getSentData().getBytes("UTF-8").length));
      conn.setRequestProperty("content-type", "application/xml");
      conn.setRequestProperty("Charset", "UTF-8");
      // The writer is flushed and closed before getResponseCode so the whole body is sent first.
      outputStreamWriter = new OutputStreamWriter(conn.getOutputStream(), "UTF-8");
      outputStreamWriter.write(this.requestInfo.getSentData());
      outputStreamWriter.flush();
      outputStreamWriter.close();
      responseCode = conn.getResponseCode();
      // Only status 200 reads the body. Any other status reaches the callback with its real code
      // and an empty body string.
      if (responseCode == 200) {
        InputStream in = conn.getInputStream();
        // InputStreamReader without a charset uses the platform default, and readLine drops line
        // breaks, so lines are joined directly.
        reader = new BufferedReader(new InputStreamReader(in));
        String line;
        while ((line = reader.readLine()) != null) {
          result.append(line);
        }
        reader.close();
      }
    } catch (Exception postError) {
      IfaaLogger.error("IfaaClientImpl post error" + postError);
      // On failure the callback's body text is the exception message, appended after anything
      // already read.
      result.append(postError.getMessage());
      // any failure is reported as 404
      responseCode = 404;
    } finally {
      closeQuietly(outputStreamWriter);
      closeQuietly(reader);
      if (conn != null) {
        conn.disconnect();
      }
      // This runs even after an exception, so each execute call ends with one callback invocation
      // carrying the final code and text.
      this.callback.onCompeleted(responseCode, result.toString(), this.requestInfo.getIfaaProcess());
    }
  }

  private static void closeQuietly(Closeable closeable) {
    if (closeable == null) {
      return;
    }
    try {
      closeable.close();
    } catch (IOException e) {
      IfaaLogger.error("IfaaClientImpl close error:" + e.getMessage());
    }
  }
}
