package ui;

import android.view.View;

import com.valmeza.etas.R;
import com.valmeza.etas.activity.PinSettingActivity;
import com.valmeza.etas.views.PasswordEditText;

/**
 * The first PIN entry on PinSettingActivity: keeps it and asks for it again.
 */
public final class ProvidedPasswordListener implements PasswordEditText.PasswordInputListener {
    private final PinSettingActivity activity;

    public ProvidedPasswordListener(PinSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPasswordFull(String password) {
        activity.pinText = password;
        activity.findViewById(R.id.provided_password_normal_prompt).setVisibility(View.GONE);
        activity.providedPassword.setVisibility(View.GONE);
        activity.findViewById(R.id.enrolled_password_layout).setVisibility(View.VISIBLE);
        activity.enrolledPassword.requestFocus();
    }

    @Override
    public void onPasswordChanged(String password) {
        if (password.length() > 0) {
            activity.wrongPasswordPrompt.setVisibility(View.INVISIBLE);
        }
    }
}
