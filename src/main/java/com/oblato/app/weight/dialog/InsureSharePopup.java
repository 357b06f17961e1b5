/*
 * Shows a bottom-sheet popup that loads a URL in an embedded AgentWeb view and offers close and
 * share buttons. onCreate builds the web view inside the layout's content container, loads the URL
 * and wires the three buttons; each tears down the web lifecycle and dismisses the popup, and the
 * share button first hands the stored title and URL to ShareManager. onDismiss repeats the
 * teardown for any other way the popup closes.
 */
package com.oblato.app.weight.dialog;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.amap.api.col._3sl.x4_2;
import com.oblato.R;
import com.just.agentweb.AgentWeb;
import com.lxj.xpopup.core.BottomPopupView;

import app.flutter.route.InsureShareListener;
import share.ShareManager;
import share.ShareParams;

public class InsureSharePopup extends BottomPopupView {

    public Activity activity;
    public AgentWeb.PreAgentWeb agentWeb;
    public String url;
    public String title;
    public ShareListener listener;

    public interface ShareListener {
    }

    public InsureSharePopup(@NonNull Activity context, String url, String title, InsureShareListener listener) {
        super(context);
        this.activity = context;
        this.url = url;
        this.title = title;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pager_dialog_share;
    }

    @Override
    public int getMaxHeight() {
        // Caps the sheet height at x4_2.w() divided by 1.2, truncated to an int; for example, 1200
        // gives 1000.
        return (int) (x4_2.w() / 1.2);
    }

    @Override
    public final void onCreate() {
        agentWeb = AgentWeb.with(activity)
                .setAgentWebParent((ViewGroup) this.findViewById(R.id.ll_content), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready();
        agentWeb.go(url);
        // Resumes the web lifecycle right after loading, so the page is active while the popup is
        // shown.
        agentWeb.get().getWebLifeCycle().onResume();
        this.findViewById(R.id.iv_close).setOnClickListener(v -> {
            agentWeb.get().getWebLifeCycle().onDestroy();
            dismiss();
        });
        this.findViewById(R.id.iv_field).setOnClickListener(v -> {
            dismiss();
            agentWeb.get().getWebLifeCycle().onDestroy();
        });
        // Shares the title and URL passed to the constructor, not whatever page the web view has
        // navigated to since.
        this.findViewById(R.id.iv_share).setOnClickListener(v -> {
            agentWeb.get().getWebLifeCycle().onDestroy();
            ShareParams shareParams = new ShareParams();
            shareParams.shareType = 1;
            shareParams.title = title;
            shareParams.url = url;
            ShareManager.getInstance().share(shareParams, 2, activity);
            dismiss();
        });

    }

    @Override
    public final void onShow() {
        Log.e("tag", "PagerDrawerPopup onShow");
    }

    @Override
    public final void onDismiss() {
        // agentWeb is only assigned in onCreate, so it is still null if the popup is dismissed
        // before onCreate runs.
        if (agentWeb != null) {
            agentWeb.get().getWebLifeCycle().onDestroy();
        }
        Log.e("tag", "PagerDrawerPopup onDismiss");
    }
}
