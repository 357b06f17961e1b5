package app.popup.listener;

import android.os.CountDownTimer;

import com.lxj.xpopup.core.BasePopupView;

/** Closes a popup once the given time has passed. */
public final class AutoDismissTimer extends CountDownTimer {
    public final BasePopupView popup;

    public AutoDismissTimer(BasePopupView popup, long millis) {
        super(millis, millis);
        this.popup = popup;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        popup.b();
    }
}
