/*
 * Full-screen gesture-pattern screen that either enrolls a new pattern or verifies one, chosen by
 * a boolean intent extra read in onCreate. Every drawn pattern reaches patternListener, which
 * picks a LockStatus; updateStatus then shows that status's prompt and colour and carries out its
 * side effect. Enrollment needs the same pattern of at least four points drawn twice before
 * EtasRegister stores it. Verification checks each attempt with EtasAuthentication and locks once
 * the retry budget is spent. Every outcome finishes the activity and reports to ResultDispatcher
 * on a fresh thread.
 */
package com.valmeza.etas.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import base.BaseActivity;

import com.valmeza.etas.IfaaBaseInfo;
import com.valmeza.etas.IfaaCommon;
import com.valmeza.etas.R;
import com.valmeza.etas.biz.EtasAuthentication;
import com.valmeza.etas.biz.EtasRegister;
import com.valmeza.etas.views.GestureIndicatorGroup;
import com.valmeza.etas.views.GestureLockViewGroup;

import constants.IntentKeys;

import dispatch.ResultDispatcher;

import java.util.ArrayList;
import java.util.List;

import record.AuthRecorder;

public class GestureLockActivity extends BaseActivity {
    public IfaaBaseInfo ifaaBaseInfo;
    public TextView promptView;

    public TextView repaintPromptView;
    public GestureLockViewGroup lockViewGroup;
    public GestureIndicatorGroup indicatorGroup;
    /**
     * Milliseconds before a drawn pattern is cleared back to the default display.
     */
    public long delayMillis = 600;
    /**
     * True for enrollment, false for verification; fixed once readIntentExtras has run.
     */
    public boolean isEnrolling;



    /**
     * Holds the first valid drawing during enrollment; null means the next drawing is treated as
     * the first one.
     */
    public List<Integer> enrolledPattern = null;

    // 还可以重试次数
    public int remainingRetries = 5;

    /**
     * Each status pairs a prompt string with an error flag. The flag picks the prompt colour and
     * makes updateStatus play the shake animation.
     */
    public enum LockStatus {

        ENROLL_DEFAULT(R.string.gesture_enroll_normal_prompt),
        ENROLL_SUCCESS(R.string.gesture_enroll_confirm_lock_prompt),
        ENROLL_LESS_ERROR(R.string.gesture_enroll_lock_failed_prompt, true),
        ENROLL_CONFIRM_ERROR(R.string.gesture_enroll_incompatible_lock_prompt, true),
        ENROLL_CONFIRM_SUCCESS(R.string.gesture_enroll_success_prompt),
        ENROLL_FAILED(R.string.gesture_enroll_failed_prompt, true),
        VERIFY_SUCCESS(R.string.gesture_verify_success_prompt),
        VERIFY_FAILED(R.string.gesture_verify_failed_prompt, true),
        VERIFY_RETRY_PROMPT(R.string.gesture_verify_retry_prompt, true),
        PASSWORD_HANDLE_LOCK_PROMPT(R.string.gesture_handle_lock_prompt, true);


        private LockStatus(int promptResId) {
            this(promptResId, false);
        }

        /**
         * The colour is derived from the flag here, so every error status shares the wrong-prompt
         * colour.
         */
        private LockStatus(int promptResId, boolean isError) {
            this.promptResId = promptResId;
            this.isError = isError;
            if (isError) {
                promptColorResId = R.color.gesture_wrong_prompt_text_color;
            } else {
                promptColorResId = R.color.gesture_normal_prompt_text_color;
            }
        }

        public int promptResId;
        public int promptColorResId;
        public boolean isError;


        public static int getColorResId(LockStatus type) {
            return type.promptColorResId;
        }


        public static int getPromptResId(LockStatus type) {
            return type.promptResId;
        }


        public static boolean isError(LockStatus type) {
            return type.isError;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gesture_lock);

        // Extras must be read before initViews, which uses isEnrolling to choose the title and
        // which widgets show.
        readIntentExtras();

        initViews();

        bindListeners();

    }

    @Override
    public void onBackPressed() {
        // Backing out reports a canceled error to the dispatcher and closes the screen.
        finishWithError(IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_CANCELED.getValue(), "Operation cancel.");
    }


    /**
     * 读取Intent Extras
     */
    public final void readIntentExtras() {
        Intent intent = getIntent();
        isEnrolling = intent.getBooleanExtra(IntentKeys.ACTION_BIO_ENROLL_PASSWORD, false);
        // The intent's value overrides the default of 5 only when the extra is present.
        remainingRetries = intent.getIntExtra(IntentKeys.ACTION_BIO_AUTH_NUMBER, remainingRetries);

        // This gesture-typed IfaaBaseInfo carries the user id and transaction type used for
        // verification, registration and AuthRecorder entries.
        ifaaBaseInfo = new IfaaBaseInfo(this);
        ifaaBaseInfo.setAuthType(IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_GESTURE);
        ifaaBaseInfo.setUserID(intent.getStringExtra(IntentKeys.ACTION_BIO_USER_ID));
        ifaaBaseInfo.setTransactionType(intent.getStringExtra(IntentKeys.ACTION_BIO_TRANSACTION_TYPE));
    }


    /**
     * 初始化View
     */
    private void initViews() {
        setupWindow();

        promptView = (TextView) findViewById(R.id.tv_prompt_lock_on);
        repaintPromptView = (TextView) findViewById(R.id.tv_prompt_repaint);
        lockViewGroup = (GestureLockViewGroup) findViewById(R.id.gesture_lock_view_group_lock_on);
        indicatorGroup = (GestureIndicatorGroup) findViewById(R.id.linkage_group);

        // Both modes start with the enroll prompt; verification replaces it only after the first
        // attempt.
        promptView.setTextColor(getResources().getColor(LockStatus.getColorResId(LockStatus.ENROLL_DEFAULT)));
        promptView.setText(LockStatus.getPromptResId(LockStatus.ENROLL_DEFAULT));

        TextView titleView = (TextView) findViewById(R.id.titleView);
        if (isEnrolling) {
            indicatorGroup.setVisibility(View.VISIBLE);
            titleView.setText(R.string.gesture_enroll_title);
        } else {
            // Verification hides the indicator, which only mirrors the first enrollment drawing.
            indicatorGroup.setVisibility(View.GONE);
            lockViewGroup.setShowPath(true);
            findViewById(R.id.head_icon).setVisibility(View.VISIBLE);
            titleView.setText(R.string.gesture_verify_title);
        }

    }

    public final void bindListeners() {
        // 重绘提示
        repaintPromptView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the repaint link discards the first enrollment drawing so the user
                // starts over.
                repaintPromptView.setVisibility(View.INVISIBLE);
                resetPattern();
            }
        });

        // 监听锁
        lockViewGroup.setOnPatternListener(patternListener);

    }

    public final GestureLockViewGroup.OnPatternListener patternListener = new GestureLockViewGroup.OnPatternListener() {

        @Override
        public void onPatternStart() {
            // Cancels the pending delayed clear from the last result so it cannot wipe the drawing
            // now in progress.
            lockViewGroup.cancelDelayedClear();
        }

        @Override
        public void onPatternComplete(List<Integer> list) {
            if (isEnrolling) {

                if (enrolledPattern == null) {
                    // A first drawing under 4 points is rejected without being stored, so the next
                    // drawing is still treated as the first.
                    if (list.size() < 4) {  //checkStatus错误,手势必须要大于等于4点
                        updateStatus(LockStatus.ENROLL_LESS_ERROR, list);
                    } else {  //首次录入，第一次验证通过
                        enrolledPattern = new ArrayList<Integer>(list);
                        updateStatus(LockStatus.ENROLL_SUCCESS, list);  //第一次验证成功状态popmsg

                    }
                } else {
                    // List equality compares order as well as nodes, so [1,2,3,4] against
                    // [4,3,2,1] fails confirmation.
                    if (enrolledPattern.equals(list)) {  //checkStatus正确
                        updateStatus(LockStatus.ENROLL_CONFIRM_SUCCESS, list);
                    } else {  // checkStatus error
                        updateStatus(LockStatus.ENROLL_CONFIRM_ERROR, list);
                    }
                }
            } else {

                boolean rs = checkPassword(list);
                if (rs) {
                    updateStatus(LockStatus.VERIFY_SUCCESS, list);
                } else {
                    // Each failed attempt spends one retry. Starting from 5, failures leave 4, 3,
                    // 2 and 1 with a retry prompt, and the fifth leaves 0 and locks.
                    remainingRetries--;
                    if (remainingRetries < 1) {
                        updateStatus(LockStatus.PASSWORD_HANDLE_LOCK_PROMPT, list);
                    } else {
                        updateStatus(LockStatus.VERIFY_RETRY_PROMPT, list);
                    }

                }
            }
        }
    };


    public final byte[] toByteArray(List<Integer> list) {
        byte[] result = new byte[list.size()];
        for (int i = 0; i < list.size(); i++) {
            // Each node number is narrowed to its low 8 bits, so node 3 becomes byte 3.
            result[i] = (byte) list.get(i).intValue();
        }
        return result;
    }


    public final boolean checkPassword(List<Integer> list) {
        // A new authenticator is built per attempt from the shared ifaaBaseInfo.
        EtasAuthentication authentication = new EtasAuthentication(ifaaBaseInfo);
        return authentication.verifyPassword(toByteArray(list));
    }

    public final boolean registerPassword(List<Integer> list) {
        EtasRegister ifaaEnroll = new EtasRegister(ifaaBaseInfo);
        // Stores the confirmed pattern bytes; a false return becomes a CLIENT_ERROR in
        // updateStatus.
        return ifaaEnroll.setPassword(toByteArray(list), true);
    }

    /**
     * 更新状态
     *
     * @param status
     */
    public final void updateStatus(LockStatus status, List<Integer> list) {

        // Prompt text and colour come from the status first; some cases below overwrite them.
        promptView.setTextColor(getResources().getColor(LockStatus.getColorResId(status)));
        promptView.setText(LockStatus.getPromptResId(status));

        if (LockStatus.isError(status)) {
            playWrongAnimation(promptView);
        }

        switch (status) {
            case VERIFY_SUCCESS:
                // Success is recorded with type, transaction type and user id before the screen
                // finishes.
                AuthRecorder.recordSuccess(this, ifaaBaseInfo.getAuthType().getValue(), ifaaBaseInfo.getTransactionType(), ifaaBaseInfo.getUserID());
                finishAuthSuccess();
                break;
            case ENROLL_CONFIRM_SUCCESS:

                // 延时清除选中指示器状态和按钮状态
                lockViewGroup.clearPatternDelayed(GestureLockViewGroup.DisplayMode.DEFAULT, delayMillis);
                // Registration runs on the confirmed drawing. It is recorded only when setPassword
                // returns true; otherwise the enroll-failed prompt text is sent as a client error.
                if (registerPassword(list)) {
                    finishEnrollSuccess();
                    AuthRecorder.recordSuccess(this, ifaaBaseInfo.getAuthType().getValue(), ifaaBaseInfo.getTransactionType(), ifaaBaseInfo.getUserID());
                } else {
                    finishWithError(IfaaCommon.IFAAErrorCodeEnum.CLIENT_ERROR.getValue(), getResources().getString(LockStatus.getPromptResId(LockStatus.ENROLL_FAILED)));
                }
                break;
            case ENROLL_LESS_ERROR:
                lockViewGroup.setPattern(GestureLockViewGroup.DisplayMode.ERROR);
                // 延时清除选中指示器状态和按钮状态
                lockViewGroup.clearPatternDelayed(GestureLockViewGroup.DisplayMode.DEFAULT, delayMillis);
                break;
            case ENROLL_CONFIRM_ERROR:
                lockViewGroup.setPattern(GestureLockViewGroup.DisplayMode.ERROR);
                // 延时清除选中指示器状态和按钮状态
                lockViewGroup.clearPatternDelayed(GestureLockViewGroup.DisplayMode.DEFAULT, delayMillis);
                break;
            case ENROLL_DEFAULT:
                // 延时清除选中指示器状态和按钮状态
                lockViewGroup.clearPatternDelayed(GestureLockViewGroup.DisplayMode.DEFAULT, delayMillis);
                break;
            case ENROLL_SUCCESS:
                // enrolledPattern was assigned just before this status, so the indicator mirrors
                // the first drawing and the repaint link appears.
                if (enrolledPattern != null) {
                    indicatorGroup.setIndicator(list);
                    repaintPromptView.setVisibility(View.VISIBLE);
                }
                // 延时清除选中指示器状态和按钮状态
                lockViewGroup.clearPatternDelayed(GestureLockViewGroup.DisplayMode.DEFAULT, delayMillis);
                break;
            case PASSWORD_HANDLE_LOCK_PROMPT:
                lockViewGroup.setPattern(GestureLockViewGroup.DisplayMode.ERROR);
                // Running out of retries records a lock and finishes with
                // STATUS_RESULT_SYSTEM_BLOCK.
                AuthRecorder.recordLock(this, ifaaBaseInfo.getAuthType().getValue(), ifaaBaseInfo.getTransactionType(), ifaaBaseInfo.getUserID());
                finishWithError(IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_SYSTEM_BLOCK.getValue(), getResources().getString(LockStatus.getPromptResId(LockStatus.PASSWORD_HANDLE_LOCK_PROMPT)));
                break;
            case VERIFY_RETRY_PROMPT:
                lockViewGroup.setPattern(GestureLockViewGroup.DisplayMode.ERROR);
                // 延时清除选中指示器状态和按钮状态
                lockViewGroup.clearPatternDelayed(GestureLockViewGroup.DisplayMode.DEFAULT, delayMillis);

                promptView.setTextColor(getResources().getColor(LockStatus.getColorResId(LockStatus.VERIFY_RETRY_PROMPT)));
                // The retry prompt is a format string filled with remainingRetries, e.g. 3 after
                // two failures from 5.
                promptView.setText(String.format(getResources().getString(LockStatus.getPromptResId(LockStatus.VERIFY_RETRY_PROMPT)), remainingRetries));

                // 播放提示动画
                playWrongAnimation(promptView);
                break;
            default:
                break;
        }


    }


    public final void playWrongAnimation(final View target) {
        Animation shakeAnim = AnimationUtils.loadAnimation(this, R.anim.wrong_prompt_animation);
        target.startAnimation(shakeAnim);
    }

    /**
     * Clears the first drawing in both modes, but restores the enroll prompt only while enrolling.
     */
    public void resetPattern() {

        if (isEnrolling) {
            repaintPromptView.setVisibility(View.INVISIBLE);
            promptView.setTextColor(getResources().getColor(LockStatus.getColorResId(LockStatus.ENROLL_DEFAULT)));
            promptView.setText(LockStatus.getPromptResId(LockStatus.ENROLL_DEFAULT));
        }
        enrolledPattern = null;

        lockViewGroup.setPattern(GestureLockViewGroup.DisplayMode.DEFAULT);

        indicatorGroup.clearIndicator();

    }


    /**
     * Layout-bound handler that behaves exactly like the back key.
     */
    public void windowBack(View v) {
        onBackPressed();
    }


    /**
     * 录入成功回调
     */
    public final void finishEnrollSuccess() {

        // The activity finishes first and the dispatcher is then called from a new thread, so its
        // callback runs off the main thread. The other two finish methods follow the same order.
        finish();
        new Thread() {
            public void run() {
                ResultDispatcher.getInstance().onEnrollSuccess();
            }
        }.start();

    }

    /**
     * 认证成功回调
     */
    public final void finishAuthSuccess() {

        finish();
        new Thread() {
            public void run() {

                ResultDispatcher.getInstance().onAuthSuccess();
            }
        }.start();

    }

    /**
     * @param errorCode 错误码或者回调信息
     * @param msg       操作错误时的异常信息或者回调数据
     */
    public final void finishWithError(final int errorCode, final String msg) {

        // The error code and message are final so the worker thread can capture them.
        finish();
        new Thread() {
            public void run() {

                ResultDispatcher.getInstance().onError(errorCode, msg);
            }
        }.start();

    }
}
