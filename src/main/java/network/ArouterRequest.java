/*
 * The app's one request builder: a path on the API base URL x4_2.b (or an absolute URL), its
 * parameters and timeouts. get sends the parameters as a query, create as a form, postJson as a JSON
 * object. The call goes through the OkHttp client that start-up task "1" (NetworkInit) builds.
 */
package network;

import com.amap.api.col._3sl.x4_2;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import rxhttp.wrapper.CallFactory;
import rxhttp.wrapper.parse.Parser;

public class ArouterRequest implements CallFactory {
    /** set by NetworkInit */
    public static OkHttpClient client;

    private final String method;
    private final String url;
    private final Map<String, Object> params = new LinkedHashMap<>();
    private long connectTimeout;
    private long readTimeout;
    private long writeTimeout;

    private ArouterRequest(String method, String url) {
        this.method = method;
        this.url = url;
    }

    public static ArouterRequest get(String url) {
        return new ArouterRequest("GET", url);
    }

    public static ArouterRequest create(String url) {
        return new ArouterRequest("POST", url);
    }

    public static ArouterRequest postJson(String url) {
        return new ArouterRequest("JSON", url);
    }

    /** a null value is left out */
    public ArouterRequest add(String key, Object value) {
        if (value != null) params.put(key, value);
        return this;
    }

    public ArouterRequest addAll(Map<String, ?> map) {
        if (map != null) {
            for (Map.Entry<String, ?> e : map.entrySet()) add(e.getKey(), e.getValue());
        }
        return this;
    }

    public ArouterRequest connectTimeout(long millis) {
        connectTimeout = millis;
        return this;
    }

    public ArouterRequest readTimeout(long millis) {
        readTimeout = millis;
        return this;
    }

    public ArouterRequest writeTimeout(long millis) {
        writeTimeout = millis;
        return this;
    }

    @Override
    public Call newCall() {
        if (client == null) throw new IllegalStateException("no OkHttp client: start-up task 1 (NetworkInit) has not run");
        String full = url.startsWith("http://") || url.startsWith("https://") ? url
                : x4_2.b.replaceAll("/+$", "") + "/" + url.replaceAll("^/+", "");
        Request.Builder request = new Request.Builder();
        if ("GET".equals(method)) {
            HttpUrl.Builder query = HttpUrl.get(full).newBuilder();
            for (Map.Entry<String, Object> e : params.entrySet()) query.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
            request.url(query.build());
        } else if ("JSON".equals(method)) {
            request.url(full).post(RequestBody.create(new Gson().toJson(params), MediaType.get("application/json; charset=utf-8")));
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> e : params.entrySet()) form.add(e.getKey(), String.valueOf(e.getValue()));
            request.url(full).post(form.build());
        }
        OkHttpClient c = client;
        if (connectTimeout > 0 || readTimeout > 0 || writeTimeout > 0) {
            OkHttpClient.Builder b = client.newBuilder();
            if (connectTimeout > 0) b.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
            if (readTimeout > 0) b.readTimeout(readTimeout, TimeUnit.MILLISECONDS);
            if (writeTimeout > 0) b.writeTimeout(writeTimeout, TimeUnit.MILLISECONDS);
            c = b.build();
        }
        return c.newCall(request.build());
    }

    /** sends the request on an I/O thread when subscribed and emits what the parser makes of the answer */
    public <T> Observable<T> toObservable(Parser<T> parser) {
        return Observable.fromCallable(() -> {
            try (Response response = newCall().execute()) {
                return parser.onParse(response);
            }
        }).subscribeOn(Schedulers.io());
    }

    /** the answer's body as it came */
    public Observable<String> toObservableString() {
        return toObservable(response -> response.body().string());
    }
}
