package ui;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.valmeza.etas.IfaaCommon;
import com.valmeza.etas.R;
import com.valmeza.etas.activity.PinSettingActivity;
import com.valmeza.etas.biz.EtasRegister;
import com.valmeza.etas.views.PasswordEditText;

import auth.AuthResultSender;
import dispatch.ResultDispatcher;
import record.AuthRecorder;

/**
 * The second PIN entry on PinSettingActivity: when it equals the first, the PIN is set and the screen ends;
 * otherwise both entries start over.
 */
public final class EnrolledPasswordListener implements PasswordEditText.PasswordInputListener {
    private final PinSettingActivity activity;

    public EnrolledPasswordListener(PinSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPasswordFull(String password) {
        if (password.equals(activity.pinText)) {
            activity.finish();
            if (new EtasRegister(activity.ifaaBaseInfo).setPassword(password.getBytes(), false)) {
                AuthRecorder.recordSuccess(activity, activity.ifaaBaseInfo.getAuthType().getValue(), activity.ifaaBaseInfo.getTransactionType(), activity.ifaaBaseInfo.getUserID());
                new Thread() {
                    @Override
                    public void run() {
                        ResultDispatcher.getInstance().onEnrollSuccess();
                    }
                }.start();
            } else {
                new AuthResultSender(IfaaCommon.IFAAErrorCodeEnum.CLIENT_ERROR.getValue(), activity.getString(R.string.pin_enroll_failed_prompt)).start();
            }
            return;
        }
        activity.pinText = null;
        activity.wrongPasswordPrompt.setText(R.string.pin_enroll_incompatible_prompt);
        activity.wrongPasswordPrompt.setVisibility(View.VISIBLE);
        activity.wrongPasswordPrompt.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.wrong_prompt_animation));
        activity.findViewById(R.id.enrolled_password_layout).setVisibility(View.GONE);
        // cleared after this input event, so that the fields report the next full password again
        activity.enrolledPassword.post(new Runnable() {
            @Override
            public void run() {
                activity.enrolledPassword.setText("");
                activity.providedPassword.setText("");
            }
        });
        activity.findViewById(R.id.provided_password_normal_prompt).setVisibility(View.VISIBLE);
        activity.providedPassword.setVisibility(View.VISIBLE);
        activity.providedPassword.requestFocus();
    }

    @Override
    public void onPasswordChanged(String password) {
        if (password.length() > 0) {
            activity.wrongPasswordPrompt.setVisibility(View.INVISIBLE);
        }
    }
}
