/*
 * Turns a recharge popup choice into a recharge order. Index 0 passes 10 and index 1 passes 20 to
 * createRechargeOrder, together with the stored handler, activity and pay type, and any other
 * index does nothing.
 */
package app.flutter.route;

import android.app.Activity;

import picker.PickerCallback;

public final class PayChoiceListener implements PickerCallback {

    public final FlutterMethodHandler payHelper;
    public final Activity activity;
    public final String payType;

    public PayChoiceListener(FlutterMethodHandler helper, Activity activity, String payType) {
        payHelper = helper;
        this.activity = activity;
        this.payType = payType;
    }

    @Override
    public void onSelect(int index) {
        switch (index) {
            case 0:
                FlutterMethodHandler.createRechargeOrder(payHelper , this.activity , 10, payType);
                break;
            case 1:
                FlutterMethodHandler.createRechargeOrder(payHelper , this.activity , 20, payType);
                break;
            default:
                break;
        }
    }
}
