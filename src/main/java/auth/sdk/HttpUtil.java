package auth.sdk;

import android.util.Log;

import http.ByteArrayContent;
import http.ContentType;
import http.FormContent;
import http.HeaderSet;
import http.HttpClient;
import http.HttpRequest;
import http.HttpResponse;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class HttpUtil {

    public static HttpClient client;

    public static HttpClient getClient() throws Exception {
        if (client != null) {
            return client;
        }

        HttpClient.Builder builder = new HttpClient.Builder();

        TimeUnit timeUnit = TimeUnit.SECONDS;
        builder.connectTimeout(10, timeUnit);
        builder.readTimeout(5, timeUnit);
        builder.writeTimeout(5, timeUnit);

        // Server certificates are checked against the system trust store
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init((KeyStore) null);
        X509TrustManager trustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];

        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(null, new X509TrustManager[]{trustManager}, new SecureRandom());

        builder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
        builder.hostnameVerifier(new SystemHostnameVerifier());

        client = new HttpClient(builder);
        return client;
    }

    public static HttpResponse get(String url, HashMap<String, String> queryString, HashMap<String, String> headers) throws Exception {
        StringBuffer stringBuffer = null;
        if (queryString.size() > 0) {
            stringBuffer = new StringBuffer();
            for (Map.Entry<String, String> entry : queryString.entrySet()) {
                stringBuffer.append("&");
                stringBuffer.append(entry.getKey());
                stringBuffer.append("=");
                stringBuffer.append(entry.getValue());
            }
        }
        if (stringBuffer != null) {
            if (url.indexOf("?") == -1)
                stringBuffer.setCharAt(0, '?');

            url = url + stringBuffer;
        }

        HttpRequest.Builder requestBuilder = new HttpRequest.Builder();
        requestBuilder.url(url);
        requestBuilder.method("GET", null);

        HeaderSet headerSet = HeaderSet.of(headers);
        requestBuilder.headers = headerSet.newBuilder();

        HttpRequest request = requestBuilder.build();

        return getClient().newCall(request).execute();
    }

    public static final class SystemHostnameVerifier implements HostnameVerifier {

        @Override
        public boolean verify(String hostname, SSLSession session) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }

    public static HttpResponse postForm(String url, Map<String, String> param, HashMap<String, String> headers) throws Exception {

        FormContent.Builder body = new FormContent.Builder();

        for (Map.Entry<String, String> entry : param.entrySet()) {
            if (entry.getValue() != null && entry.getValue().length() != 0) {
                body.add(entry.getKey(), entry.getValue());
            } else {
                Log.i("n", entry.getKey() + " value is null");
            }
        }

        FormContent formContent = new FormContent(body.names, body.values);

        HttpRequest.Builder requestBuilder = new HttpRequest.Builder();
        requestBuilder.url(url);
        requestBuilder.method("POST", formContent);

        HeaderSet headerSet = HeaderSet.of(headers);
        requestBuilder.headers = headerSet.newBuilder();

        HttpRequest request = requestBuilder.build();

        return getClient().newCall(request).execute();
    }


    public static HttpResponse postJson(String url, String json) throws Exception {

        ContentType contentType = ContentType.Companion.parse("application/json");
        Charset charset = StandardCharsets.UTF_8;
        if (contentType != null) {
            Charset declaredCharset = contentType.charset(null);
            if (declaredCharset == null) {
                contentType = ContentType.Companion.parse(contentType + "; charset=utf-8");
            } else {
                charset = declaredCharset;
            }
        }
        byte[] bytes = json.getBytes(charset);
        ByteArrayContent body = new ByteArrayContent(bytes, contentType, bytes.length, 0);

        HttpRequest.Builder requestBuilder = new HttpRequest.Builder();
        requestBuilder.url(url);
        requestBuilder.method("POST", body);

        HttpRequest request = requestBuilder.build();


        return getClient().newCall(request).execute();
    }
}
