/*
 * Shows an electronic contract page in an AgentWeb view and lets the page's JavaScript either
 * close the screen or share a link. initView reads the page address and an optional share title
 * from the launching intent. getUrl hands that address to the base class unchanged, and
 * createJsBridge supplies the bridge whose methods the page calls. shareContract parses the JSON
 * the page sends, then builds ShareParams and shares on the UI thread.
 */
package com.oblato.ui.activity.custom;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import app.startup.JsBridge;

import com.blankj.utilcode.util.l_2;
import com.oblato.app.base.BaseAgentWebActivity;
import com.oblato.databinding.ActivityContractPreviewBinding;
import com.oblato.viewmodel.request.ContractViewModel;
import com.just.agentweb.AgentWeb;

import share.ShareManager;
import share.ShareParams;

import org.json.JSONObject;

public class ContractPreviewActivity extends BaseAgentWebActivity<ContractViewModel, ActivityContractPreviewBinding> {
    /**
     * Page address from the "url" extra. It stays null when the intent carries no extras.
     */
    public String url;
    /**
     * Optional title from the "share_title" extra. shareContract uses a fixed default title when
     * this is null or empty.
     */
    public String shareTitle;

    @Override
    public void observeViewModel() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        toolbar.setTitle("预览电子合同");
        if (null != getIntent() && null != getIntent().getExtras()) {
            url = getIntent().getExtras().getString("url");
            shareTitle = getIntent().getExtras().getString("share_title");

        }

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
        return new ContractPreviewJsInterface(agentWeb.get());
    }


    public final class ContractPreviewJsInterface extends JsBridge {

        public ContractPreviewJsInterface(AgentWeb agentWeb) {
            super(agentWeb);
        }

        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void backPage() {
            finish();
        }

        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void shareContract(String json) {
            l_2.b("json =----shareContract----" + json);
            try {
                // Expects string fields share_url and shareType. If either field is missing, or
                // shareType is not numeric, an exception is thrown and caught below, so nothing is
                // shared.
                JSONObject jsonObject = new JSONObject(json);
                String shareUrl = jsonObject.getString("share_url");
                int shareType = Integer.parseInt(jsonObject.getString("shareType"));

                // JavascriptInterface methods run on a WebView background thread, so the share
                // call is posted to the UI thread.
                ContractPreviewActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {


                        ShareParams param = new ShareParams();
                        // A shareType of 2 maps to mode 1 and every other value maps to mode 4.
                        // For example, "2" gives 1 and "5" gives 4. ContractShareObserver uses the
                        // same mapping.
                        int mode = shareType == 2 ? 1 : 4;
                        param.shareType = mode;
                        param.title = TextUtils.isEmpty(shareTitle) ? "电子合同详情" : shareTitle;
                        param.text = shareUrl;
                        param.url = shareUrl;
                        ShareManager.getInstance().share(param, 2, ContractPreviewActivity.this);

                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }


    @Override
    public String getUrl() {
        // Returned exactly as received, with no base prefix and no extra query parameters, unlike
        // ContractSignWebActivity.getUrl.
        return url;
    }
}
