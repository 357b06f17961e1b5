// Stand-in for the Chuck HTTP inspector's interceptor (a debug tool that records calls for an in-app
// viewer; renamed into app.net): hands each call on unchanged.
package app.net;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class ChuckInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
