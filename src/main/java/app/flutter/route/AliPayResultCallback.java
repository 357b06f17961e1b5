package app.flutter.route;

import com.blankj.utilcode.util.l_2;

import alipay.AliPayHelper;

/** The Alipay result of a contract or recharge order: logged with its status ("9000" paid). */
public final class AliPayResultCallback implements AliPayHelper.PayCallback {
    @Override
    public void onPayResult(String resultStatus) {
        l_2.b("支付宝支付结果 --- " + resultStatus);
    }
}
