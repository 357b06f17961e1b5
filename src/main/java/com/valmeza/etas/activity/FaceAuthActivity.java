/*
 * Shows a transparent face-authentication dialog and turns broadcast status codes into screen
 * changes and results. launchAndBroadcastStatus stores the register flow, the authentication flow
 * and the result callback in static fields. It starts the activity when the status is
 * waiting-for-input, then sends the status ordinal as a broadcast limited to the app package.
 * FaceAuthStatusReceiver, registered in onCreate and unregistered in onDestroy, updates the title,
 * shake animation and fallback row, and counts failures. On success it draws the tick animation
 * before handing off to the stored flow. Cancel, fallback, lockout and a repeated failure report
 * through the static callback and then finish, and onDestroy clears the three static fields.
 */
package com.valmeza.etas.activity;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmeza.etas.ETASManager;
import com.valmeza.etas.EtasResult;
import com.valmeza.etas.IfaaBaseInfo;
import com.valmeza.etas.IfaaCommon;
import com.valmeza.etas.R;
import com.valmeza.etas.biz.EtasAuthentication;
import com.valmeza.etas.biz.EtasAuthenticatorCallback;
import com.valmeza.etas.biz.EtasRegister;
import com.valmeza.etas.views.FaceAuthSuccessView;
import com.valmeza.etas.views.AnimationEndListener;

import app.talratra.IfaaUtils;

import app.ui.input.AlphaAnimationUpdateListener;
import app.ui.input.FloatAnimationUpdateListener;
import app.ui.input.IntAnimationUpdateListener;

import java.lang.ref.WeakReference;

public class FaceAuthActivity extends android.app.Activity implements View.OnClickListener {

    /**
     * Set by launchAndBroadcastStatus and cleared in onDestroy. Retry and success go through this
     * when isRegister is false, and through register below when it is true.
     */
    public static EtasAuthentication authentication;
    public static EtasRegister register;
    public FaceAuthStatusReceiver statusReceiver;
    /**
     * Set by the receiver on RESULT_SUCCESS. Once true, back presses no longer cancel, so the
     * success animation can finish and hand off.
     */
    public boolean authSucceeded;
    /**
     * Smaller side of the success view, measured when the window gains focus. It is static so the
     * receiver can read it when sizing the tick circle, and it stays 0 until the first
     * measurement.
     */
    public static int faceViewSize;
    /**
     * Receives every result and status this dialog reports, always as onResult first and then
     * onStatus.
     */
    public static EtasAuthenticatorCallback callback;
    /**
     * Counts timeouts and failures reported by the receiver. It decides whether the fallback
     * button retries (0 or 1) or leaves the flow (2 or more).
     */
    public int failedAttempts;
    public String fallbackTitle;
    public String reasonTitle;
    public LinearLayout fallbackLayout, faceAuthLayout;
    public TextView titleView, fallbackView, cancelView, poweredByIfaaView;
    public FaceAuthSuccessView successView;
    public ImageView faceImage;
    public boolean isRegister;

    @Override
    public void onClick(View view) {
        // Cancel reports a cancel result and closes. The fallback button either retries or reports
        // a fallback result, depending on how many failures have been counted.
        if (view.getId() == cancelView.getId()) {
            cancelAuth();
        } else if (view.getId() == fallbackView.getId()) {
            // After the first failure the count is 1 and the button reads "again", so a click
            // restarts the face animation and the auth flow. After the second failure the count is
            // 2, so a click takes the fallback branch instead.
            if (failedAttempts <= 1) {
                Animation faceAuthAnim = AnimationUtils.loadAnimation(this, R.anim.face_auth_anim);
                faceImage.startAnimation(faceAuthAnim);
                // 再次认证
                if (isRegister) {
                    register.authAgain();
                } else {
                    authentication.authAgain();
                }
            } else {
                // Cancels the face operation first, then reports the fallback result and status to
                // the callback before closing.
                ETASManager.ifaaCancel(this, IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FACE);
                EtasResult result = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_FALLBACK, "认证操作已被取消并跳转到其他操作");
                callback.onResult(result);
                callback.onStatus(IfaaCommon.AuthStatusCode.RESULT_FALLBACK);
                finish();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Debug.stopMethodTracing();
        // Only this action is accepted, and launchAndBroadcastStatus sends it with the app package
        // set.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.valmeza.etas.activity.FaceAuthActivity_status_action");
        statusReceiver = new FaceAuthStatusReceiver(this);
        // RECEIVER_NOT_EXPORTED exists from API 33 and keeps broadcasts from other apps out. Older
        // versions use the plain registration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(statusReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(statusReceiver, intentFilter);
        }
        Intent intent = getIntent();
        reasonTitle = intent.getStringExtra("reasonTitle");
        fallbackTitle = intent.getStringExtra("fallbackTitle");
        // Chooses which stored flow, register or authentication, is driven by retry and success.
        isRegister = intent.getBooleanExtra("registerStatus", false);
        setContentView(R.layout.activity_face_auth);
        titleView = (TextView) findViewById(R.id.tv_reasion_title);
        titleView.setText(reasonTitle);
        successView = (FaceAuthSuccessView) findViewById(R.id.success_view);
        faceImage = (ImageView) findViewById(R.id.face_image);
        faceAuthLayout = (LinearLayout) findViewById(R.id.ll_face_auth);
        fallbackLayout = (LinearLayout) findViewById(R.id.ll_fallback);
        cancelView = (TextView) findViewById(R.id.tv_cancle);
        cancelView.setOnClickListener(this);
        fallbackView = (TextView) findViewById(R.id.tv_fallback);
        fallbackView.setOnClickListener(this);
        poweredByIfaaView = (TextView) findViewById(R.id.tvPoweredByIfaa);
        if (IfaaBaseInfo.showPowerByIfaaTv) {
            poweredByIfaaView.setVisibility(View.VISIBLE);
        } else {
            poweredByIfaaView.setVisibility(View.GONE);
        }
        // The scanning animation starts at once and is cleared only when a success status arrives.
        Animation faceAuthAnim = AnimationUtils.loadAnimation(this, R.anim.face_auth_anim);
        faceImage.startAnimation(faceAuthAnim);
    }

    /**
     * Static helper the receiver uses to increase the outer activity's failure count.
     */
    public static void addFailedAttempt(FaceAuthActivity activity) {
        activity.failedAttempts++;
    }

    /**
     * Shared by the cancel button and the back key. It cancels the face operation, reports a
     * cancel result and then the status to the callback, and closes.
     */
    public final void cancelAuth() {
        ETASManager.ifaaCancel(this, IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FACE);
        EtasResult result = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_CANCELED, "认证操作已被取消");
        callback.onResult(result);
        callback.onStatus(IfaaCommon.AuthStatusCode.RESULT_CANCELED);
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancels the face operation on every destroy, whichever path closed the dialog. It then
        // drops the receiver and the static references so they do not hold the flows and callback
        // after the activity is gone.
        ETASManager.ifaaCancel(this, IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FACE);
        unregisterReceiver(statusReceiver);
        if (register != null) {
            register = null;
        }

        if (authentication != null) {
            authentication = null;
        }

        if (callback != null) {
            callback = null;
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed. It only cancels while success has not arrived, so after
        // success the tick animation can end and complete the flow.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (!authSucceeded) {
                cancelAuth();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Read once the window has focus, when the view has been laid out and has a real size.
            // For example, a 400x300 view gives 300.
            faceViewSize = Math.min(successView.getWidth(), successView.getHeight());
        }
    }

    @Override
    public final void setTheme(int resid) {
        // The requested theme is ignored, and the dialog always uses the transparent theme.
        super.setTheme(R.style.ifaa_TransparentTheme);
    }

    /**
     * A non-static inner class, so the failure count, register flag, fallback title and success
     * flag are read from the enclosing activity, while views are reached through the weak
     * reference.
     */
    public final class FaceAuthStatusReceiver extends BroadcastReceiver {

        public WeakReference<FaceAuthActivity> activityRef;

        public FaceAuthStatusReceiver(FaceAuthActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            FaceAuthActivity activity = activityRef.get();
            // Nothing is done once the activity has been collected.
            if (activity == null) {
                return;
            }

            // A missing extra defaults to RESULT_COMPLETED, which matches none of the branches
            // below, so such a broadcast changes nothing.
            int statusCode = intent.getIntExtra("com.valmeza.etas.activity.FaceAuthActivity_status_value", IfaaCommon.AuthStatusCode.RESULT_COMPLETED.ordinal());

            if (statusCode == IfaaCommon.AuthStatusCode.STATUS_WAITING_FOR_INPUT
                    .ordinal()) {
                activity.titleView.setText(R.string.ifaa_face_dialog_title);
            } else if (statusCode == IfaaCommon.AuthStatusCode.STATUS_NO_MATCH.ordinal()) {
                activity.titleView.setText(R.string.ifaa_again);
            } else if (statusCode == IfaaCommon.AuthStatusCode.RESULT_TIMEOUT.ordinal()) {
                activity.titleView.setText(R.string.ifaa_face_authentication_timeout);
                activity.faceImage.setVisibility(View.VISIBLE);
                Animation failAnim = AnimationUtils.loadAnimation(activity, R.anim.shake);
                activity.faceImage.startAnimation(failAnim);
                // 显示人脸验证超时回退
                activity.fallbackLayout.setVisibility(View.VISIBLE);
                // Shows the fallback row on the alternate background. The branch below may switch
                // it back to the plain one.
                activity.faceAuthLayout.setBackgroundResource(R.mipmap.etas_fp_auth_backgroud_1);
                // Worked case: a first timeout with count 0 labels the button "again", and the
                // count becomes 1. A second timeout or failure with count 1 either reports failure
                // and closes (register flow or blank fallback title) or shows the fallback title,
                // and the count becomes 2.
                if (failedAttempts >= 1) {
                    if (isRegister || IfaaUtils.isBlank(fallbackTitle)) {
                        notifyAuthFailed(FaceAuthActivity.this);
                    } else {
                        activity.fallbackView.setText(fallbackTitle);
                        activity.faceAuthLayout.setBackgroundResource(R.mipmap.etas_fp_auth_backgroud);
                    }
                } else {
                    activity.fallbackView.setText(R.string.ifaa_again);
                }
                // Counted after the checks above, so the first event sees 0.
                addFailedAttempt(FaceAuthActivity.this);
            } else if (statusCode == IfaaCommon.AuthStatusCode.RESULT_SYSTEMBLOCK.ordinal()) {
                // A lockout ends the flow at once: the result and then the status go to the
                // callback, and the dialog closes without counting a failure.
                activity.titleView.setText(R.string.ifaa_face_verify_locked);
                // 返回人脸验证被锁定
                EtasResult result = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_SYSTEM_BLOCK, "连续多次校验失败，人脸校验被暂时锁定");
                callback.onResult(result);
                callback.onStatus(IfaaCommon.AuthStatusCode.RESULT_SYSTEMBLOCK);
                finish();
                return;
            } else if (statusCode == IfaaCommon.AuthStatusCode.RESULT_FAIL.ordinal()) {
                // Same handling as a timeout, differing only in the title text.
                activity.titleView.setText(R.string.ifaa_face_authentication_failed);
                activity.faceImage.setVisibility(View.VISIBLE);
                Animation failAnim = AnimationUtils.loadAnimation(activity, R.anim.shake);
                activity.faceImage.startAnimation(failAnim);
                // 显示人脸验证失败回退
                activity.fallbackLayout.setVisibility(View.VISIBLE);
                activity.faceAuthLayout.setBackgroundResource(R.mipmap.etas_fp_auth_backgroud_1);
                if (failedAttempts >= 1) {
                    if (isRegister || IfaaUtils.isBlank(fallbackTitle)) {
                        notifyAuthFailed(FaceAuthActivity.this);
                    } else {
                        activity.fallbackView.setText(fallbackTitle);
                        activity.faceAuthLayout.setBackgroundResource(R.mipmap.etas_fp_auth_backgroud);
                    }
                } else {
                    activity.fallbackView.setText(R.string.ifaa_again);
                }
                addFailedAttempt(FaceAuthActivity.this);
            } else if (statusCode == IfaaCommon.AuthStatusCode.RESULT_SUCCESS.ordinal()) {
                activity.faceImage.clearAnimation();
                activity.faceImage.setVisibility(View.GONE);
                // Stops back presses from cancelling while the tick animation runs.
                authSucceeded = true;
                // Disabling cancel keeps a cancel result from following a success.
                activity.cancelView.setEnabled(false);
                activity.titleView.setText(R.string.ifaa_face_authentication_succeeded);
                FaceAuthSuccessView successAnimView = activity.successView;
                // The circle radius is half the measured size minus 20, or 150 minus 20 before any
                // measurement. A size of 400 gives 180, and a size of 0 gives 130.
                int halfSize = faceViewSize / 2;
                successAnimView.radius = (halfSize <= 0 ? 150 : halfSize) - 20.0F;
                // 成功动画未在运行时重新开始
                AnimatorSet animatorSet = successAnimView.animatorSet;
                // The animation state is only reset and rebuilt when the set is not already
                // running, so a repeated success broadcast does not restart it midway.
                if (animatorSet == null || !animatorSet.isRunning()) {
                    successAnimView.circleAngle = 0;
                    successAnimView.secondLineProgress = successAnimView.firstLineProgress = 0.0F;
                    // -1 is opaque white as an ARGB int.
                    successAnimView.circlePaint.setColor(-1);
                    successAnimView.tickPaint.setColor(-1);
                    int width = successAnimView.getWidth();
                    int height = successAnimView.getHeight();
                    // The centre comes from the view's current size, not from faceViewSize.
                    successAnimView.centerX = width / 2;
                    successAnimView.centerY = height / 2;
                    successAnimView.circleAnimator = ValueAnimator.ofInt(0, 360);
                    // Each stroke of the tick grows to half the radius, for example 90 for a
                    // radius of 180.
                    successAnimView.firstLineAnimator = ValueAnimator.ofFloat(0.0F, successAnimView.radius / 2.0F);
                    successAnimView.secondLineAnimator = ValueAnimator.ofFloat(0.0F, successAnimView.radius / 2.0F);
                    successAnimView.circleAnimator.setDuration(200L);
                    successAnimView.firstLineAnimator.setDuration(100L);
                    successAnimView.secondLineAnimator.setDuration(100L);
                    successAnimView.circleAnimator.addUpdateListener(new IntAnimationUpdateListener(successAnimView));
                    successAnimView.firstLineAnimator.addUpdateListener(new FloatAnimationUpdateListener(successAnimView));
                    successAnimView.secondLineAnimator.addUpdateListener(new AlphaAnimationUpdateListener(successAnimView));
                    // The circle sweeps 0 to 360 over 200 ms, then the first stroke runs 100 ms,
                    // then the second stroke runs 100 ms, about 400 ms in total.
                    successAnimView.animatorSet.play(successAnimView.circleAnimator).before(successAnimView.firstLineAnimator);
                    successAnimView.animatorSet.play(successAnimView.secondLineAnimator).after(successAnimView.firstLineAnimator);
                    successAnimView.animatorSet.addListener(new AnimationEndListener(successAnimView));
                    successAnimView.animatorSet.start();
                }
                FaceAuthSuccessView listenerView = activity.successView;
                // Runs when the success view calls end(). It completes the stored flow that
                // matches isRegister and closes the dialog.
                FaceAuthSuccessView.SuccessListener successListener = new FaceAuthSuccessView.SuccessListener() {
                    @Override
                    public void end() {
                        if (isRegister) {
                            register.authSuccess();
                        } else {
                            authentication.authSuccess();
                        }
                        finish();
                    }
                };
                // Only the first listener is kept, so repeated success broadcasts do not replace
                // it.
                if (listenerView.successListener == null) {
                    listenerView.successListener = successListener;
                }
            }
        }
    }

    /**
     * Reports an auth-fail result and RESULT_FAIL status through the static callback and closes
     * the given activity. It is used on the second failure when there is no fallback title to
     * offer.
     */
    public static void notifyAuthFailed(FaceAuthActivity activity) {
        // 返回人脸验证失败
        EtasResult result = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_AUTH_FAIL, "验证失败，系统人脸不匹配");
        callback.onResult(result);
        callback.onStatus(IfaaCommon.AuthStatusCode.RESULT_FAIL);
        activity.finish();
    }

    /**
     * Entry point for the face flow. The static fields are assigned on every call, so the latest
     * caller's flows and callback are the ones the dialog uses.
     */
    public static void launchAndBroadcastStatus(boolean isRegister, EtasRegister etasRegister, EtasAuthentication etasAuthentication, IfaaBaseInfo ifaaInfo,
                                                IfaaCommon.AuthStatusCode status,
                                                EtasAuthenticatorCallback cb) {

        final Context appcontext = ifaaInfo.getContext().getApplicationContext();
        authentication = etasAuthentication;
        register = etasRegister;
        callback = cb;
        // Only waiting-for-input opens the dialog, and every status, including this one, is then
        // broadcast.
        if (status == IfaaCommon.AuthStatusCode.STATUS_WAITING_FOR_INPUT) {
            Intent intent = new Intent();
            intent.setClass(appcontext, FaceAuthActivity.class);
            // NEW_TASK is needed because the start comes from the application context rather than
            // an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("reasonTitle", ifaaInfo.getReasionTitle());
            intent.putExtra("fallbackTitle", ifaaInfo.getFallbackTitle());
            intent.putExtra("registerStatus", isRegister);
            appcontext.startActivity(intent);
        }
        int mstatus = status.ordinal();
        Intent intent = new Intent("com.valmeza.etas.activity.FaceAuthActivity_status_action");
        intent.putExtra("com.valmeza.etas.activity.FaceAuthActivity_status_value", mstatus);
        // Limiting the broadcast to this package matches the not-exported receiver registration.
        intent.setPackage(appcontext.getPackageName());
        appcontext.sendBroadcast(intent);
    }
}
