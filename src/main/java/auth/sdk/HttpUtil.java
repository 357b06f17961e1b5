/*
 * Sends blocking HTTP GET, form POST and JSON POST requests through one OkHttpClient that is built
 * on first use and kept in a static field. Each request method builds a Request and runs it with
 * execute() on the caller's thread, so it must not be called on the Android main thread. The open
 * Response is returned, and the caller reads and closes it. The client uses a 10 s connect
 * timeout, 5 s read and write timeouts, the platform's default trust store, and the default HTTPS
 * hostname verifier.
 */
package auth.sdk;

import android.util.Log;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class HttpUtil {

    /**
     * Set by getClient on first use and reused after that. The field is public, so code that
     * assigns it replaces the client for all later requests.
     */
    public static OkHttpClient client;

    public static OkHttpClient getClient() throws Exception {
        if (client != null) {
            return client;
        }

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        TimeUnit timeUnit = TimeUnit.SECONDS;
        builder.connectTimeout(10, timeUnit);
        builder.readTimeout(5, timeUnit);
        builder.writeTimeout(5, timeUnit);

        // Server certificates are checked against the system trust store
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init((KeyStore) null);
        // OkHttp needs the X509TrustManager together with the socket factory. The first manager
        // from the default algorithm is cast on the assumption that it is X509.
        X509TrustManager trustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];

        SSLContext sslContext = SSLContext.getInstance("TLS");
        // Null key managers mean the client sends no certificate of its own.
        sslContext.init(null, new X509TrustManager[]{trustManager}, new SecureRandom());

        builder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
        builder.hostnameVerifier(new SystemHostnameVerifier());

        client = builder.build();
        return client;
    }

    /**
     * Appends each pair as &key=value, with the value URL-encoded in UTF-8 and the key left as
     * given. If the URL has no '?', the first '&' becomes '?'. For example, "/a" with {x:"1 2"}
     * gives "/a?x=1+2", and "/a?p=0" gives "/a?p=0&x=1+2". A null value is sent as the text
     * "null".
     */
    public static Response get(String url, Map<String, String> queryString, Map<String, String> headers) throws Exception {
        StringBuffer stringBuffer = null;
        if (queryString.size() > 0) {
            stringBuffer = new StringBuffer();
            for (Map.Entry<String, String> entry : queryString.entrySet()) {
                stringBuffer.append("&");
                stringBuffer.append(entry.getKey());
                stringBuffer.append("=");
                stringBuffer.append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            }
        }
        if (stringBuffer != null) {
            if (url.indexOf("?") == -1)
                stringBuffer.setCharAt(0, '?');

            url = url + stringBuffer;
        }

        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        requestBuilder.method("GET", null);

        // Headers.of replaces any headers set earlier on the builder and throws on a null name or
        // value.
        Headers headerSet = Headers.of(headers);
        requestBuilder.headers(headerSet);

        Request request = requestBuilder.build();

        return getClient().newCall(request).execute();
    }

    /**
     * Delegates to the platform's default HTTPS hostname verifier, so the server certificate must
     * match the requested host.
     */
    public static final class SystemHostnameVerifier implements HostnameVerifier {

        @Override
        public boolean verify(String hostname, SSLSession session) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }

    /**
     * Entries with a null or empty value are logged and left out of the body. For example, {a:"1",
     * b:""} sends only a=1.
     */
    public static Response postForm(String url, Map<String, String> param, Map<String, String> headers) throws Exception {

        FormBody.Builder body = new FormBody.Builder();

        for (Map.Entry<String, String> entry : param.entrySet()) {
            if (entry.getValue() != null && entry.getValue().length() != 0) {
                body.add(entry.getKey(), entry.getValue());
            } else {
                Log.i("n", entry.getKey() + " value is null");
            }
        }

        FormBody formContent = body.build();

        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        requestBuilder.method("POST", formContent);

        Headers headerSet = Headers.of(headers);
        requestBuilder.headers(headerSet);

        Request request = requestBuilder.build();

        return getClient().newCall(request).execute();
    }


    /**
     * Posts the string as the body with no extra headers, unlike get and postForm.
     */
    public static Response postJson(String url, String json) throws Exception {

        MediaType contentType = MediaType.parse("application/json");
        Charset charset = StandardCharsets.UTF_8;
        // The literal has no charset parameter, so the type becomes "application/json;
        // charset=utf-8" and the text is encoded as UTF-8. A declared charset would be used as it
        // is.
        if (contentType != null) {
            Charset declaredCharset = contentType.charset(null);
            if (declaredCharset == null) {
                contentType = MediaType.parse(contentType + "; charset=utf-8");
            } else {
                charset = declaredCharset;
            }
        }
        byte[] bytes = json.getBytes(charset);
        // Offset 0 and the full length send the whole encoded array.
        RequestBody body = RequestBody.create(bytes, contentType, 0, bytes.length);

        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        requestBuilder.method("POST", body);

        Request request = requestBuilder.build();


        return getClient().newCall(request).execute();
    }
}
