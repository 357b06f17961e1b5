/*
 * Declares one-tap login. Callers set the SDK info, check whether the current environment supports
 * it, open the authorization page on an Activity with a BaseUIConfig, and close the page again.
 * Results come back through DoraemonCallback instances.
 */
package auth.sdk;

import android.app.Activity;

import com.meltera.doraemonlibrary.callback.DoraemonCallback;
import com.meltera.doraemonlibrary.config.BaseUIConfig;

public interface OneKeyLoginService {

    void setAuthSDKInfo(String info);

    /**
     * 检查当前网络环境是否支持一键登录
     */
    void checkEnvAvailable(int authType, DoraemonCallback callback);

    /**
     * 拉起授权页面
     *
     * @param authCallback 授权结果
     */
    void openOneKeyLogin(Activity activity, String timeout, DoraemonCallback authCallback, BaseUIConfig config) throws Exception;

    /**
     * 关闭授权认证页面
     */
    void quitLoginPage();
}
