/*
 * Reports the outcome of a token request to the listener held by OnePassSession, calling that
 * listener only on the main thread. The failure entry points build a failure JSON from a provider
 * name plus either an error code or a ready error object. The success path builds its JSON from
 * the request. Off the main thread the notification is posted to a main-looper Handler; on the
 * main thread it runs inline. Each notification clears the session's requesting flag, stops its
 * timer, calls the listener and then finishes the request.
 */
package com.geetest.onelogin;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.geetest.onepassv2.listener.OnePassListener;

import org.json.JSONObject;

public abstract class TokenCallbackDispatcher {

    /**
     * Bound to the main looper, so posted Runnables run on the UI thread; handleMessage adds
     * nothing to the default behavior.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    public static void onTokenFailWithCode(final String providerName, final String errorCode, final TokenRequest request) {
        try {
            // The code is first turned into an error object, and any exception from building or
            // dispatching is logged rather than thrown to the caller.
            dispatchFail(TokenJsonBuilder.buildFail(providerName, TokenJsonBuilder.buildError(errorCode), request));
        }catch (Exception e){
            android.support.v4.media.h_2.f(e,
                    android.support.v4.media.i_2.d("提交 onTokenFail 接口时发生错误,错误信息为: "));
        }
    }

    public static void onTokenFailWithJson(final String providerName, final JSONObject errorJson, final TokenRequest request) {
        try {
            dispatchFail(TokenJsonBuilder.buildFail(providerName, errorJson, request));
        }catch (Exception e){
            android.support.v4.media.h_2.f(e,
                    android.support.v4.media.i_2.d("提交 onTokenFail 接口时发生错误,错误信息为: "));
        }
    }

    public static void onTokenSuccess(final String providerName, final TokenRequest request) {
        try {
            final JSONObject successJson = TokenJsonBuilder.buildSuccess(providerName, request);

            // On the main thread the listener runs before this method returns; from other threads
            // it runs later, once the Handler executes the posted Runnable.
            if (isMainThread()) {
                notifyTokenSuccess(successJson);
            } else {
                mainHandler.post(new Runnable() {
                    public void run() {
                        notifySuccess(successJson);
                    }
                });
            }
        }catch (Exception e){
            android.support.v4.media.h_2.f(e,
                    android.support.v4.media.i_2.d("提交 onTokenSuccess 接口时发生错误,错误信息为: "));
        }
    }

    /**
     * Reports success at once, using the request's own provider name; no token is fetched here.
     */
    public static void requestToken(final TokenRequest requestConfig) {
        onTokenSuccess(requestConfig.getProviderName(), requestConfig);
    }

    public static void notifySuccess(JSONObject successJson) {
        notifyTokenSuccess(successJson);
    }

    private static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    public static void notifyFail(JSONObject errorJson) {
        notifyTokenFail(errorJson);
    }

    /**
     * Same thread routing as the success path, so failures reach the listener only on the main
     * thread.
     */
    private static void dispatchFail(final JSONObject errorJson) {
        if (isMainThread()) {
            notifyTokenFail(errorJson);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    notifyFail(errorJson);
                }
            });
        }
    }

    private static void notifyTokenFail(JSONObject errorJson) {
        // The requesting flag is cleared before the try block, so it is reset even when no
        // listener is set or the listener throws.
        OnePassSession.getInstance().setRequesting(false);
        try {
            OnePassListener listener = OnePassSession.getInstance().getListener();
            // With no listener, the timer is not stopped and finishRequest is not called. If
            // onTokenFail throws, the exception is logged and finishRequest is skipped.
            if (listener != null) {
                OnePassSession.getInstance().stopTimer();
                listener.onTokenFail(errorJson);
                OnePassSession.getInstance().finishRequest();
            }
        } catch (Exception e) {
            android.support.v4.media.h_2.f(e,
                    android.support.v4.media.i_2.d("提交 onTokenFail 接口时发生错误,错误信息为: "));
        }
    }

    private static void notifyTokenSuccess(JSONObject successJson) {
        OnePassSession.getInstance().setRequesting(false);
        try {
            OnePassListener listener = OnePassSession.getInstance().getListener();
            if (listener != null) {
                OnePassSession.getInstance().stopTimer();
                listener.onTokenSuccess(successJson);
                OnePassSession.getInstance().finishRequest();
            }
        } catch (Exception e) {
            android.support.v4.media.h_2.f(e,
                    android.support.v4.media.i_2.d("提交 onTokenSuccess 接口时发生错误,错误信息为: "));
        }
    }

}
