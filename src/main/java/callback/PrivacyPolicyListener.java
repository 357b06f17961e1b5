package callback;

import com.oblato.app.App;
import com.oblato.ui.activity.StartActivity;

import app.security.util.DeviceSecurityHelper;
import listener.ConfirmListener;

/** the privacy popup's "agree": stores the consent, runs the start-up tasks, then goes on with the start */
public final class PrivacyPolicyListener implements ConfirmListener {
    public final StartActivity activity;

    public PrivacyPolicyListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        DeviceSecurityHelper.putBoolean("FIRST_ENTRY", true);
        App.startSdks();
        activity.viewModel.requestAMapInfo();
    }
}
