// Stand-in for the app's Alipay payment task (billing, Alipay SDK not run here): the payment is never made, so the
// result status is Alipay's "6001" (not paid), handed to the callback on the screen's thread.
package alipay;

public final class AliPayTask implements Runnable {
    public final AliPayHelper helper;
    public final String orderInfo;

    public AliPayTask(AliPayHelper helper, String orderInfo) {
        this.helper = helper;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        helper.activity.runOnUiThread(() -> helper.callback.onPayResult("6001"));
    }
}
