package auth;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.valmeza.etas.IfaaCommon;
import com.valmeza.etas.R;
import com.valmeza.etas.activity.PinAuthActivity;
import com.valmeza.etas.biz.EtasAuthentication;
import com.valmeza.etas.views.PasswordEditText;

import dispatch.ResultDispatcher;
import record.AuthRecorder;

/**
 * Checks the PIN entered on PinAuthActivity: a match ends the screen as verified; each miss spends one of the
 * screen's attempts, and the last one locks.
 */
public final class PasswordInputListener implements PasswordEditText.PasswordInputListener {
    private final PinAuthActivity activity;

    public PasswordInputListener(PinAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPasswordFull(String password) {
        if (new EtasAuthentication(activity.ifaaInfo).verifyPassword(password.getBytes())) {
            AuthRecorder.recordSuccess(activity, activity.ifaaInfo.getAuthType().getValue(), activity.ifaaInfo.getTransactionType(), activity.ifaaInfo.getUserID());
            activity.finish();
            new Thread() {
                @Override
                public void run() {
                    ResultDispatcher.getInstance().onAuthSuccess();
                }
            }.start();
            return;
        }
        activity.authNumber--;
        if (activity.authNumber < 1) {
            AuthRecorder.recordLock(activity, activity.ifaaInfo.getAuthType().getValue(), activity.ifaaInfo.getTransactionType(), activity.ifaaInfo.getUserID());
            activity.finish();
            new AuthResultSender(IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_SYSTEM_BLOCK.getValue(), activity.getString(R.string.pin_handle_lock_prompt)).start();
            return;
        }
        activity.wrongPasswordPrompt.setText(activity.getString(R.string.pin_verify_retry_prompt, activity.authNumber));
        activity.wrongPasswordPrompt.setVisibility(View.VISIBLE);
        activity.wrongPasswordPrompt.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.wrong_prompt_animation));
        // cleared after this input event, so that the field reports the next full password again
        activity.passwordView.post(new Runnable() {
            @Override
            public void run() {
                activity.passwordView.setText("");
            }
        });
    }

    @Override
    public void onPasswordChanged(String password) {
        if (password.length() > 0) {
            activity.wrongPasswordPrompt.setVisibility(View.INVISIBLE);
        }
    }
}
