/*
 * Hosts the contract signing page and turns the page's sign request into a share of the signing
 * link. The page calls doContractSign, which saves the chosen share mode and then requests data
 * according to the intent's type extra. Type 100 requests share info directly. Type 200 first
 * requests department members, and any result on membersDepartLiveData then triggers the
 * share-info request. ContractShareObserver handles the share info: it shares the link and shows a
 * popup that finishes this activity when closed. getUrl passes the saved share mode and the
 * customer id to the page as query parameters.
 */
package com.oblato.ui.activity.custom;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import androidx.lifecycle.Observer;

import app.security.util.DeviceSecurityHelper;
import app.startup.JsBridge;

import com.blankj.utilcode.util.l_2;
import com.oblato.app.base.BaseAgentWebActivity;
import com.oblato.databinding.ActivityContractSignWebBinding;
import com.oblato.viewmodel.request.ContractViewModel;
import com.just.agentweb.AgentWeb;

import java.io.Serializable;
import java.util.HashMap;

import org.json.JSONObject;

public class ContractSignWebActivity extends BaseAgentWebActivity<ContractViewModel, ActivityContractSignWebBinding> {
    //分享方式类型，默认为 2
    public int shareMode = 2;
    public String shareTitle;
    public String url;
    /**
     * Sent to the page as customId and passed to requestContractShareInfo. It is null when the
     * extra is absent, in which case getUrl leaves customId out.
     */
    public String customerId;
    public String contractUuid;

    @Override
    public void observeViewModel() {
        // Share info from either path ends up here; the observer reads shareMode back from the
        // saved preference, not from this field.
        viewModel.contractShareInfoLiveData.observe(this, new ContractShareObserver(ContractSignWebActivity.this));
        //选择部门回调回执
        viewModel.membersDepartLiveData.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // Ignores the value it receives; any emission leads on to the share-info request,
                // which is how type 200 reaches ContractShareObserver.
                viewModel.requestContractShareInfo(customerId, contractUuid);
            }
        });
    }

    /**
     * 页面加载
     *
     * @param savedInstanceState
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        toolbar.setTitle("合同编辑");
        if (null != getIntent() && null != getIntent().getExtras()) {
            url = getIntent().getExtras().getString("url");
            boolean goto_main = getIntent().getExtras().getBoolean("goto_main", true);
            contractUuid = getIntent().getExtras().getString("contract_uuid");
            customerId = getIntent().getExtras().getString("customer_id");
            shareTitle = getIntent().getExtras().getString("share_title");
        }

        // Reads the mode last saved by doContractSign, default 2, so the page address reflects the
        // previous choice.
        shareMode = DeviceSecurityHelper.getInt("SHARE_MODE_TYPE", 2);

        l_2.b("分享方式 shareWX =" + shareMode);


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
        return new ContractSignJsInterface(agentWeb.get());
    }

    @Override
    public String getUrl() {
        if (!TextUtils.isEmpty(customerId)) {
            // Appends with "&", so url must already hold a query string. For example, url
            // "p?id=1", mode 2 and customer "c9" give "p?id=1&shareType=2&customId=c9".
            return url + "&" + "shareType=" + shareMode + "&customId=" + customerId;

        } else
            return url + "&" + "shareType=" + shareMode;
    }


    public final class ContractSignJsInterface extends JsBridge {

        public ContractSignJsInterface(AgentWeb agentWeb) {
            super(agentWeb);
        }

        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void backPage() {
            finish();
        }

        @JavascriptInterface
        public void doContractSign(String json) {
            l_2.b("json =" + json);
            try {
                if (null != getIntent() && null != getIntent().getExtras()) {
                    // Both values come from the launching intent, not from the page's JSON; an
                    // absent type reads as 0.
                    Serializable hashMap = getIntent().getSerializableExtra("hashMap");
                    int typ = getIntent().getIntExtra("type", 0);

                    if (!TextUtils.isEmpty(json)) {
                        JSONObject jsonObject = new JSONObject(json);
                        l_2.b("-----hashMap---" + hashMap);
                        l_2.b("-----type---" + typ);
                        // Returns before saving the share mode whenever no hashMap extra was
                        // passed, whatever the type.
                        if (hashMap == null) {
                            return;
                        }
                        //存储分享方式类型
                        DeviceSecurityHelper.putInt("SHARE_MODE_TYPE", Integer.parseInt(jsonObject.getString("shareType")));
                        // The mode has just been saved, so ContractShareObserver reads the new
                        // value when the share info arrives. A missing or non-numeric shareType
                        // throws before this line, and the catch then skips both requests. Types
                        // other than 100 and 200 save the mode but request nothing.
                        if (typ == 100) {
                            //单纯的签署合同
                            viewModel.requestContractShareInfo(customerId, contractUuid);
                        } else if (typ == 200) {
                            //选择部门
                            viewModel.requestMembersDepart((HashMap<String, Object>) hashMap);
                        }

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }


}
