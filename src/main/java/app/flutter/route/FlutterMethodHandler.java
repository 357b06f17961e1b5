/*
 * Turns a call from the Flutter side into a native action: the "method" argument is first mapped
 * to a small action code, and a second switch on that code starts activities, shows popups,
 * updates shared App view-model values or begins a payment. Every event needs a current top
 * activity from the RouteDispatcher singleton, and is dropped when there is none. Every branch
 * gets the same prepared Bundle, which already holds the full argument map and a jump_flutter
 * flag. The order-creation helpers post to a backend path and hand the parsed PayDataEntity to a
 * consumer on the main thread. payByWechat and payByAlipay pass payment data the server has
 * already issued to the matching SDK.
 */
package app.flutter.route;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import navigation.ActivityNavigator;
import loading.LoadingDialog;
import com.oblato.ui.activity.main.MainActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.l_2;
import com.blankj.utilcode.util.o_2;
import com.oblato.app.App;
import com.oblato.app.fdd.FddWebActivity;
import com.oblato.app.flutter.bean.BaseSerializableFlutterMap;
import com.oblato.app.weight.dialog.CustomImageViewPagerPopup;
import com.oblato.app.weight.dialog.InsureSharePopup;
import com.oblato.data.initconfig.PayDataEntity;
import com.oblato.data.initconfig.PayDataInfo;
import com.oblato.data.initconfig.PayWxDataInfo;
import com.oblato.data.mode.BaseUuidEntity;
import com.oblato.data.mode.ImageEntity;
import com.oblato.data.mode.project.BasePreviewItemShareEntity;
import com.oblato.data.mode.project.BasePreviewShareEntity;
import com.oblato.data.mode.roster.RosterFilterData;
import com.oblato.ui.activity.BaseH5Activity;
import com.oblato.ui.activity.CheckPermissionActivity;
import com.oblato.ui.activity.balance.CorporateRechargeActivity;
import com.oblato.ui.activity.contract.ChooseNativeWorkFileActivity;
import com.oblato.ui.activity.custom.ContractPreviewActivity;
import com.oblato.ui.activity.custom.ContractSignWebActivity;
import com.oblato.ui.activity.insure.ClaimsProcessActivity;
import com.oblato.ui.activity.insure.ClaimsProcessDetailActivity;
import com.oblato.ui.activity.insure.ElePolicyActivity;
import com.oblato.ui.activity.me.MyPhotosActivity;
import com.oblato.ui.activity.personnel.SignHandActivity;
import com.oblato.ui.activity.project.InsureCompanyActivity;
import com.oblato.ui.activity.todo.TodoDetailActivity;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import alipay.AliPayHelper;
import alipay.AliPayTask;

import app.media.FileUploader2;
import app.startup.CameraConfigLoader;
import app.startup.StoragePaths;
import app.ui.popup.AppHelper;

import dispatch.RouteDispatcher;
import dispatch.RouteHandler;

import functions.Callbacks;

import network.ArouterRequest;

import io.reactivex.rxjava3.internal.observers.LambdaObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import json.JsonUtils;

import log.LogUtils;

import parser.TypeReference;

import permission.PermissionInterceptor;

import com.hjq.permissions.Permission;

import app.security.util.DeviceSecurityHelper;

import schedulers.SchedulerUtils;

import share.ShareManager;
import share.ShareParams;

import io.reactivex.rxjava3.core.Observable;

public final class FlutterMethodHandler implements RouteHandler {

    /**
     * 支付渠道
     */
    public String[] payChannelsRecharge = new String[]{"微信支付", "支付宝支付"};
    /**
     * The two arrays do not line up by position: index 0 is WeChat in the recharge list but
     * balance in this one. Code that gets a chosen position must therefore know which array the
     * popup showed.
     */
    public String[] payChannels = new String[]{"余额支付", "微信支付", "支付宝支付"};

    /**
     * Builds the Alipay helper with its result callback and runs the payment task on a new thread
     * instead of the caller's. A null or empty order string starts nothing and reports nothing.
     */
    public static void payByAlipay(FlutterMethodHandler handler, Activity activity, PayDataInfo info) {
        AliPayHelper aliPayHelper = new AliPayHelper(activity, new AliPayResultCallback());
        String alipayData = info.getAlipay_data();
        if (!TextUtils.isEmpty(alipayData)) {
            AliPayTask aliPayTask = new AliPayTask(aliPayHelper, alipayData);
            new Thread(aliPayTask).start();
        }
    }

    /**
     * Needs both a non-null activity and non-null info; if either is missing it does nothing.
     * Otherwise it registers the app id, then either toasts that the phone is unsupported or sends
     * one PayReq built from the server's fields.
     */
    public static void payByWechat(FlutterMethodHandler handler, Activity activity, PayWxDataInfo info) {
        IWXAPI api;
        if (activity != null) {
            api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
        } else {
            api = null;
        }
        if (info != null && api != null) {
            api.registerApp("YOUR_WECHAT_APP_ID");
            // A client that reports a supported API level below this threshold gets only the
            // toast, and no request is sent.
            if (api.getWXAppSupportAPI() < 570425345) {
                Toast.makeText(activity, "该手机不支持微信支付", Toast.LENGTH_SHORT).show();
            } else {
                // This map is built only for the log line below; the request itself is filled
                // straight from info into PayReq.
                HashMap map = new HashMap();
                map.put("appId", info.getAppid());
                map.put("getPartnerid", info.getMchId());
                map.put("getPrepayid", info.getPrepayId());
                map.put("getNoncestr", info.getNoncestr());
                map.put("getTimestamp", info.getTimestamp());
                map.put("getPackageValue", info.getPackages());
                map.put("getSign", info.getPaySign());
                l_2.b("支付的参数--->" + map.toString());
                PayReq req = new PayReq();
                req.appId = info.getAppid();
                req.partnerId = info.getMchId();
                req.prepayId = info.getPrepayId();
                req.nonceStr = info.getNoncestr();
                req.timeStamp = info.getTimestamp();
                req.packageValue = info.getPackages();
                req.sign = info.getPaySign();
                req.extData = "app data";
                api.sendReq(req);
            }
        }
    }

    /**
     * Both values are turned into strings with "" +, so a null productNumber is sent as the text
     * "null". The response is parsed as PayDataEntity and delivered on the main thread to
     * PayResultConsumer. Errors go to the shared default error callback, and the completion and
     * subscribe hooks do nothing.
     */
    public static void createContractOrder(FlutterMethodHandler handler, Activity activity, int payType, String productNumber) {
        HashMap map = new HashMap();
        map.put("pay_type", "" + payType);
        map.put("product_number", "" + productNumber);
        ArouterRequest request = ArouterRequest.create("/company/contractOrder/create");
        request.addAll(map);
        Observable<PayDataEntity> stream = request.toObservable(new TypeReference<>(PayDataEntity.class)).observeOn(SchedulerUtils.mainThread());
        PayResultConsumer consumer = new PayResultConsumer(handler, activity);
        Callbacks.ErrorCallback onError = Callbacks.DEFAULT_ERROR;
        stream.subscribe(new LambdaObserver<>(consumer, onError, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer()));
    }

    /**
     * Follows the same request pattern as createContractOrder, but against the recharge endpoint.
     * Its consumer also receives payType, so it knows which channel the order was created for.
     */
    public static void createRechargeOrder(FlutterMethodHandler handler, Activity activity, int payType, String amount) {
        HashMap map = new HashMap();
        map.put("amount", "" + amount);
        map.put("pay_type", "" + payType);
        ArouterRequest request = ArouterRequest.create("/company/balance/createCashRechargeOrder");
        request.addAll(map);
        Observable<PayDataEntity> stream = request.toObservable(new TypeReference<>(PayDataEntity.class)).observeOn(SchedulerUtils.mainThread());
        PayDataConsumer consumer = new PayDataConsumer(handler, payType, activity);
        Callbacks.ErrorCallback onError = Callbacks.DEFAULT_ERROR;
        stream.subscribe(new LambdaObserver<>(consumer, onError, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer()));
    }

    /**
     * Any key these branches read with toString() or an unboxing cast must be present. A missing
     * key throws NullPointerException, and so does a null "method", because a switch on a null
     * String throws.
     */
    @Override
    public final void onRoute(String event, Map<String, Object> map) {
        // With no top activity there is nothing to launch from or show popups on, so the event is
        // silently ignored.
        Activity activity = RouteDispatcher.RouteDispatcherHolder.INSTANCE.topActivity;
        if (activity == null) {
            return;
        }
        Log.e(event, map.toString());
        // This serializable wrapper around the raw arguments goes into every Bundle. The branches
        // that forward the bundle therefore give the target activity the full Flutter map as
        // "map".
        BaseSerializableFlutterMap flutterMap = new BaseSerializableFlutterMap();
        flutterMap.arguments = map;
        Bundle bundle = new Bundle();
        bundle.putSerializable("map", flutterMap);
        bundle.putBoolean("jump_flutter", true);
        String method = (String) map.get("method");
        // 65535 matches no case below, so an unknown method is logged and then ignored.
        char action = 65535;
        switch (method) {
            case "export_download_url":
                action = 0;
                break;
            case "pay_native":
                action = 1;
                break;
            case "goto_todo_approve":
                action = 2;
                break;
            case "refresh_approval":
                action = 3;
                break;
            case "goto_insure_claims_process":
                action = 4;
                break;
            case "Flutter_Error":
                action = 5;
                break;
            case "gotoChooseNativeFile":
                action = 6;
                break;
            case "gotoWebPage":
                action = 7;
                break;
            case "goto_open_preview_share":
                action = 8;
                break;
            case "native_logout":
                action = 9;
                break;
            case "pay_native_balance_recharge":
                action = 10;
                break;
            case "gotoInsuranceScheme":
                action = 11;
                break;
            case "create_work_order":
                action = 12;
                break;
            case "goto_share_wx_link":
                action = 13;
                break;
            case "gotoContractSignWebActivity":
                action = 14;
                break;
            case "goto_insure_detail":
                action = 15;
                break;
            case "goto_mark_camera":
                action = 16;
                break;
            case "finish_flutter_activity":
                action = 17;
                break;
            case "goto_insure_ele_policy":
                action = 18;
                break;
            case "goto_contract_preview":
                action = 19;
                break;
            case "goto_sign_hand":
                action = 20;
                break;
            case "callPhonePage":
                action = 21;
                break;
            case "goto_base_web":
                action = 22;
                break;
            case "uploadFileToQiniu":
                action = 23;
                break;
            case "goto_recharge_balance_web":
                action = 24;
                break;
            case "goto_add_address":
                action = 25;
                break;
            case "roster_filter_rules":
                action = 26;
                break;
            case "gotoMyPhotos":
                action = 27;
                break;
            case "goto_roster_filter_attendance":
                action = 28;
                break;
            case "update_user_config":
                action = 29;
                break;
            case "goto_open_preview":
                action = 30;
                break;
            case "save_head_office":
                action = 31;
                break;
            case "goto_todo_one_details":
                // ' ' is 32 and '!' is 33, which keeps the action codes consecutive after 31.
                action = ' ';
                break;
            case "goto_show_project_dialog":
                action = '!';
                break;
        }
        String webTitle = "";
        // break and return end the same way here, because nothing follows the switch.
        switch (action) {
            case 0:
                // The storage callback does the download only if every requested permission in the
                // group is granted.
                XXPermissions.with(activity).permission(Permission.Group.STORAGE).request(new StoragePermissionCallback(map, activity));
                break;
            case 1:
                // Stores which payment flow started; case 10 writes its own method name, so the
                // value always reflects the most recent flow.
                App.appViewModel.payType.setValue("pay_native");
                String number = map.get("number").toString();
                AppHelper.showBottomListPopup(activity, 20, payChannels, new PayMethodListener(this, activity, number));
                break;
            case 2:
                // Stores a flag and then brings MainActivity to the top with an empty bundle
                // instead of the Flutter one.
                DeviceSecurityHelper.putBoolean("JUMP_TODO_PAGE", true);
                ActivityNavigator.startActivityClearTop(MainActivity.class, new Bundle());
                break;
            case 3:
                App.appViewModel.refreshApproval.setValue(Boolean.TRUE);
                break;
            case 4:
                bundle.putString("order_number", (String) map.get("order_number"));
                bundle.putString("guarantee", (String) map.get("guarantee"));
                // A non-empty guarantee opens the detail screen; a missing or empty one opens the
                // claims list. For example, guarantee "G1" opens ClaimsProcessDetailActivity,
                // while "" opens ClaimsProcessActivity.
                ActivityNavigator.startActivity((!TextUtils.isEmpty((String) map.get("guarantee")) ? ClaimsProcessDetailActivity.class : ClaimsProcessActivity.class), bundle);
                break;
            case 5:
                // An empty error message ends handling early. A non-empty one is logged and also
                // written to the log file between fixed start and end markers.
                if (!TextUtils.isEmpty((String) map.get("error_msg"))) {
                    l_2.b("Flutter 报错了 " + map.get("error_msg"));
                    LogUtils.write("Flutter 报错  Start -- " + map.get("error_msg") + " | Flutter Error End");
                    break;
                } else {
                    return;
                }
            case 6:
                ActivityNavigator.startActivity(ChooseNativeWorkFileActivity.class, bundle);
                break;
            case 7:
                bundle.putString("URL", map.get("url").toString());
                ActivityNavigator.startActivity(FddWebActivity.class, bundle);
                break;
            case 8:
                // Expects a JSON string holding a list and an index. Empty data, or data that does
                // not parse, ends the branch without showing anything.
                String data = map.get("data").toString();
                l_2.b("拿到的内容 --- " + data);
                if (TextUtils.isEmpty(data)) {
                    return;
                }
                BasePreviewShareEntity basePreviewShareEntity = JsonUtils.fromJson(BasePreviewShareEntity.class, data);
                if (basePreviewShareEntity == null) {
                    return;
                }
                ArrayList arrayList = new ArrayList();
                for (BasePreviewItemShareEntity basePreviewItemShareEntity : basePreviewShareEntity.getList()) {
                    ImageEntity imageEntity = new ImageEntity();
                    imageEntity.setPhotoUUid(null);
                    // The item type must be a numeric string, or parseInt throws
                    // NumberFormatException. Type "2" is treated as a video, with the same source
                    // URL used for both the video and its cover. Any other type is treated as a
                    // photo, with that URL used for both the preview and the original.
                    imageEntity.setResouceType(Integer.parseInt(basePreviewItemShareEntity.getType()));
                    if ("2".equals(basePreviewItemShareEntity.getType())) {
                        imageEntity.setVideoUrl(basePreviewItemShareEntity.getSource_url());
                        imageEntity.setVideoCoverUrl(basePreviewItemShareEntity.getSource_url());
                    } else {
                        imageEntity.setPhotoUrl(basePreviewItemShareEntity.getSource_url());
                        imageEntity.setOriginalUrl(basePreviewItemShareEntity.getSource_url());
                    }
                    arrayList.add(imageEntity);
                }
                // The index from the payload selects which page the viewer opens on.
                int index = basePreviewShareEntity.getIndex();
                CustomImageViewPagerPopup customImageViewPagerPopup = new CustomImageViewPagerPopup(activity, arrayList, index);
                customImageViewPagerPopup.setShowWaterBtn(false);
                customImageViewPagerPopup.a = new XPopup.Builder(activity).a;
                customImageViewPagerPopup.p();
                return;
            case 9:
                AppHelper.logout();
                break;
            case 10:
                App.appViewModel.payType.setValue("pay_native_balance_recharge");
                String price = map.get("price").toString();
                AppHelper.showBottomListPopup(activity, 20, payChannelsRecharge, new PayChoiceListener(this, activity, price));
                break;
            case 11:
                String schemeUrl = (String) map.get("url");
                String projectName = (String) map.get("project_name");
                bundle.putString("url", DeviceSecurityHelper.getStringWithDefault("ENVIRONMENT_BASE_URL_M2", "https://m2.example") + schemeUrl);
                bundle.putString("project_name", projectName);
                ActivityNavigator.startActivity(InsureCompanyActivity.class, bundle);
                return;
            case 12:
                // Sets two flags in the shared view model so that screens observing either value
                // can react.
                App.appViewModel.workOrderCreated.setValue(Boolean.TRUE);
                App.appViewModel.refreshTodoEvent.setValue(Boolean.TRUE);
                return;
            case 13:
                String shareTitle = (String) map.get("title");
                String shareLink = (String) map.get("link");
                ShareParams shareParams = new ShareParams();
                shareParams.shareType = 1;
                shareParams.title = shareTitle;
                shareParams.url = shareLink;
                ShareManager.getInstance().share(shareParams, 2, activity);
                return;
            case 14:
                // Flattens the params map into the bundle. String values are stored as strings
                // under their keys, and Integer values as ints. A nested Map is reduced to a
                // string-only HashMap stored under "hashMap", with its Integer values turned into
                // text. Other value types are dropped. If several nested maps exist, they all use
                // the same "hashMap" key, so the last one processed wins. For example, {a:"x",
                // n:3, m:{k:5}} gives a="x", n=3 and hashMap={k:"5"}.
                Map params = (Map) map.get("params");
                l_2.b("-------data----" + params.toString());
                for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
                    if (entry.getValue() instanceof String) {
                        bundle.putString((String) entry.getKey(), (String) entry.getValue());
                    } else if (entry.getValue() instanceof Integer) {
                        bundle.putInt((String) entry.getKey(), ((Integer) entry.getValue()).intValue());
                    } else if (entry.getValue() instanceof Map) {
                        Map nested = (Map) entry.getValue();
                        HashMap hashMap = new HashMap();
                        for (Map.Entry nestedEntry : (Set<Map.Entry>) nested.entrySet()) {
                            if (nestedEntry.getValue() instanceof String) {
                                hashMap.put((String) nestedEntry.getKey(), (String) nestedEntry.getValue());
                            } else if (nestedEntry.getValue() instanceof Integer) {
                                hashMap.put((String) nestedEntry.getKey(), nestedEntry.getValue().toString());
                            }
                        }
                        bundle.putSerializable("hashMap", hashMap);
                    }
                }
                l_2.b("-------bundle----" + bundle.toString());
                ActivityNavigator.startActivity(ContractSignWebActivity.class, bundle);
                return;
            case 15:
                String insureUrl = (String) map.get("url");
                String insureTitle = (String) map.get("title");
                XPopup.Builder builder = new XPopup.Builder(activity);
                InsureSharePopup insureSharePopup = new InsureSharePopup(activity, insureUrl, insureTitle, new InsureShareListener());
                insureSharePopup.a = builder.a;
                insureSharePopup.p();
                return;
            case 16:
                String uuid = map.get("uuid").toString();
                String projectUuid = map.get("project_uuid").toString();
                bundle.putString("uuid", uuid);
                bundle.putString("project_uuid", projectUuid);
                // Passes uuid and project_uuid, which must both be present, to
                // CheckPermissionActivity.
                ActivityNavigator.startActivity(CheckPermissionActivity.class, bundle);
                return;
            case 17:
                // Closes whichever activity is on top, which is not necessarily a Flutter screen.
                activity.finish();
                return;
            case 18:
                bundle.putString("url", (String) map.get("url"));
                bundle.putString("user_name", (String) map.get("user_name"));
                bundle.putString("order_number", (String) map.get("order_number"));
                ActivityNavigator.startActivity(ElePolicyActivity.class, bundle);
                return;
            case 19:
                bundle.putString("url", (String) map.get("url"));
                bundle.putString("share_title", (String) map.get("share_title"));
                ActivityNavigator.startActivity(ContractPreviewActivity.class, bundle);
                return;
            case 20:
                bundle.putString("uuid", (String) map.get("uuid"));
                ActivityNavigator.startActivity(SignHandActivity.class, bundle);
                return;
            case 21:
                o_2.a((String) map.get("mobile"));
                return;
            case 22:
                String webUrl = map.get("url").toString();
                // A missing close or share flag means false, and a missing title leaves the empty
                // default from above.
                boolean isClose = map.get("close") != null ? ((Boolean) map.get("close")).booleanValue() : false;
                boolean share = map.get("share") != null ? ((Boolean) map.get("share")).booleanValue() : false;
                if (map.get("title") != null) {
                    webTitle = (String) map.get("title");
                }
                bundle.putString("url", webUrl);
                bundle.putString("title", webTitle);
                bundle.putBoolean("isClose", isClose);
                bundle.putBoolean("share", share);
                ActivityNavigator.startActivity(BaseH5Activity.class, bundle);
                return;
            case 23:
                String filePath = map.get("filePath").toString();
                // The loading dialog is shown before the upload starts. The uploader takes a list,
                // so the single path is wrapped in one.
                LoadingDialog.show(activity, "上传中");
                ArrayList<String> paths = new ArrayList<>();
                paths.add(filePath);
                FileUploader2.getInstance().uploadImages(activity, paths, new UploadCallback(activity));
                return;
            case 24:
                bundle.putString("url", map.get("url").toString());
                ActivityNavigator.startActivity(CorporateRechargeActivity.class, bundle);
                return;
            case 25:
                l_2.b("来这里了。11111");
                // Fine location is requested with an interceptor that shows the reason text. Only
                // a full grant, handled in the callback, opens the add-address screen.
                XXPermissions.with(activity).permission("android.permission.ACCESS_FINE_LOCATION").interceptor(new PermissionInterceptor("添加打卡地点，需要您提供精准的位置信息。")).request(new LocationPermissionCallback(bundle, map, activity));
                break;
            case 26:
                // Valid JSON is parsed into RosterFilterData and posted to the shared filter
                // value; an empty string changes nothing.
                String filterData = (String) map.get("filterData");
                if (!TextUtils.isEmpty(filterData)) {
                    App.appViewModel.rosterFilter.postValue(JsonUtils.fromJson(RosterFilterData.class, filterData));
                    return;
                } else {
                    return;
                }
            case 27:
                bundle.putString("uuid", (String) map.get("uuid"));
                bundle.putString("user_name", (String) map.get("user_name"));
                ActivityNavigator.startActivity(MyPhotosActivity.class, bundle);
                return;
            case 28:
                String rosterUuid = (String) map.get("uuid");
                String rosterName = (String) map.get("name");
                // The filter project is set before refreshData, so observers that react to the
                // refresh already see the new project.
                App.appViewModel.attendanceFilterProject.setValue(new BaseUuidEntity(rosterUuid, rosterName));
                App.appViewModel.refreshData.setValue(Boolean.TRUE);
                break;
            case 29:
                CameraConfigLoader.loadCameraConfig();
                return;
            case 30:
                // An empty URL shows an error toast instead of opening the image viewer.
                String imageUrl = map.get("url").toString();
                if (TextUtils.isEmpty(imageUrl)) {
                    ToastUtils.a("图片资源异常");
                    return;
                } else {
                    AppHelper.showImageViewer(activity, imageUrl, null);
                    return;
                }
            case 31:
                App.appViewModel.refreshData.setValue(Boolean.TRUE);
                break;
            case ' ':
                // Every one of these keys is required, and show_bottom_button must be a Boolean; a
                // missing or null value throws.
                bundle.putString("application_type", map.get("application_type").toString());
                bundle.putString("application_no", map.get("application_no").toString());
                bundle.putString("application_status", map.get("application_status").toString());
                bundle.putString("task_id", map.get("task_id").toString());
                bundle.putString("read_status", map.get("read_status").toString());
                bundle.putString("type", map.get("type").toString());
                bundle.putBoolean("show_bottom_button", ((Boolean) map.get("show_bottom_button")).booleanValue());
                ActivityNavigator.startActivity(TodoDetailActivity.class, bundle);
                return;
            case '!':
                // Blocks the picker only when the user cannot switch to any project and is limited
                // to a project, a team or themselves. For example, canSwitchAnyProject false with
                // limitedToTeam true shows the toast, while canSwitchAnyProject true always opens
                // the drawer.
                if (!StoragePaths.canSwitchAnyProject && (StoragePaths.limitedToProject || StoragePaths.limitedToTeam || StoragePaths.limitedToSelf)) {
                    ToastUtils.a("暂无可切换项目");
                    return;
                }
                // Missing flags fall back to defaults: isChangeAppProject is true, isNeedAll and
                // isHeadOffice are false, and project_uuid is an empty string.
                boolean isChangeAppProject = map.get("isChangeAppProject") != null ? ((Boolean) map.get("isChangeAppProject")).booleanValue() : true;
                boolean isNeedAll = map.get("isNeedAll") != null ? ((Boolean) map.get("isNeedAll")).booleanValue() : false;
                boolean isHeadOffice = map.get("isHeadOffice") != null ? ((Boolean) map.get("isHeadOffice")).booleanValue() : false;
                AppHelper.showPagerDrawer(activity, map.get("project_uuid") != null ? (String) map.get("project_uuid") : "", isChangeAppProject, isNeedAll, isHeadOffice, new ProjectSelectCallback());
                return;
        }

    }
}
