// Stand-in for MvvmHelper's LogInterceptor (JitPack only): logs each call's request line and answer status.
package me.hgj.mvvmhelper.net.interception;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class LogInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Log.d("LogInterceptor", request.method() + " " + request.url());
        Response response = chain.proceed(request);
        Log.d("LogInterceptor", response.code() + " " + request.url());
        return response;
    }
}
