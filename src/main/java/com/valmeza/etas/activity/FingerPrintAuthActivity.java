/*
 * Shows a transparent fingerprint dialog that only mirrors status and reports no results itself.
 * launchAndBroadcastStatus opens the dialog on waiting-for-input and broadcasts every status
 * ordinal within the app package. FingerPrintStatusReceiver turns no-match into a shaking retry
 * prompt with an optional fallback row, success into a changed icon with cancel disabled, and
 * completed into finishing. Clicking cancel or fallback cancels the fingerprint operation and
 * closes the dialog, and a fallback click is also recorded in a static flag. The dialog closes
 * whenever it is paused.
 */
package com.valmeza.etas.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmeza.etas.ETASManager;
import com.valmeza.etas.IfaaBaseInfo;
import com.valmeza.etas.IfaaCommon;
import com.valmeza.etas.R;

import app.talratra.IfaaUtils;

import java.lang.ref.WeakReference;

import auth.talratra.IfaaLogger;

public class FingerPrintAuthActivity extends android.app.Activity implements
        View.OnClickListener {

    public String reasionTitle;
    public FingerPrintStatusReceiver statusReceiver;
    public TextView titleView;
    public TextView cancelView = null;
    public TextView fallbackView = null;
    public TextView poweredByIfaaView;
    /**
     * Static and only ever set to true in this class, so once any fallback is clicked it stays
     * true for later dialogs.
     */
    public static Boolean fallbackClicked = false;
    /**
     * Becomes true on the first finish() call and is reset to false in onCreate.
     */
    public boolean finishing = false;
    public Boolean isRegister = false;
    public View dialogView;
    public LinearLayout fallbackLayout;
    public ImageView titleImage;

    @Override
    public final void finish() {
        if (!finishing) {
            finishing = true;
        }
        super.finish();
    }

    public static void launchAndBroadcastStatus(
            IfaaBaseInfo ifaaInfo,
            IfaaCommon.AuthStatusCode status, Boolean isRegister) {

        final Context appcontext = ifaaInfo.getContext().getApplicationContext();

        if (status == IfaaCommon.AuthStatusCode.STATUS_WAITING_FOR_INPUT) {
            Intent intent = new Intent();
            intent.setClass(appcontext, FingerPrintAuthActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("reasionTitle", ifaaInfo.getReasionTitle());
            intent.putExtra("fallbackTitle", ifaaInfo.getFallbackTitle());
            intent.putExtra("registerStatus", isRegister);
            appcontext.startActivity(intent);
        } else if (status == IfaaCommon.AuthStatusCode.RESULT_SYSTEMBLOCK) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                IfaaLogger.error("FingerPrintAuthActivity onStatus error:" + e.getMessage());
            }
        }
        int mstatus = status.ordinal();
        // The action and extra key must match those used in onCreate and onReceive.
        Intent intent = new Intent(
                "com.valmeza.etas.activity.FINGERPRINTSENSOR_STATUS_ACTION");
        intent.putExtra("com.valmeza.etas.activity.FINGERPRINTSENSOR_STATUS_VALUE", mstatus);
        intent.setPackage(appcontext.getPackageName());
        appcontext.sendBroadcast(intent);
    }

    /**
     * Holds the activity through a weak reference so the registered receiver does not keep it
     * reachable.
     */
    public static final class FingerPrintStatusReceiver extends BroadcastReceiver {

        public WeakReference<FingerPrintAuthActivity> activityRef = null;

        public FingerPrintStatusReceiver(FingerPrintAuthActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            FingerPrintAuthActivity choiseActivity = activityRef.get();
            if (choiseActivity == null) {
                IfaaLogger.error("fingerPrintAuthActivity reference object has been cleared");
                return;
            }

            // A missing extra defaults to RESULT_COMPLETED, which closes the dialog.
            int statusCode = intent.getIntExtra(
                    "com.valmeza.etas.activity.FINGERPRINTSENSOR_STATUS_VALUE",
                    IfaaCommon.AuthStatusCode.RESULT_COMPLETED.ordinal());

            // Waiting and inputting leave the screen unchanged.
            if (statusCode == IfaaCommon.AuthStatusCode.STATUS_INPUTTING
                    .ordinal()
                    || statusCode == IfaaCommon.AuthStatusCode.STATUS_WAITING_FOR_INPUT
                    .ordinal()) {
                // 等待或正在录入时不更新界面
            } else if (statusCode == IfaaCommon.AuthStatusCode.STATUS_NO_MATCH
                    .ordinal()) {
                choiseActivity.titleImage.setBackgroundResource(R.mipmap.etas_fingerprint);

                // The fallback row appears only in the authentication flow, and only when onCreate
                // enabled the button because a fallback title was given.
                if (!choiseActivity.isRegister && choiseActivity.fallbackView.isEnabled()) {
                    choiseActivity.fallbackView.setVisibility(View.VISIBLE);
                    choiseActivity.fallbackLayout.setVisibility(View.VISIBLE);
                    choiseActivity.dialogView.setBackgroundResource(R.mipmap.etas_fp_auth_backgroud_1);
                }
                choiseActivity.titleView.setText(R.string.ifaa_again);
                // 让提示语有个抖动的过程
                Animation shake = AnimationUtils.loadAnimation(choiseActivity, R.anim.shake);
                choiseActivity.titleView.startAnimation(shake);
            } else if (statusCode == IfaaCommon.AuthStatusCode.RESULT_CANCELED
                    .ordinal()) {
            } else if (statusCode == IfaaCommon.AuthStatusCode.RESULT_FAIL
                    .ordinal()) {
            } else if (statusCode == IfaaCommon.AuthStatusCode.RESULT_SYSTEMBLOCK
                    .ordinal()) {
            } else if (statusCode == IfaaCommon.AuthStatusCode.RESULT_SUCCESS
                    .ordinal()) {
                // Success disables cancel and restores the reason title, which the retry text may
                // have replaced.
                choiseActivity.cancelView.setEnabled(false);
                choiseActivity.titleImage.setBackgroundResource(R.mipmap.etas_fingerprint3);
                choiseActivity.titleView.setText(choiseActivity.reasionTitle);
            } else if (statusCode == IfaaCommon.AuthStatusCode.RESULT_TIMEOUT
                    .ordinal()) {
            } else if (statusCode == IfaaCommon.AuthStatusCode.RESULT_COMPLETED
                    .ordinal()) {
                // COMPLETED is the only status that closes the dialog from here.
                choiseActivity.finish();
            }
        }
    }

    @Override
    public void onClick(View arg0) {
        // Any click, cancel or fallback, cancels and closes. Only the fallback click sets the
        // static flag first.
        if (arg0.getId() == fallbackView.getId()) {
            fallbackClicked = true;
        }
        // 注销指纹采集线程
        ETASManager.ifaaCancel(this,
                IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Debug.stopMethodTracing();
        // 注册广播监听
        IntentFilter intentFilter = new IntentFilter();
        // Same action string that launchAndBroadcastStatus sends.
        intentFilter.addAction("com.valmeza.etas.activity.FINGERPRINTSENSOR_STATUS_ACTION");
        statusReceiver = new FingerPrintStatusReceiver(this);
        // RECEIVER_NOT_EXPORTED exists from API 33 and keeps broadcasts from other apps out.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(statusReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(statusReceiver, intentFilter);
        }
        finishing = false;

        Intent intent = getIntent();
        String reasionTitle = intent.getStringExtra("reasionTitle");
        String fallbackTitle = intent.getStringExtra("fallbackTitle");
        isRegister = intent.getBooleanExtra("registerStatus", false);
        setContentView(R.layout.fingerprintauth);
        titleView = findViewById(R.id.textDialog_title);
        cancelView = findViewById(R.id.tv_fpCancel);
        cancelView.setOnClickListener(this);

        fallbackView = findViewById(R.id.tv_fallback);
        fallbackLayout = (LinearLayout) findViewById(R.id.lo_fallback);
        titleImage = findViewById(R.id.dialog_title_image);

        // A blank fallback title disables the button and attaches no listener. The receiver checks
        // this enabled state before showing the fallback row.
        if (IfaaUtils.isBlank(fallbackTitle)) {
            fallbackView.setEnabled(false);
        } else {
            fallbackView.setEnabled(true);
            fallbackView.setOnClickListener(this);
            fallbackView.setText(fallbackTitle);
        }
        dialogView = findViewById(R.id.fpdialog);
        // Kept in a field so the success status can put it back into the title.
        this.reasionTitle = reasionTitle;
        titleView.setText(reasionTitle);

        poweredByIfaaView = findViewById(R.id.tvPoweredByIfaa);
        if (IfaaBaseInfo.showPowerByIfaaTv) {
            poweredByIfaaView.setVisibility(View.VISIBLE);
        } else {
            poweredByIfaaView.setVisibility(View.GONE);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Consumes every touch that no child view handled, so taps elsewhere in the window do
        // nothing.
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // 注销指纹采集线程
        ETASManager.ifaaCancel(this,
                IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT);
        // The receiver is unregistered only here, after the fingerprint operation is cancelled.
        unregisterReceiver(statusReceiver);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pausing stops the title shake and closes the dialog, so it is not left behind when the
        // app leaves the foreground.
        titleView.clearAnimation();
        finish();
    }

    @Override
    public final void setTheme(int resid) {
        // The requested theme is ignored, and the dialog always uses the transparent theme.
        super.setTheme(R.style.ifaa_TransparentTheme);
    }

}
