package com.geetest.onelogin;

import android.os.Build;
import android.webkit.WebSettings;

/**
 * @Description: 进行WebViewSettings信息的设置
 */
public class WebViewSettings {
    private final Object settings;

    public WebViewSettings(Object settings) {
        this.settings = settings;
    }

    public void setTextAutoSizing() {
        if (settings == null) return;
        Reflector.wrapObject(settings)
                .withParamTypes(WebSettings.LayoutAlgorithm.class)
                .withParams(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING)
                .invokeVoid(UrlConstants.layoutAlgorithmSetterName());
    }

    public void setCacheMaxSize(long cacheMaxSize) {
        if (settings == null) return;
        Reflector.wrapObject(settings)
                .withParamTypes(long.class)
                .withParams(cacheMaxSize)
                .invokeVoid(UrlConstants.cacheMaxSizeSetterName());
    }

    public void setJavaScriptEnabled(boolean flag) {
        if (settings == null) return;
        Reflector.wrapObject(settings)
                .withParamTypes(boolean.class)
                .withParams(flag)
                .invokeVoid(UrlConstants.javaScriptEnabledSetterName());
    }

    public void setDomStorageEnabled(boolean flag) {
        if (settings == null) return;
        Reflector.wrapObject(settings)
                .withParamTypes(boolean.class)
                .withParams(flag)
                .invokeVoid(UrlConstants.domStorageEnabledSetterName());
    }

    public void setFileAccessEnabled(boolean flag) {
        if (settings == null) return;
        if (Build.VERSION.SDK_INT <= 30) {
            Reflector.wrapObject(settings)
                    .withParamTypes(boolean.class)
                    .withParams(flag)
                    .invokeVoid(UrlConstants.fileAccessSetterName());
        }
    }

    public void setUniversalAccessEnabled(boolean flag) {
        if (settings == null) return;
        if (Build.VERSION.SDK_INT <= 30) {
            Reflector.wrapObject(settings)
                    .withParamTypes(boolean.class)
                    .withParams(flag)
                    .invokeVoid(UrlConstants.universalAccessSetterName());
        }
    }

    public void setLoadsImagesAutomatically(boolean flag) {
        if (settings == null) return;
        Reflector.wrapObject(settings)
                .withParamTypes(boolean.class)
                .withParams(flag)
                .invokeVoid(UrlConstants.loadsImagesAutomaticallySetterName());
    }

    public void setSupportZoom(boolean flag) {
        if (settings == null) return;
        Reflector.wrapObject(settings)
                .withParamTypes(boolean.class)
                .withParams(flag)
                .invokeVoid(UrlConstants.supportZoomSetterName());
    }

    public void setBuiltInZoomControls(boolean flag) {
        if (settings == null) return;
        Reflector.wrapObject(settings)
                .withParamTypes(boolean.class)
                .withParams(flag)
                .invokeVoid(UrlConstants.builtInZoomControlsSetterName());
    }

    public void setDisplayZoomControls(boolean flag) {
        if (settings == null) return;
        Reflector.wrapObject(settings)
                .withParamTypes(boolean.class)
                .withParams(flag)
                .invokeVoid(UrlConstants.displayZoomControlsSetterName());
    }

    public void setUseWideViewPort(boolean flag) {
        if (settings == null) return;
        Reflector.wrapObject(settings)
                .withParamTypes(boolean.class)
                .withParams(flag)
                .invokeVoid(UrlConstants.useWideViewPortSetterName());
    }

    public void setLoadWithOverviewMode(boolean flag) {
        if (settings == null) return;
        Reflector.wrapObject(settings)
                .withParamTypes(boolean.class)
                .withParams(flag)
                .invokeVoid(UrlConstants.loadWithOverviewModeSetterName());
    }

    public void setAllowContentAccess(boolean flag) {
        if (settings == null) return;
        Reflector.wrapObject(settings)
                .withParamTypes(boolean.class)
                .withParams(flag)
                .invokeVoid(UrlConstants.allowContentAccessSetterName());
    }

}
