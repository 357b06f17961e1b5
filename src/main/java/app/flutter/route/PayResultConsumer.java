/*
 * Acts on the pay data returned for a contract order according to its pay_type string. "10" sends
 * the wx_data part to payByWechat and "20" sends the whole pay_data to payByAlipay. "1" shows a
 * purchase toast, then builds a request for contractPaySuccessPage with empty parameters and
 * passes it to b_2.b_3.a.c.
 */
package app.flutter.route;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.oblato.data.initconfig.PayDataEntity;

import java.util.HashMap;

import functions.Consumer;

import t8.b_2;
import t8.h_2;

public final class PayResultConsumer implements Consumer<PayDataEntity> {

    public final FlutterMethodHandler payHelper;
    public final Activity activity;

    public PayResultConsumer(FlutterMethodHandler helper, Activity activity) {
        payHelper = helper;
        this.activity = activity;
    }

    @Override
    public void accept(PayDataEntity model) throws Throwable {
        // The string literal is compared against the value, so a null pay_type is safe, and it and
        // any unlisted value do nothing.
        if ("10".equals(model.getPay_type())) {
            FlutterMethodHandler.payByWechat(payHelper, activity, model.getPay_data().getWx_data());
        } else if ("20".equals(model.getPay_type())) {
            FlutterMethodHandler.payByAlipay(payHelper, activity, model.getPay_data());
        } else if ("1".equals(model.getPay_type())) {
            //支付成功
            ToastUtils.a("购买成功");
            h_2.a_2 builder = new h_2.a_2();
            builder.a = "contractPaySuccessPage";
            builder.b = new HashMap<>();
            b_2.b_3.a.c(builder.a());
        }
    }
}
