/*
 * Hosts a web page inside the base web-view activity, set up from intent extras read in initView:
 * the address, a default title, a force-finish flag and whether a share icon appears. getUrl and
 * getDefaultTitle hand those extras back to the base class, and getAgentWebParent supplies the
 * container the web view is placed in. Tapping the right toolbar icon shares the loaded address.
 */
package com.oblato.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.oblato.R;
import com.oblato.app.base.BaseAgentWebActivity;
import com.oblato.databinding.ActivityBaseH5Binding;

import share.ShareManager;
import share.ShareParams;

import me.hgj.mvvmhelper.base.BaseViewModel;

public class BaseH5Activity extends BaseAgentWebActivity<BaseViewModel, ActivityBaseH5Binding> {

    public String title;
    public String url;

    @Override
    public final void initView(Bundle savedInstanceState) {
        if (getIntent() != null && getIntent().getExtras() != null) {
            url = getIntent().getExtras().getString("url");
            title = getIntent().getExtras().getString("title");
            // Both flags default to false when absent, so a plain launch neither forces finishing
            // nor shows the share icon.
            boolean isClose = getIntent().getExtras().getBoolean("isClose", false);
            boolean share = getIntent().getExtras().getBoolean("share", false);
            forceFinish = isClose;
            if (share) {
                toolbar.setRightIcon(R.mipmap.ic_share);
            }
        }
    }

    @Override
    public final void initListener() {
        toolbar.setOnImageRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareParams params = new ShareParams();
                params.shareType = 1;
                // Uses whatever text the center title view holds at tap time, not the title extra.
                params.title = toolbar.getCenterTitleView().getText().toString();
                params.url = url;
                ShareManager.getInstance().share(params, 2, BaseH5Activity.this);
            }
        });
    }

    @Override
    public final void observeViewModel() {

    }

    @Override
    public final ViewGroup getAgentWebParent() {
        return binding.frameLayout;
    }

    @Override
    public final String getDefaultTitle() {
        return !TextUtils.isEmpty(title) ? title : "";
    }

    @Override
    public final String getUrl() {
        String url = "www.service.example";
        // TextUtils.isEmpty treats null as empty, so a missing or blank extra both fall back to
        // the fixed address.
        return !TextUtils.isEmpty(this.url) ? this.url : url;
    }
}
