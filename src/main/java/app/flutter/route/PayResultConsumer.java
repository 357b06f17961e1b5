package app.flutter.route;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.oblato.data.initconfig.PayDataEntity;

import java.util.HashMap;

import functions.Consumer;

import router.FlutterRouteRequest;
import router.RouteDispatcher;

public final class PayResultConsumer implements Consumer<PayDataEntity> {

    public final FlutterMethodHandler payHelper;
    public final Activity activity;

    public PayResultConsumer(FlutterMethodHandler helper, Activity activity) {
        payHelper = helper;
        this.activity = activity;
    }

    @Override
    public void accept(PayDataEntity model) throws Throwable {
        if ("10".equals(model.getPay_type())) {
            FlutterMethodHandler.payWechat(payHelper, activity, model.getPay_data().getWx_data());
        } else if ("20".equals(model.getPay_type())) {
            FlutterMethodHandler.payAlipay(payHelper, activity, model.getPay_data());
        } else if ("1".equals(model.getPay_type())) {
            //支付成功
            ToastUtils.a("购买成功".toString());
            RouteDispatcher dispatcher = RouteDispatcher.RouteDispatcherHolder.TopActivityHolder;
            FlutterRouteRequest.Builder builder = new FlutterRouteRequest.Builder();
            builder.pageName = "contractPaySuccessPage";
            builder.arguments = new HashMap<>();
            android.support.v4.media.a_2.d(builder, dispatcher);
        }
    }
}
