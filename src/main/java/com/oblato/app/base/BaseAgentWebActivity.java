/*
 * Base for activities that show one web page through AgentWeb, inside a parent view the subclass
 * supplies and under the shared title bar. The page is built in onPostCreate, after the subclass
 * has set up its view. If a stored TOKEN and a URL both exist, cookies are cleared and the token
 * is set as a cookie for that URL. AgentWeb is then created with extra headers, a JavaScript
 * bridge object and a user-agent prefix, and the URL is loaded. The inner clients log navigation,
 * requests and console output, and the chrome client copies page titles into the toolbar.
 * Lifecycle overrides pass resume, pause and destroy on to the web view and can reload it.
 */
package com.oblato.app.base;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.d_2;
import com.blankj.utilcode.util.l_2;
import com.oblato.app.weight.CustomTabBar;
import com.oblato.ui.activity.ErrorActivity;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.DefaultWebClient;
import com.oblato.R;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import app.startup.JsBridge;

import me.hgj.mvvmhelper.base.BaseVBActivity;
import me.hgj.mvvmhelper.base.BaseViewModel;
import me.hgj.mvvmhelper.util.XLog;

import app.security.util.DeviceSecurityHelper;

import statusbar.SystemBarStyler;

/**
 * 需要单独使用AgentWeb的页面 继承自己
 */
public abstract class BaseAgentWebActivity<VM extends BaseViewModel, DB extends ViewBinding>
        extends BaseVBActivity<VM, DB> {

    /**
     * Used as the log tag by both inner client classes.
     */
    public String tag = "BaseAgentWebActivity";

    /**
     * Null until initAgentWeb runs, which is why the back button and lifecycle methods check it
     * first.
     */
    public AgentWeb.PreAgentWeb agentWeb;
    public CustomTabBar toolbar;

    // 是否在onRestart和onResume中自动调用reload方法
    public boolean reloadOnRestart = false;
    // 是否以网页标题自动覆盖原始标题
    public boolean updateTitle = true;
    // 返回按钮 true=直接退出，false=Web返回
    public boolean forceFinish = false;

    /**
     * 初始化沉浸式
     */
    @Override
    public final void initStatusBar() {
        // ErrorActivity gets no bar styling; every other subclass gets white bars with dark icons
        // around the toolbar.
        if (!((Object) this instanceof ErrorActivity)) {
            SystemBarStyler styler = SystemBarStyler.with(this);
            styler.statusBarColor(R.color.white);
            styler.navigationBarColor(R.color.white);
            styler.titleBar(toolbar);
            styler.statusBarDarkFont(true);
            styler.init();
        }
    }


    /**
     * 初始化根布局
     *
     * @return 根布局
     */
    @Override
    @Nullable
    public final View getTitleBarView() {
        View view = LayoutInflater.from(this).inflate(2131558651, null);
        toolbar = view.findViewById(2131362100);
        // Goes one step back in web history when there is one, unless forceFinish is set; with no
        // AgentWeb yet or no history, the activity finishes.
        toolbar.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //置顶返回按钮
                if (agentWeb != null && agentWeb.get().getWebCreator().getWebView().canGoBack() && !forceFinish)
                    agentWeb.get().back();
                else
                    finish();
            }
        });
        return view;

    }

    /**
     * Called several times in initAgentWeb, for the cookie, the headers and the load, so each call
     * should give the same URL.
     */
    public abstract String getUrl();

    public abstract ViewGroup getAgentWebParent();

    /**
     * Empty means the toolbar follows the page title; any other value replaces every page title.
     */
    public String getDefaultTitle() {
        return "";
    }


    public final void initAgentWeb() {
        String x_token = DeviceSecurityHelper.getString("TOKEN");
        // Cookie setup is skipped when the token or the URL is empty; the headers below are still
        // added with the token as read.
        if (!TextUtils.isEmpty(x_token) && !TextUtils.isEmpty(getUrl())) {
            //清理之前的Cookie
            AgentWebConfig.removeAllCookies();
            //重新换 Cookie
            AgentWebConfig.syncCookie(getUrl(), "xmjz_token=" + x_token);
            // Logs only whether a cookie is now present for the URL, never its value.
            l_2.b("AgentWeb Token - " + (TextUtils.isEmpty(AgentWebConfig.getCookiesByUrl(getUrl())) ? "empty" : "set"));
        }
        l_2.b("AgentWeb url - " + getUrl());
        // The three extra headers are keyed to getUrl(), and the third carries the value of
        // d_2.b().
        agentWeb = AgentWeb.with(this)//传入Activity
                .setAgentWebParent(getAgentWebParent(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))//传入AgentWeb的父控件
                .useDefaultIndicator()// 使用默认进度条
                .setWebViewClient(webViewClient)
                .setWebChromeClient(chromeClient)
                .additionalHttpHeader(getUrl(), "xmjztoken", x_token)
                .additionalHttpHeader(getUrl(), "xmjzplatform", "android")
                .additionalHttpHeader(getUrl(), "xmjzversion", d_2.b())
                .setMainFrameErrorView(2131558487, -1) // 参数1是错误显示的布局，参数2点击刷新控件ID -1表示点击整个布局都刷新
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK) //STRICT_CHECK 校验域名合法性
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)// 打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Url
                .createAgentWeb()//创建AgentWeb
                .ready();//设置 WebSettings。
        // Exposes the bridge to page scripts as WebViewJavascriptBridge; it is added before go()
        // so it is in place for the first load.
        agentWeb.get()
                .getJsInterfaceHolder()
                .addJavaObject("WebViewJavascriptBridge", createJsBridge());
        WebSettings webSettings = agentWeb.get().getAgentWebSettings().getWebSettings();
        // Builds the agent from a fixed prefix and the value of d_2.b(), then a space, then the
        // WebView's default string, which is kept whole at the end.
        String userAgent = "XmjzCapp/" + com.blankj.utilcode.util.d_2.b() + " " + webSettings.getUserAgentString();
        l_2.b("UserAgent - " + userAgent);
        webSettings.setUserAgentString(userAgent);
        webSettings.setAllowContentAccess(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSaveFormData(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLoadsImagesAutomatically(true);
        // Loads only after all settings are applied, so the first page already uses them.
        agentWeb.go(getUrl());
        agentWeb.get().getWebLifeCycle().onResume();
    }

    // ========================================== 使用 JsBridge 方法 ==========================================
    public JsBridge createJsBridge() {
        // Needs agentWeb already built; initAgentWeb calls it only after createAgentWeb and ready.
        return new JsBridge(agentWeb.get());
    }

    // ========================================== 使用 AgentWeb 方法 ==========================================

    public WebViewClientImpl webViewClient = new WebViewClientImpl();

    public class WebViewClientImpl extends WebViewClient {

        @Override
        public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
            XLog.a("shouldOverrideUrlLoading ", tag, 5);
            return super.shouldOverrideUrlLoading(webView, url);
        }

        @RequiresApi(api = 21)
        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            l_2.b("shouldOverrideUrlLoading ", tag);
            return super.shouldOverrideUrlLoading(view, request);
        }

        @RequiresApi(api = 21)
        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
            XLog.a("shouldInterceptRequest ", tag, 5);
            // Hands off to the String overload, so both request paths end in the same super call;
            // such requests are logged twice.
            return this.shouldInterceptRequest(webView, request.getUrl().toString());
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
            XLog.a("shouldInterceptRequest ", tag, 5);
            return super.shouldInterceptRequest(webView, url);
        }

        @Override
        public final void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        public final void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }

    public WebChromeClientImpl chromeClient = new WebChromeClientImpl();

    public class WebChromeClientImpl extends WebChromeClient {
        /**
         * A one-element array holding the view passed to onShowCustomView.
         */
        public final View[] customView = new View[]{null};

        @Override
        public final void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            XLog.a("H5的 title -> " + title, tag, 5);
            // Titles with a slash are ignored, as is every title when updateTitle is false.
            // Otherwise a non-empty default title wins; with no default, "Home" is shown as is and
            // "httpbin" becomes an empty title.
            if (toolbar != null && !title.contains("/") && updateTitle) // 特定页面的标题已经编辑，不再修改
                toolbar.setTitle(TextUtils.isEmpty(getDefaultTitle()) ? title.contains("http") ? "" : title : getDefaultTitle());
        }

        @Override
        public final void onShowCustomView(View view, CustomViewCallback callback) {
            customView[0] = view;
            super.onShowCustomView(view, callback);
        }

        @Override
        public final void onHideCustomView() {
            super.onHideCustomView();
        }

        @Override
        public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            XLog.a("H5_LOG -> " + consoleMessage.message(), tag, 5);
            // Returning true marks the message as handled, so it is only written through XLog.
            return true;
        }

        @Override
        public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            XLog.a("onShowFileChooser 打开相册", tag, 5);
            return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }
    }

    // ========================================== BaseActivity生命周期 ==========================================

    /**
     * 请求成功后进行界面更新
     */
    @Override
    public void observeViewModel() {
        l_2.b("来到BaseWeb 这里了 onRequestSuccess");
    }


    /**
     * 初始化界面观察者的监听
     */
    @Override
    public void observeAppEvents() {
        l_2.b("来到BaseWeb 这里了 initObserver");
    }


    /**
     * 在子类 initView 之后初始化 AgentWeb（getUrl 可能依赖 initView 中读取的参数）
     */
    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initAgentWeb();
        l_2.b("来到BaseWeb 这里了 initView");
    }


    @Override
    public void onRestart() {
        super.onRestart();
        // Reloads the current page only when reloadOnRestart is set.
        if (agentWeb != null && reloadOnRestart) agentWeb.get().getUrlLoader().reload();
    }

    @Override
    public void onResume() {
        if (agentWeb != null) {
            // The web view resumes before the activity's own onResume, and in onPause it pauses
            // before super.
            agentWeb.get().getWebLifeCycle().onResume();
        }
        if (agentWeb != null && reloadOnRestart) agentWeb.get().getUrlLoader().reload();
        super.onResume();
    }

    @Override
    public void onPause() {
        if (agentWeb != null) {
            agentWeb.get().getWebLifeCycle().onPause();
        }
        super.onPause();
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The web view is destroyed after the activity's own teardown, and only if AgentWeb was
        // ever built.
        if (agentWeb != null) agentWeb.get().destroy();
    }
}
