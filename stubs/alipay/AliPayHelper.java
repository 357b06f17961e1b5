// Stand-in for the app's Alipay wrapper (billing, com.alipay.sdk:alipaysdk-android, not run here): holds the paying
// screen and the callback that gets the payment's result status.
package alipay;

import android.app.Activity;

public final class AliPayHelper {
    public interface PayCallback {
        void onPayResult(String resultStatus);
    }

    public final Activity activity;
    public final PayCallback callback;

    public AliPayHelper(Activity activity, PayCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }
}
