/*
 * Declares phone-number authentication of the device's own number. It is configured with an SDK
 * info string and reports its outcome through a DoraemonCallback instead of a return value.
 */
package auth.sdk;

import com.meltera.doraemonlibrary.callback.DoraemonCallback;

public interface NumberAuthService {
    void setAuthSDKInfo(String info);

    /**
     * 取号验证本机号码
     *
     * @param timeout 超时时间
     */
    void numberAuth(int authType, String accessToken, String timeout, DoraemonCallback callback);

}
