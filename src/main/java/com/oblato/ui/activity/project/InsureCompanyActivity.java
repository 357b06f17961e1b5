/*
 * Shows a project's insurance-plan web page inside the AgentWeb container that binding.frameLayout
 * provides, and gives that page a JavaScript bridge. initView reads url and project_name from the
 * intent extras, and getUrl later hands back that url. The page can use the bridge to close the
 * activity or to open one of six fixed help pages chosen by a number.
 */
package com.oblato.ui.activity.project;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.oblato.app.base.BaseAgentWebActivity;
import com.oblato.databinding.ActivityInsureCompanyBinding;
import com.oblato.viewmodel.request.ContractViewModel;
import com.just.agentweb.AgentWeb;

import org.json.JSONObject;

import app.startup.JsBridge;

import app.ui.popup.AppHelper;

/**
 * <p>描述：项目参保方案网页
 */
public class InsureCompanyActivity extends BaseAgentWebActivity<ContractViewModel, ActivityInsureCompanyBinding> {
    /**
     * Assigned only in initView from the intent's url extra, so it stays null when the intent
     * carries no extras.
     */
    public String url;

    @Override
    public void initView(Bundle bundle) {
        toolbar.setTitle("项目参保方案");
        updateTitle = false;
        // When there is no intent or no extras, both url and the subtitle are left unset.
        if (getIntent() != null && getIntent().getExtras() != null) {
            url = getIntent().getExtras().getString("url");
            String project_name = getIntent().getExtras().getString("project_name");
            toolbar.setSubTitle(project_name);
        }
    }

    @Override
    public ViewGroup getAgentWebParent() {
        return binding.frameLayout;
    }

    @Override
    public JsBridge createJsBridge() {
        return new InsureCompanyJsBridge(agentWeb.get());
    }

    @Override
    public String getUrl() {
        return url;
    }

    /**
     * 供网页调用的 JS 接口
     */
    public final class InsureCompanyJsBridge extends JsBridge {

        public InsureCompanyJsBridge(AgentWeb webIn) {
            super(webIn);

        }

        /**
         * @param data 网页参数
         */
        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void backCustomerDetail(String data) {

            // The data argument is never read; like backPage, this only closes the activity.
            InsureCompanyActivity.this.finish();
        }

        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void backPage() {

            InsureCompanyActivity.this.finish();
        }

        /**
         * Expects JSON such as {"num":"3"}; the num value picks one fixed help address, which is
         * then opened through AppHelper.openH5Page.
         */
        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void openAgreenTotal(String json) {
            try {
                // org.json's getString also turns a numeric num into text, so {"num":3} still
                // gives "3". A missing key or text that is not JSON throws, and the catch only
                // prints the stack trace, so no page opens.
                String key = new JSONObject(json).getString("num");
                String url;
                switch (key) {
                    case "1":
                        url = "https://m2.cleaning-app.example/help/listDetail?number=6724111934745828";
                        break;
                    case "2":
                        url = "https://m2.cleaning-app.example/help/listDetail?number=6724111955438709";
                        break;
                    case "3":
                        url = "https://m2.cleaning-app.example/help/listDetail?number=6724111951244788";
                        break;
                    case "4":
                        url = "https://m2.cleaning-app.example/help/listDetail?number=6724111955502564";
                        break;
                    case "5":
                        url = "https://m2.cleaning-app.example/help/listDetail?number=6724111955518693";
                        break;
                    case "6":
                        url = "https://m2.cleaning-app.example/help/listDetail?number=6724111951326572";
                        break;
                    // Any other key, such as "7" or "", returns without opening anything.
                    default:
                        return;
                }
                AppHelper.openH5Page(url);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

}
