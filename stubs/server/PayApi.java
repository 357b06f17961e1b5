// Stand-in backend (stubs/server): contract orders and balance recharges. Balance pay is settled on the company's
// balance; WeChat Pay and Alipay orders are left unpaid with the pay data their SDK stand-ins take.
package server;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

final class PayApi {
    static void register(ApiServer server) {
        server.secured("/company/contractOrder/create", PayApi::contractOrder);
        server.secured("/company/balance/createCashRechargeOrder", PayApi::rechargeOrder);
    }

    /** PayDataEntity of a contract order: pay_type 1 takes product_number's price from the balance */
    static Object contractOrder(ApiServer.Call call) {
        String payType = call.require("pay_type", "缺少支付方式");
        String price = call.store.contractPrices.get(call.require("product_number", "缺少商品"));
        if (price == null) throw new ApiServer.ApiException(1, "商品不存在");
        if (!"1".equals(payType)) return order(call, payType, price);
        synchronized (call.store) {
            Map<String, Object> balance = call.store.balances.get(call.companyUuid());
            if (balance == null) throw new ApiServer.ApiException(1, "账户未开通");
            BigDecimal left = new BigDecimal((String) balance.get("balance")).subtract(new BigDecimal(price));
            if (left.signum() < 0) throw new ApiServer.ApiException(1, "余额不足");
            Map<String, Object> updated = new LinkedHashMap<>(balance);
            updated.put("balance", left.toPlainString());
            updated.put("total_balance", left.add(new BigDecimal((String) balance.get("frozen_balance"))).toPlainString());
            call.store.balances.put(call.companyUuid(), updated);
            Map<String, Object> order = order(call, payType, price);
            call.store.orders.get(order.get("order_number")).put("paid", true);
            return order;
        }
    }

    /** PayDataEntity of a recharge by WeChat Pay (10) or Alipay (20) */
    static Object rechargeOrder(ApiServer.Call call) {
        String payType = call.require("pay_type", "缺少支付方式");
        if (!"10".equals(payType) && !"20".equals(payType)) throw new ApiServer.ApiException(1, "不支持的支付方式");
        return order(call, payType, new BigDecimal(call.require("amount", "缺少金额")).toPlainString());
    }

    static Map<String, Object> order(ApiServer.Call call, String payType, String amount) {
        String number = UUID.randomUUID().toString().replace("-", "");
        Map<String, Object> stored = new LinkedHashMap<>();
        stored.put("company_uuid", call.companyUuid());
        stored.put("amount", amount);
        stored.put("pay_type", payType);
        stored.put("paid", false);
        call.store.orders.put(number, stored);
        Map<String, Object> payData = new LinkedHashMap<>();
        if ("10".equals(payType)) {
            Map<String, Object> wx = new LinkedHashMap<>();
            wx.put("appid", "WECHAT_APP_ID");
            wx.put("mchId", "0");
            wx.put("prepayId", "prepay_" + number);
            wx.put("noncestr", number.substring(0, 16));
            wx.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.put("packages", "Sign=WXPay");
            wx.put("paySign", "");
            payData.put("wx_data", wx);
        } else if ("20".equals(payType)) {
            payData.put("alipay_data", "out_trade_no=" + number + "&total_amount=" + amount);
        }
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("order_number", number);
        order.put("pay_type", payType);
        order.put("pay_data", payData);
        return order;
    }
}
