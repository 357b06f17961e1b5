// Stand-in for AgentWeb's WebViewClient (io.github.justson:agentweb-core, not on Maven Central): other-app links and the main-frame error page.
package com.just.agentweb;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class WebViewClient extends android.webkit.WebViewClient {
    AgentWeb agentWeb;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    /** Web pages load in the view; another scheme opens the app that handles it, as the builder said. */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (agentWeb == null || scheme == null || scheme.startsWith("http") || "file".equals(scheme) || "about".equals(scheme)
                || "javascript".equals(scheme) || "data".equals(scheme)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        boolean handled = intent.resolveActivity(agentWeb.activity.getPackageManager()) != null;
        if (!handled) return agentWeb.interceptUnknownUrl;
        if (agentWeb.openOtherPageWays == DefaultWebClient.OpenOtherPageWays.DISALLOW) return true;
        if (agentWeb.openOtherPageWays == DefaultWebClient.OpenOtherPageWays.ASK) {
            new AlertDialog.Builder(agentWeb.activity).setMessage("是否打开其他应用？")
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(android.R.string.ok, (d, w) -> agentWeb.activity.startActivity(intent))
                    .show();
        } else {
            agentWeb.activity.startActivity(intent);
        }
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (agentWeb != null) agentWeb.showError(false);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (agentWeb != null && request.isForMainFrame()) agentWeb.showError(true);
    }
}
