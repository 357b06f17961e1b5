/*
 * Wraps an object of a class whose name comes from UrlConstants, created by reflection through its
 * Context constructor, and forwards most calls to a method whose name also comes from UrlConstants.
 * Those calls go through Reflector with explicit parameter types; the WebView members further down
 * are called directly on the wrapped object as a WebView. When the class can't be loaded, the
 * wrapped object stays null and every method does nothing, with getters returning null and isShown
 * and canGoBack returning false.
 */
package com.geetest.onelogin;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 通过反射创建并操作的视图包装类
 */
public class WebPageView {

    public Object viewInstance;

    /**
     * Resolved once when the class initializes; the callback and param classes are loaded again on
     * each setListener or setCallback call.
     */
    public static final String viewClassName = UrlConstants.getViewClassName();

    public static final String callbackClassName = UrlConstants.getCallbackClassName();

    public static final String paramClassName = UrlConstants.getParamClassName();

    public static final String helperClassName = UrlConstants.getHelperClassName();

    public WebPageView(Context context) {
        Class<?> viewClass = Reflector.loadClass(viewClassName);
        // An unloadable class leaves viewInstance null, which the null check in every method below
        // relies on.
        if (viewClass == null) {
            return;
        }
        viewInstance = Reflector.wrapClass(viewClass).withParamTypes(new Class[]{Context.class}).withParams(new Object[]{context}).newInstanceWithParams();
    }

    public Object getView() {
        Object result = null;
        if (viewInstance != null) {
            result = viewInstance;
        }
        return result;
    }

    public final ViewParent getParent() {
        ViewParent result = null;
        if (viewInstance != null) {
            Object obj = Reflector.wrapObject(viewInstance).invokeDefaultMethod(UrlConstants.getParentMethod());
            // The reflected result is returned only when it really is a ViewParent; anything else,
            // or null, gives null.
            if (obj != null && obj instanceof ViewParent) {
                result = (ViewParent) obj;
            }
        }
        return result;
    }

    public void setText(String text) {
        if (viewInstance != null) {
            Reflector.wrapObject(viewInstance).withParamTypes(new Class[]{String.class}).withParams(new Object[]{text}).invokeVoid(UrlConstants.getTextMethod());
        }
    }

    public void setTitle(String title) {
        if (viewInstance != null) {
            Reflector.wrapObject(viewInstance).withParamTypes(new Class[]{String.class}).withParams(new Object[]{title}).invokeVoid(UrlConstants.getTitleMethod());
        }
    }

    public void setLayoutParams(ViewGroup.LayoutParams l) {
        if (viewInstance != null) {
            Reflector.wrapObject(viewInstance).withParamTypes(new Class[]{ViewGroup.LayoutParams.class}).withParams(new Object[]{l}).invokeVoid(UrlConstants.getLayoutParamsMethod());
        }
    }

    public Object getTag() {
        Object result = null;
        if (viewInstance != null) {
            result = Reflector.wrapObject(viewInstance).invokeDefaultMethod(UrlConstants.getTagMethod());
        }
        return result;
    }

    public void setListener(Object clickListener) {
        if (viewInstance != null) {
            // The method is looked up with the class named by callbackClassName as its parameter
            // type; setCallback does the same with paramClassName.
            Reflector.wrapObject(viewInstance).withParamTypes(new Class[]{Reflector.loadClass(callbackClassName)}).withParams(new Object[]{clickListener}).invokeVoid(UrlConstants.getListenerMethod());
        }
    }

    public void setCallback(Object webCallback) {
        if (viewInstance != null) {
            Reflector.wrapObject(viewInstance).withParamTypes(new Class[]{Reflector.loadClass(paramClassName)}).
                    withParams(new Object[]{webCallback}).invokeVoid(UrlConstants.getCallbackMethod());
        }
    }

    public void refresh() {
        if (viewInstance != null) {
            Reflector.wrapObject(viewInstance).invokeVoidDefault(UrlConstants.getRefreshMethod());
        }
    }

    public void pause() {
        if (viewInstance != null) {
            Reflector.wrapObject(viewInstance).invokeVoidDefault(UrlConstants.getPauseMethod());
        }
    }

    public void resume() {
        if (viewInstance != null) {
            Reflector.wrapObject(viewInstance).invokeVoidDefault(UrlConstants.getResumeMethod());
        }
    }

    public boolean isShown() {
        boolean result = false;
        if (viewInstance != null) {
            Object obj = Reflector.wrapObject(viewInstance).invokeDefaultMethod(UrlConstants.getShownMethod());
            // Any result other than a Boolean, including null, reads as not shown.
            if (obj != null && obj instanceof Boolean) {
                result = (Boolean) obj;
            }
        }
        return result;
    }

    public boolean canGoBack() {
        boolean result = false;
        if (viewInstance != null) {
            result = ((WebView) viewInstance).canGoBack();
        }
        return result;
    }

    public void goBack() {
        if (viewInstance != null) {
            ((WebView) viewInstance).goBack();
        }
    }

    public void setWebChromeClient(WebChromeClient client) {
        if (viewInstance != null) {
            ((WebView) viewInstance).setWebChromeClient(client);
        }
    }

    /** Sets the given WebViewClient on the wrapped view. */
    public void register(Object webViewClient) {
        if (viewInstance != null) {
            ((WebView) viewInstance).setWebViewClient((WebViewClient) webViewClient);
        }
    }

    public Object getSettings() {
        Object result = null;
        if (viewInstance != null) {
            result = ((WebView) viewInstance).getSettings();
        }
        return result;
    }

    public void loadUrl(String url) {
        if (viewInstance != null) {
            ((WebView) viewInstance).loadUrl(url);
        }
    }

    public void removeAllViews() {
        if (viewInstance != null) {
            ((WebView) viewInstance).removeAllViews();
        }
    }

    public void destroy() {
        if (viewInstance != null) {
            ((WebView) viewInstance).destroy();
        }
    }
}
