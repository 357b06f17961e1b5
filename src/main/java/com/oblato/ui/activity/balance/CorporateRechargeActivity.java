/*
 * Shows a corporate recharge web page in an AgentWeb container and gives that page a JavaScript
 * bridge. The page address comes from the launching intent's "url" extra. Through the bridge the
 * page can close this activity, open another H5 page, or ask for a photo. A photo request runs in
 * this order: PickPhotoTask, then PhotoSourceListener, then the camera or album permission
 * callback, then uploadFile. uploadFile shows a loading dialog and hands the file path to
 * UploadManager with the "personnel/" prefix and an UploadCallback built with this activity.
 */
package com.oblato.ui.activity.balance;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import app.media.FileUploader2;
import loading.LoadingDialog;
import app.ui.popup.AppHelper;
import app.startup.JsBridge;
import upload.UploadCallback;
import upload.UploadManager;

import com.oblato.app.base.BaseAgentWebActivity;
import com.oblato.databinding.ActivityCorporateRechargeBinding;
import com.just.agentweb.AgentWeb;

import me.hgj.mvvmhelper.base.BaseViewModel;

import org.json.JSONException;
import org.json.JSONObject;

public class CorporateRechargeActivity extends BaseAgentWebActivity<BaseViewModel, ActivityCorporateRechargeBinding> {

    public static final int DEFAULT_INDEX = 0;

    /**
     * The order of this array matters: PhotoSourceListener treats index 0 as the camera and index
     * 1 as the album.
     */
    public String[] pickOptions = {"拍照","相册"};

    public String url;

    /**
     * Called by the camera and album result callbacks with a local image path.
     */
    public static void uploadFile(CorporateRechargeActivity p,String r3){
        LoadingDialog.show(p , "上传中");
        UploadManager.getInstance().upload(p, r3, "personnel/", new UploadCallback(p));
    }

    public final void initData() {

    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        toolbar.setTitle("对公充值");

        // Both the intent and its extras are checked. If either is missing, url stays null and
        // getUrl returns null.
        if (null != getIntent() && null != getIntent().getExtras()){
            url = getIntent().getExtras().getString("url");
        }
        reloadOnRestart = false;
    }

    @Override
    public final void initListener() {

    }

    @Override
    public final ViewGroup getAgentWebParent() {
        return binding.container;
    }

    @Override
    public final JsBridge createJsBridge() {
        return new WebJsInterface(agentWeb.get());
    }

    @Override
    public final String getUrl() {
        return url;
    }


    /**
     * 与JS的交互类
     */
    public final class WebJsInterface extends JsBridge {

        /**
         * Holds the outer activity. PickPhotoTask and the permission callbacks reach the activity
         * through this field.
         */
        final CorporateRechargeActivity activity = CorporateRechargeActivity.this;

        public WebJsInterface(AgentWeb  agentWeb) {
            super(agentWeb);
        }

        /**
         * backPage and goPublicRechargeOrder both ignore their data and just finish the activity.
         */
        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void backPage( String data) {
            CorporateRechargeActivity.this.finish();
        }

        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void goPublicRechargeOrder( String data) {
            CorporateRechargeActivity.this.finish();
        }

        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        @Override
        public void openNewPromptUrl(String data) {
            // Expects JSON with a "url" key. Bad JSON or a missing key throws JSONException, which
            // is only printed. An empty url opens nothing.
            try {
                JSONObject jsonObject = new JSONObject(data);
                String url = jsonObject.getString("url");
                if (!TextUtils.isEmpty(url)){
                    AppHelper.openH5Page(url);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void uploadMedia(String data) {
            // JavaScript bridge methods run on a WebView background thread, so the popup is posted
            // to the UI thread. The data argument is not read.
            activity.runOnUiThread(new PickPhotoTask(this));
        }

    }
}
