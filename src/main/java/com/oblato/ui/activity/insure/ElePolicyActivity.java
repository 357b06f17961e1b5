/*
 * Displays an electronic insurance policy by loading a PDF viewer page whose "url" parameter is
 * the encoded policy address. The policy address and order number come from intent extras and are
 * combined in getUrl. The toolbar's right icon shares that same viewer address, titled with the
 * user's name when one was passed. The JavaScript bridge only lets the page close the screen.
 */
package com.oblato.ui.activity.insure;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import app.startup.JsBridge;
import app.ui.popup.AppHelper;

import com.oblato.app.base.BaseAgentWebActivity;
import com.oblato.databinding.ActivityElePolicyBinding;
import com.oblato.viewmodel.request.ContractViewModel;
import com.just.agentweb.AgentWeb;

import share.ShareManager;
import share.ShareParams;

import java.net.URLEncoder;

public class ElePolicyActivity extends BaseAgentWebActivity<ContractViewModel, ActivityElePolicyBinding> {
    /**
     * Policy address from the "url" extra. getUrl appends "&order_number=", so this address must
     * already hold a query string.
     */
    public String url;
    public String orderNumber;
    /**
     * Optional name from the "user_name" extra; it is only used as a prefix in the share title.
     */
    public String userName;

    @Override
    public void observeViewModel() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        toolbar.setTitle("电子保单");
        toolbar.setRightIcon(2131689508);

        if (null != getIntent() && null != getIntent().getExtras()) {
            url = getIntent().getExtras().getString("url");
            orderNumber = getIntent().getExtras().getString("order_number");
            userName = getIntent().getExtras().getString("user_name");

        }

    }

    @Override
    public void initListener() {
        toolbar.setOnImageRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareParams param = new ShareParams();
                // Fixed share type 1, not the saved share mode that the contract screens read.
                param.shareType = 1;
                // A non-empty name "U" gives "U的" followed by the toolbar's current title. With no
                // name, only the toolbar title is used.
                param.title = (!TextUtils.isEmpty(userName) ? (userName + "的") : "") + toolbar.getCenterTitleView().getText().toString();
                // Shares the wrapped viewer address from getUrl, not the raw policy address.
                param.url = getUrl();
                ShareManager.getInstance().share(param, 2, ElePolicyActivity.this);

            }
        });
    }

    @Override
    public ViewGroup getAgentWebParent() {
        return binding.frameLayout;
    }

    @Override
    public JsBridge createJsBridge() {
        return new ElePolicyJsInterface(agentWeb.get());
    }

    @Override
    public String getUrl() {
        // 保单地址编码后作为 pdf 页面的 url 参数
        String str = "";
        // For example, "p?a=1" and order "9" give "p?a=1&order_number=9". URL encoding turns this
        // into "p%3Fa%3D1%26order_number%3D9", so the whole address travels as one parameter
        // value.
        String urlStr = url + "&order_number=" + orderNumber;
        if (urlStr != null && !urlStr.equals("")) {
            try {
                str = URLEncoder.encode(new String(urlStr.getBytes(), "UTF-8"), "UTF-8");
            } catch (Exception e) {
                // If encoding fails, the viewer page is loaded with an empty url parameter.
                str = "";
            }
        }

        return AppHelper.getM2BaseUrl() + "/syqj/insurance/pdf?url=" + str;
    }


    public final class ElePolicyJsInterface extends JsBridge {

        public ElePolicyJsInterface(AgentWeb agentWeb) {
            super(agentWeb);
        }


        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void insuranceBack(String json) {
            //返回
            finish();
        }
    }


}
