/*
 * Receives the pay data for an order and hands it to the matching payment call on the handler. A
 * payType of 10 sends only the wx_data part of pay_data to payByWechat. Any other value sends the
 * whole pay_data to payByAlipay.
 */
package app.flutter.route;

import android.app.Activity;

import com.oblato.data.initconfig.PayDataEntity;

import functions.Consumer;

public final class PayDataConsumer implements Consumer<PayDataEntity> {

    public final FlutterMethodHandler payHelper;
    public final int payType;
    public final Activity activity;

    public PayDataConsumer(FlutterMethodHandler helper, int payType, Activity activity) {
        payHelper = helper;
        this.payType = payType;
        this.activity = activity;
    }

    @Override
    public void accept(PayDataEntity model) throws Throwable {
        if (payType == 10) {
            FlutterMethodHandler.payByWechat(payHelper, activity, model.getPay_data().getWx_data());
        } else {
            FlutterMethodHandler.payByAlipay(payHelper, activity, model.getPay_data());
        }
    }
}
