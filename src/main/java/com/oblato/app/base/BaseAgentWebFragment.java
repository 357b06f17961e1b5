/*
 * Hosts an AgentWeb page inside a fragment. Subclasses supply the container and URL, then call
 * initAgentWeb, which writes the stored token as cookies and headers, builds the web view, injects
 * the JS bridge, tunes WebSettings and loads the page. The resulting PreAgentWeb is shared with
 * the pause, resume and view-destroy callbacks, which forward to its web lifecycle only while it
 * exists. onDestroyView tears it down so a recreated view can initialise again, and
 * handleBackPress lets the host send back presses into web history first.
 */
package com.oblato.app.base;

import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.d_2;
import com.blankj.utilcode.util.p_2;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.DefaultWebClient;

import app.startup.JsBridge;
import config.ConfigKeys;
import util.SpUtil;

/**
 * 公共的 AgentWeb 宿主 Fragment。
 *
 * 封装了 AgentWeb 的初始化流程：
 * - Cookie / xmjz_token 注入
 * - 自定义 UA（XmjzCapp）
 * - JSBridge 通道注入
 * - WebView 参数配置
 * - 返回键拦截
 * - 生命周期管理
 *
 * 各页面通过子类实现 getUrl() / getAgentParent() 即可复用全部逻辑。
 */
public abstract class BaseAgentWebFragment extends Fragment {

    public final String TAG = "BaseAgentWebFragment";

    /**
     * Null until initAgentWeb builds it and again after onDestroyView, so every user either checks
     * it or runs inside a try.
     */
    public AgentWeb.PreAgentWeb preAgentWeb;
    /**
     * Stops initAgentWeb from running twice for the same view; only onDestroyView resets it.
     */
    public boolean mInitialized = false;

    // ================================================================
    // 子类必须实现的方法
    // ================================================================

    /** 返回 AgentWeb 的容器 ViewGroup。 */
    public abstract ViewGroup getAgentParent();

    /** 返回要加载的 H5 地址。 */
    public abstract String getUrl();

    /**
     * 创建 JSBridge 处理器。
     * 子类可返回 {@link app.startup.JsBridge} 或自定义实现。
     *
     * @return JsBridge 实例
     */
    public JsBridge createJsBridge() {
        // Runs inside initAgentWeb after preAgentWeb is assigned, so get() sees the built
        // instance; if an override throws, the error is caught and logged there and the page still
        // loads.
        return new JsBridge(preAgentWeb.get());
    }

    // ================================================================
    // 生命周期
    // ================================================================

    @Override
    public void onPause() {
        super.onPause();
        // The null check covers pauses before initAgentWeb or after onDestroyView, and any
        // exception from the web lifecycle is swallowed so the fragment callback always completes.
        try {
            if (preAgentWeb != null) {
                preAgentWeb.get().getWebLifeCycle().onPause();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (preAgentWeb != null) {
                preAgentWeb.get().getWebLifeCycle().onResume();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            if (preAgentWeb != null) {
                preAgentWeb.get().getWebLifeCycle().onDestroy();
            }
        } catch (Exception ignored) {
        }
        // Dropping the instance and clearing the flag lets initAgentWeb build a fresh web view
        // when the view is recreated.
        preAgentWeb = null;
        mInitialized = false;
    }

    // ================================================================
    // AgentWeb 初始化
    // ================================================================

    /**
     * 初始化 AgentWeb，视图销毁前只执行一次。
     */
    public void initAgentWeb() {
        if (mInitialized) return;
        // The flag is set before the URL check, so an empty URL still uses up the one attempt, and
        // later calls return at once until the view is destroyed.
        mInitialized = true;

        String url = getUrl();
        if (TextUtils.isEmpty(url)) {
            p_2.k(TAG, "url 为空，跳过初始化");
            return;
        }

        // 同步 Cookie 到 AgentWeb
        String token = SpUtil.getString(ConfigKeys.TOKEN);
        if (!TextUtils.isEmpty(token)) {
            try {
                // Existing cookies are cleared first so only the current token is sent; this whole
                // block runs only when a stored token is non-empty, though the xmjztoken header
                // below is added either way.
                AgentWebConfig.removeAllCookies();
                AgentWebConfig.syncCookie(url, "xmjz_token=" + token);

                // 同时设置域名级别 Cookie
                try {
                    // Builds the origin from scheme, host and optional port: scheme https, host h
                    // and port 8080 give https + :// + h + :8080, while a URL with no explicit
                    // port reports -1 and the port part is left off; a failure here keeps the
                    // URL-level cookie already synced.
                    Uri uri = Uri.parse(url);
                    if (uri != null && !TextUtils.isEmpty(uri.getScheme())
                            && !TextUtils.isEmpty(uri.getHost())) {
                        StringBuilder domain = new StringBuilder();
                        domain.append(uri.getScheme()).append("://").append(uri.getHost());
                        if (uri.getPort() != -1) {
                            domain.append(":").append(uri.getPort());
                        }
                        AgentWebConfig.syncCookie(domain.toString(), "xmjz_token=" + token);
                    }
                } catch (Exception ignored) {
                }
                p_2.k(TAG, "AgentWeb Token - " + !TextUtils.isEmpty(AgentWebConfig.getCookiesByUrl(url)));
            } catch (Exception ignored) {
            }
        }

        p_2.k(TAG, "AgentWeb url - " + url);

        // 构建 AgentWeb，2131558493 为主页面加载失败时的错误布局
        preAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(getAgentParent(), new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .additionalHttpHeader(url, "xmjztoken", token)
                .additionalHttpHeader(url, "xmjzplatform", "android")
                .additionalHttpHeader(url, "xmjzversion", d_2.k())
                .setMainFrameErrorView(2131558493, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready();

        // 注入 JSBridge
        try {
            // Exposed to page scripts under the name WebViewJavascriptBridge; a failure is only
            // logged, and the page then loads without the bridge.
            preAgentWeb.get().getJsInterfaceHolder()
                    .addJavaObject("WebViewJavascriptBridge", createJsBridge());
        } catch (Exception e) {
            p_2.k(TAG, "注入 JSBridge 失败: " + e.getMessage());
        }

        // WebSettings 配置
        try {
            WebSettings settings = preAgentWeb.get().getAgentWebSettings().getWebSettings();
            // buildUserAgent reads the agent string in place at this point and prefixes it.
            settings.setUserAgentString(buildUserAgent(settings));
            settings.setAllowContentAccess(true);
            settings.setDatabaseEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setSaveFormData(false);
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            settings.setLoadsImagesAutomatically(true);
        } catch (Exception e) {
            p_2.k(TAG, "WebSettings 初始化失败: " + e.getMessage());
        }

        // 加载 URL
        preAgentWeb.go(url);
        // If the fragment's own onResume ran before preAgentWeb existed, its null check skipped
        // the web lifecycle, so this call resumes it right after the page starts loading.
        try {
            preAgentWeb.get().getWebLifeCycle().onResume();
        } catch (Exception ignored) {
        }
    }

    // ================================================================
    // 返回键处理
    // ================================================================

    /**
     * 检查并处理返回键。
     *
     * @return true 表示 AgentWeb 内部可以回退，已消费返回事件；
     *         false 表示 AgentWeb 无法回退，宿主可继续处理。
     */
    public boolean handleBackPress() {
        try {
            // Each link of the chain is checked because the web creator or web view may be absent;
            // any exception also yields false so the host handles the back press.
            if (preAgentWeb != null
                    && preAgentWeb.get().getWebCreator() != null
                    && preAgentWeb.get().getWebCreator().getWebView() != null
                    && preAgentWeb.get().getWebCreator().getWebView().canGoBack()) {
                preAgentWeb.get().back();
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    // ================================================================
    // 工具方法
    // ================================================================

    /** 构建自定义 User-Agent。 */
    public final String buildUserAgent(WebSettings settings) {
        String version = d_2.k();
        // Prefixes the existing agent string: version v and default agent D give "XmjzCapp/v D";
        // the result is also logged.
        String ua = "XmjzCapp/" + version + " " + settings.getUserAgentString();
        p_2.k(TAG, "UserAgent - " + ua);
        return ua;
    }
}
