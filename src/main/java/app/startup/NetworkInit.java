/*
 * Start-up task with id "1" that builds one OkHttpClient and stores it in ArouterRequest.client
 * for request code to use. The client has 15-second connect, read and write timeouts and adds
 * token, platform and version headers. It then runs the token-out, Chuck and log interceptors and
 * uses custom SSL parameters and a custom hostname verifier.
 */
package app.startup;

import app.net.AppHostnameVerifier;
import app.net.ChuckInterceptor;
import app.security.util.DeviceSecurityHelper;
import com.blankj.utilcode.util.d_2;
import com.oblato.app.network.TokenOutInterceptor;
import network.ArouterRequest;
import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import me.hgj.mvvmhelper.net.interception.LogInterceptor;

public final class NetworkInit extends a5.g_2 {

    @Override
    public void e(String name) {
        // Field a supplies the SSL socket factory and field b the trust manager for the
        // sslSocketFactory call below.
        vg.a_2.a_3 sslParams = vg.a_2.a();

        OkHttpClient.Builder client = new OkHttpClient.Builder();
        client.connectTimeout(15L, TimeUnit.SECONDS);
        client.readTimeout(15L, TimeUnit.SECONDS);
        client.writeTimeout(15L, TimeUnit.SECONDS);

        // the headers the web pages also send: token, platform, version
        client.addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .header("xmjztoken", DeviceSecurityHelper.getStringWithDefault("TOKEN", ""))
                .header("xmjzplatform", "android")
                .header("xmjzversion", d_2.b())
                .build()));
        // Interceptors run in the order they are added, so the later ones see the request with
        // headers already set. The token is read again on each request, so a token saved after
        // start-up is sent without rebuilding the client, and an empty header goes out when none
        // is stored.
        client.addInterceptor(new TokenOutInterceptor());

        ChuckInterceptor chuckInterceptor = new ChuckInterceptor();
        client.addInterceptor(chuckInterceptor);

        LogInterceptor logInterceptor = new LogInterceptor();
        client.addInterceptor(logInterceptor);

        client.sslSocketFactory(sslParams.a, sslParams.b);
        client.hostnameVerifier(new AppHostnameVerifier());

        OkHttpClient okHttpClientInstance = client.build();
        // ArouterRequest calls made before this task runs do not get this client.
        ArouterRequest.client = okHttpClientInstance;
    }

    public NetworkInit() {
        super("1", false);
    }
}
