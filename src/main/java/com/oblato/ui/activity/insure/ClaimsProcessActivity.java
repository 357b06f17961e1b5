/*
 * Shows the insurance claim records page, or a claim appeal page, in an AgentWeb view. initView
 * picks a relative path from the intent, and getUrl prefixes it with the base from AppHelper. The
 * page's JavaScript can open a follow-up screen, close this one, open a fixed help page, or start
 * a photo upload. uploadMedia shows a camera or gallery choice, and the picker result classes pass
 * the chosen file back to the static uploadImage.
 */
package com.oblato.ui.activity.insure;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import app.media.ImagePicker;
import app.startup.JsBridge;
import app.ui.popup.AppHelper;

import navigation.ActivityNavigator;
import loading.LoadingDialog;

import picker.PickerCallback;

import com.blankj.utilcode.util.l_2;
import com.oblato.app.base.BaseAgentWebActivity;
import com.oblato.databinding.ActivityClaimsProcessBinding;
import com.oblato.viewmodel.request.ContractViewModel;
import com.just.agentweb.AgentWeb;

import upload.UploadCallback;
import upload.UploadManager;

import org.json.JSONObject;

public class ClaimsProcessActivity extends BaseAgentWebActivity<ContractViewModel, ActivityClaimsProcessBinding> {
    /**
     * Read from the "order_number" extra; it is only used when no url extra is given.
     */
    public String orderNumber;
    public String guarantee;
    public String url;

    public static final int DEFAULT_SOURCE = 0;
    /**
     * Labels for the picker list. Their order must match the switch in uploadMedia, where index 0
     * opens the camera and index 1 opens the gallery.
     */
    public String[] pickOptions = {"拍照", "相册"};

    /**
     * 页面加载
     *
     * @param savedInstanceState
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        toolbar.setTitle("报案记录");
        // Sets the base class's reloadOnRestart flag, which ClaimsProcessDetailActivity does not
        // set.
        reloadOnRestart = true;

        if (null != getIntent() && null != getIntent().getExtras()) {
            orderNumber = getIntent().getExtras().getString("order_number");
            guarantee = getIntent().getExtras().getString("guarantee");
            url = getIntent().getExtras().getString("url");
        }

        // A url extra wins. Otherwise, when both order number and guarantee are non-empty, the
        // appeal path is built. For example, "A1" and "G2" give
        // "/syqj/insurance/appeal?order_number=A1&guarantee=G2&claims_status=1". If either value
        // is empty, the records list path is used.
        if (TextUtils.isEmpty(url)) {
            if (!TextUtils.isEmpty(orderNumber) && !TextUtils.isEmpty(guarantee)) {
                url = "/syqj/insurance/appeal?order_number=" + orderNumber + "&guarantee=" + guarantee + "&claims_status=1";
            } else {
                url = "/syqj/insurance/claimsrecords";
            }
        }

    }

    @Override
    public void observeViewModel() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public ViewGroup getAgentWebParent() {
        return binding.container;
    }

    @Override
    public JsBridge createJsBridge() {
        return new ClaimsProcessJsInterface(agentWeb.get());
    }

    @Override
    public String getUrl() {

        // url is always treated as a path appended to the base address.
        return AppHelper.getM2BaseUrl() + url;
    }

    @Override
    public String getDefaultTitle() {
        return "报案记录";
    }


    public final class ClaimsProcessJsInterface extends JsBridge {

        public ClaimsProcessJsInterface(AgentWeb agentWeb) {
            super(agentWeb);
        }

        @JavascriptInterface
        public void goAppeal(String json) {
            l_2.b("json --> " + json);
            //跳转申诉页面
            try {
                JSONObject jsonObject = new JSONObject(json);
                // A missing "url" key throws and is caught, so no screen opens.
                String url = jsonObject.getString("url");
                Bundle bundle = new Bundle();
                bundle.putString("url", "" + url);
                // ClaimsProcessDetailActivity uses this extra as its path ahead of any order
                // number or guarantee.
                ActivityNavigator.startActivity(ClaimsProcessDetailActivity.class, bundle);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        @JavascriptInterface
        public void insuranceBack(String json) {
            // The json argument is only logged; the screen closes whatever it holds.
            l_2.b("json --> " + json);
            //返回
            finish();
        }
        @JavascriptInterface
        public void insuranceExample(String json) {
            l_2.b("json --> " + json);
            //示例

            try {
                // Opens a fixed help page; a failure there is printed and the screen stays as it
                // is.
                AppHelper.openH5Page("https://help.example/help/listDetail?number=6724120566054404");
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @JavascriptInterface
        public void uploadMedia(String json) {
            // Called on the WebView's bridge thread, so the popup is shown on the UI thread. The
            // json argument is not read.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //选择图片
                    AppHelper.showBottomListPopup(
                            ClaimsProcessActivity.this,
                            DEFAULT_SOURCE,
                            pickOptions, new PickerCallback() {
                                @Override
                                public void onSelect(int index) {
                                    // Any index other than 0 or 1 matches no case, and nothing
                                    // opens.
                                    switch (index) {
                                        case 0:
                                            ImagePicker.openCamera2(ClaimsProcessActivity.this, new ClaimsProcessPhotoResult(ClaimsProcessActivity.this));
                                            break;
                                        case 1:
                                            ImagePicker.openGallery2(ClaimsProcessActivity.this, new ClaimsProcessPhotoResultAlt(ClaimsProcessActivity.this));
                                            break;
                                    }
                                }
                            });
                }
            });
        }

    }

    /**
     * Static so the photo result callbacks can start an upload for the activity they hold. It
     * shows a loading dialog first, then hands the file path and the "personnel/" folder to
     * UploadManager with an UploadCallback bound to this activity.
     */
    public static void uploadImage(ClaimsProcessActivity that, String path) {
        LoadingDialog.show(that, "上传中");
        UploadManager.getInstance().upload(that, path, "personnel/", new UploadCallback(that));
    }


}
