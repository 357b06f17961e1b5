/*
 * Builds the web page screen inside a layout the caller has already inflated. It finds views by
 * resource name, styles the nav bar and return button from the theme config, and adds a
 * WebPageView below the bar. It then registers hosts, configures settings and loads the URL under
 * a spinner overlay that hides once progress passes 90. The return button and the back key both
 * step back through web history first, and otherwise call callback.onComplete. Call setCallback
 * before attachTo so back presses can close the page. release detaches and destroys the page and
 * clears the references, leaving the object unusable afterwards.
 */
package com.geetest.onelogin;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.geetest.onelogin.config.OneLoginThemeConfig;


public class WebAuthView {

    private Context context;
    private FrameLayout loadingContainer;
    private PageCallback callback;
    private WebPageView webPage;
    /**
     * Starts from the SDK's web config. It is replaced in setupWebPage when it holds no value, and
     * is cleared by release.
     */
    private ConfigCache resourceCache;
    /**
     * When true, the theme's nav text is ignored and the title is always built from appId.
     */
    private final boolean customTitle;
    private final String loadUrl;
    private final OneLoginThemeConfig themeConfig;
    private final String appId;

    public WebAuthView(Context context, String appId, String loadUrl, boolean customTitle) {
        this.context = context;
        this.appId = appId;
        this.loadUrl = loadUrl;
        this.customTitle = customTitle;
        themeConfig = SdkConfig.getInstance().getThemeConfig();
        resourceCache = new ConfigCache(SdkConfig.getInstance().getWebConfig());
    }

    /**
     * Every exception is logged here. If initViews fails, setupWebPage never runs and the page is
     * not loaded.
     */
    public void attachTo(ViewGroup viewGroup) {
        try {
            initViews(viewGroup);
            setupWebPage();
        } catch (Exception exception) {
            Logger.error(exception.toString());
        }
    }

    private void initViews(ViewGroup viewGroup) {
        // The layout must contain these ids; a missing view gives null and later a
        // NullPointerException, which attachTo catches.
        RelativeLayout webBgLayout = (RelativeLayout) viewGroup.findViewById(ResourceUtils.getIdId("gt_one_login_web_bg_layout", context));
        RelativeLayout webNavLayout = (RelativeLayout) viewGroup.findViewById(ResourceUtils.getIdId("gt_one_login_web_nav_layout", context));
        TextView webNavTitle = (TextView) viewGroup.findViewById(ResourceUtils.getIdId("gt_one_login_nav_title", context));
        ImageView webNavReturnImage = (ImageView) viewGroup.findViewById(ResourceUtils.getIdId("gt_one_login_nav_iv", context));

        int webBgRes = ResourceUtils.getDrawableId("gt_one_login_bg", context);
        // A resource id of 0 means the drawable was not found, so the background falls back to
        // white.
        if (webBgRes != 0) {
            webBgLayout.setBackgroundResource(webBgRes);
        } else {
            webBgLayout.setBackgroundColor(context.getResources().getColor(android.R.color.white));
        }

        webPage = new WebPageView(context);

        // -1 is MATCH_PARENT and rule 3 is RelativeLayout.BELOW, so the page fills the space under
        // the nav bar.
        RelativeLayout.LayoutParams webParams = new RelativeLayout.LayoutParams(-1, -1);
        webParams.addRule(3, ResourceUtils.getIdId("gt_one_login_web_nav_layout", context));
        webPage.setLayoutParams(webParams);
        // When getView returns null, nothing is added to the layout, although the WebPageView is
        // still configured and loaded later.
        if (webPage.getView() != null) {
            webBgLayout.addView((View) webPage.getView());
        }

        String navTitle;
        // The theme text is used only when the title is not custom, the nav text is marked normal
        // and the text is non-empty; any other case builds the title from appId.
        if (customTitle || (!themeConfig.isNavWebTextNormal()) || TextUtils.isEmpty(themeConfig.getNavWebText())) {
            navTitle = PrivacyTextBuilder.formatTitle(themeConfig.isPrivacyAddFrenchQuotes(), this.appId);
        } else {
            navTitle = themeConfig.getNavWebText();
        }
        webNavTitle.setText(navTitle);

        int titleTextColor;
        // A color of 0 counts as unset and selects the nav text color resource; any other value is
        // resolved through ColorUtils.
        if (themeConfig.getNavWebTextColor() == 0) {
            int titleColorRes = ResourceUtils.getColorId("gt_one_login_nav_text_color", context);
            titleTextColor = ColorUtils.getColor(context, titleColorRes);
        } else {
            titleTextColor = ColorUtils.resolveColor(context, themeConfig.getNavWebTextColor());
        }
        webNavTitle.setTextColor(titleTextColor);
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the theme size is read in dp.
        webNavTitle.setTextSize(1, themeConfig.getNavWebTextSize());
        webNavTitle.setTypeface(themeConfig.getNavWebTextTypeface());

        // The same margin is applied on both sides, keeping the title centred between them.
        int textMargin = DensityUtils.dp2px(context.getApplicationContext(), themeConfig.getNavTextMargin());
        RelativeLayout.LayoutParams textParams = (RelativeLayout.LayoutParams) webNavTitle.getLayoutParams();
        textParams.leftMargin = textMargin;
        textParams.rightMargin = textMargin;
        webNavTitle.setLayoutParams(textParams);

        int navBgColor;
        if (themeConfig.getWebNavColor() == 0) {
            int navColorRes = ResourceUtils.getColorId("gt_one_login_nav_color", context);
            navBgColor = ColorUtils.getColor(context, navColorRes);
        } else {
            navBgColor = ColorUtils.resolveColor(context, themeConfig.getWebNavColor());
        }
        webNavLayout.setBackgroundColor(navBgColor);

        // Setting the alpha of the background drawable just installed keeps the bar's layout while
        // hiding its color.
        if (themeConfig.isWebNavTransparent()) {
            webNavLayout.getBackground().setAlpha(0);
        }

        ViewGroup.LayoutParams navParams = webNavLayout.getLayoutParams();
        int navHeight = DensityUtils.dp2px(context.getApplicationContext(), themeConfig.getWebNavHeight());
        navParams.height = navHeight;
        webNavLayout.setLayoutParams(navParams);

        // Color 0 is transparent, so only the image is drawn.
        webNavReturnImage.setBackgroundColor(0);
        LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) webNavReturnImage.getLayoutParams();
        int imageWidth = DensityUtils.dp2px(context.getApplicationContext(), themeConfig.getWebReturnImgWidth());
        imageParams.width = imageWidth;
        int imageHeight = DensityUtils.dp2px(context.getApplicationContext(), themeConfig.getWebReturnImgHeight());
        imageParams.height = imageHeight;
        int marginLeft = DensityUtils.dp2px(context.getApplicationContext(), themeConfig.getWebReturnImgOffsetX());
        imageParams.leftMargin = marginLeft;
        // 16 is Gravity.CENTER_VERTICAL. The vertical offset is applied only when the image is not
        // centred, so offsetY has no effect while centring is on.
        if (themeConfig.isWebReturnImgCenterInVertical()) {
            imageParams.gravity = 16;
        } else {
            int marginTop = DensityUtils.dp2px(context.getApplicationContext(), themeConfig.getWebReturnImgOffsetY());
            imageParams.topMargin = marginTop;
        }
        webNavReturnImage.setLayoutParams(imageParams);

        String imagePath = themeConfig.getWebReturnImgPath();
        // With no path, the image keeps whatever source the layout gave it, and the error is only
        // logged.
        if (TextUtils.isEmpty(imagePath)) {
            Logger.error("ReturnImgPath is null");
        } else {
            int imageRes = ResourceUtils.getDrawableId(imagePath, context);
            webNavReturnImage.setImageResource(imageRes);
        }

        webNavReturnImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // History comes first: the button leaves the screen only when the page cannot
                    // go back. Any error while going back still closes the screen through
                    // onComplete.
                    if (WebAuthView.this.webPage != null && WebAuthView.this.webPage.canGoBack()) {
                        WebAuthView.this.webPage.goBack();
                    } else if (WebAuthView.this.callback != null) {
                        WebAuthView.this.callback.onComplete();
                    }
                } catch (Exception e) {
                    Logger.error(e.toString());
                    if (WebAuthView.this.callback != null) {
                        WebAuthView.this.callback.onComplete();
                    }
                }
            }
        });
        webNavReturnImage.setContentDescription(SdkConfig.getInstance().getTextConfig().returnDescription);
    }

    private void setupWebPage() {
        // When the cached value is missing, the value is reloaded through ResourceLoader and the
        // cache is rebuilt around it, so register always receives a freshly checked value.
        if (resourceCache == null || resourceCache.getValue() == null) {
            resourceCache = new ConfigCache(ResourceLoader.load(context.getApplicationContext()));
        }
        webPage.setWebChromeClient(new ProgressChromeClient());
        webPage.register(resourceCache.getValue());
        // Each of the three UrlConstants hosts is registered in addition to the cached value.
        webPage.register(UrlConstants.primaryHost());

        webPage.register(UrlConstants.secondaryHost());
        webPage.register(UrlConstants.tertiaryHost());

        // The setters below are followed by apply(), so any new setting belongs before that call.
        WebViewSettings settings = new WebViewSettings(webPage.getSettings());
        settings.setJavaScriptEnabled(true);
        settings.setSupportMultipleWindows(false);
        settings.setAllowFileAccess(false);
        settings.setAppCacheMaxSize(0L);
        settings.setAppCacheEnabled(false);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setLoadWithOverviewMode(true);
        settings.apply();

        // The spinner overlay is added after loading starts, and ProgressChromeClient hides it
        // once progress exceeds 90.
        webPage.loadUrl(loadUrl);
        addLoadingView();
    }

    private void addLoadingView() {
        try {
            ProgressBar loadingProgress = new ProgressBar(context);
            loadingProgress.setBackgroundColor(0);

            // 24 dp square spinner; gravity 17 is Gravity.CENTER.
            int progressSize = DensityUtils.dp2px(context.getApplicationContext(), 24.0);
            FrameLayout.LayoutParams progressParams = new FrameLayout.LayoutParams(progressSize, progressSize);
            progressParams.gravity = 17;

            loadingContainer = new FrameLayout(context);
            loadingContainer.setBackgroundColor(0);

            ((WebView) webPage.getView()).addView(loadingContainer, -1, -1);
            // The container is added to getView() cast to WebView. If that cast or the add fails,
            // the error is reported and the page loads without a spinner.
            loadingContainer.addView(loadingProgress, progressParams);
        } catch (Exception e) {
            ErrorReporter.logObject((Object) e);
        }
    }

    private void hideLoadingView() {
        try {
            // 0 is View.VISIBLE and 8 is View.GONE, so the overlay is hidden once and later
            // progress updates do nothing.
            if (loadingContainer != null && loadingContainer.getVisibility() == 0) {
                loadingContainer.setVisibility(8);
            }
        } catch (Exception e) {
            ErrorReporter.logObject((Object) e);
        }
    }

    public void setCallback(PageCallback callback) {
        this.callback = callback;
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        try {
            // 4 is KeyEvent.KEYCODE_BACK. Returning true consumes the key, so the host must not
            // handle back again.
            if (keyCode == 4 && webPage != null && webPage.canGoBack()) {
                webPage.goBack();
                return true;
            }

            // Only the first back event closes the screen, so key repeats from holding the key do
            // not call onComplete repeatedly. When no callback is set, the key is still consumed.
            if (keyCode == 4 && event.getRepeatCount() == 0) {
                if (callback != null) {
                    callback.onComplete();
                }
                return true;
            }
        } catch (Exception e) {
            Logger.error(e.toString());
        }
        return false;
    }

    public void release() {
        // The callback is cleared first, so back presses during teardown cannot reach onComplete.
        callback = null;
        try {
            if (webPage != null) {
                // The WebPageView is removed from its parent before its child views are removed
                // and it is destroyed, and the reference is nulled so later calls skip it.
                ViewGroup webLayout = (ViewGroup) webPage.getParent();
                if (webLayout != null) {
                    webLayout.removeView((View) webPage.getView());
                }
                webPage.removeAllViews();
                webPage.destroy();
                webPage = null;
            }
        } catch (Exception e) {
            Logger.error(e.toString());
        }
        context = null;
        loadingContainer = null;
        resourceCache = null;
    }

    public class ProgressChromeClient extends WebChromeClient {
        private ProgressChromeClient() {
        }

        @Override
        public void onProgressChanged(WebView webView, int progress) {
            super.onProgressChanged(webView, progress);
            Logger.debug("WebChromeClientExt: onProgressChanged " + progress);
            // Progress above 90 hides the overlay; for example 91 hides it while 90 leaves it
            // showing.
            if (progress > 90) {
                WebAuthView.this.hideLoadingView();
            }
        }
    }
}
