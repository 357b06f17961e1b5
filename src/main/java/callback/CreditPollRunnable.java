/*
 * Polls the member's credit results for RiskFragment: asks for the member detail again every five
 * seconds until a result is listed (the fragment removes it when it stops or moves on).
 */
package callback;

import com.oblato.ui.fragment.addproject.RiskFragment;

public final class CreditPollRunnable implements Runnable {
    public static final long INTERVAL_MS = 5000;

    public final RiskFragment fragment;

    public CreditPollRunnable(RiskFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (!fragment.creditAdapter.a.isEmpty()) {
            fragment.isPolling = false;
            return;
        }
        fragment.requestNet();
        fragment.handler.postDelayed(this, INTERVAL_MS);
    }
}
