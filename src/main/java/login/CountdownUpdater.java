package login;

import android.widget.TextView;

import com.oblato.ui.activity.login.LoginActivity;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

/** Shows the seconds left on the get-code button; at zero the button shows its label again and can be pressed. */
public final class CountdownUpdater implements Consumer<Long> {
    private final LoginActivity activity;
    private final TextView button;
    private final CharSequence label;

    public CountdownUpdater(LoginActivity activity, TextView button) {
        this.activity = activity;
        this.button = button;
        this.label = button.getText();
    }

    @Override
    public void accept(Long secondsLeft) {
        if (secondsLeft > 0) {
            button.setText(secondsLeft + "s");
            return;
        }
        button.setText(label);
        button.setClickable(true);
        if (activity.intervalObserver != null) DisposableHelper.dispose(activity.intervalObserver);
    }
}
