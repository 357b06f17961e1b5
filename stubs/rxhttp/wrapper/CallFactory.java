// Stand-in for RxHttp's CallFactory (com.github.liujingxing.rxhttp, not served): what builds the OkHttp call of a request.
package rxhttp.wrapper;

import okhttp3.Call;

public interface CallFactory {
    Call newCall();
}
