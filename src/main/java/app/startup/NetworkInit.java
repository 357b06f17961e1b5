package app.startup;

import app.net.AppHostnameVerifier;
import app.net.ChuckInterceptor;
import gf.r_2;

import java.util.concurrent.TimeUnit;

import me.hgj.mvvmhelper.net.interception.LogInterceptor;

public final class NetworkInit extends a5.g_2 {

    @Override
    public void e(String name) {
        vg.a_2.a_3 sslParams = vg.a_2.a();

        r_2.a_2 client = new r_2.a_2();
        client.a(15L, TimeUnit.SECONDS);
        client.c(15L, TimeUnit.SECONDS);
        client.e(15L, TimeUnit.SECONDS);

        ChuckInterceptor chuckInterceptor = new ChuckInterceptor();
        client.c.add(chuckInterceptor);

        LogInterceptor logInterceptor = new LogInterceptor();
        client.c.add(logInterceptor);

        client.d(sslParams.a, sslParams.b);
        client.b(new AppHostnameVerifier());

        r_2 okHttpClientInstance = new r_2(client);
        lg.b_2.e.a = okHttpClientInstance;
    }

    public NetworkInit() {
        super("1", false);
    }
}
