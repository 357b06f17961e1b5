/*
 * Routes b_3 callbacks into the expanded controller activity, mostly by calling its n, m and l
 * methods. Two callbacks are ignored and one shows the loading string in u. f() decides between
 * finishing and refreshing the activity, based on i(), j() and the L flag.
 */
package app.cast.ui;

import com.google.android.gms.cast.framework.R;
import com.google.android.gms.cast.framework.media.b_2;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

public final class ExpandedControllerCallbacks implements b_2.b_3 {
    public final ExpandedControllerActivity activity;

    public ExpandedControllerCallbacks(ExpandedControllerActivity activity) {
        this.activity = activity;
    }

    @Override // com.google.android.gms.cast.framework.media.b_2.b_3
    public final void a() {
        this.activity.n();
    }

    @Override // com.google.android.gms.cast.framework.media.b_2.b_3
    public final void c() {
    }

    @Override // com.google.android.gms.cast.framework.media.b_2.b_3
    public final void e() {
    }

    @Override // com.google.android.gms.cast.framework.media.b_2.b_3
    public final void d() {
        this.activity.u.setText(this.activity.getResources().getString(R.string.cast_expanded_controller_loading));
    }

    @Override // com.google.android.gms.cast.framework.media.b_2.b_3
    public final void f() {
        b_2 remoteMediaClient = this.activity.i();
        // When i() gives no client or j() is false, the activity finishes unless L is set; with L
        // true the callback returns without changing anything.
        if (remoteMediaClient == null || !remoteMediaClient.j()) {
            if (!this.activity.L) {
                this.activity.finish();
                return;
            }
            return;
        }
        // L is cleared before refreshing, so a later f() without a client finishes the activity;
        // l() then runs before n().
        this.activity.L = false;
        this.activity.l();
        this.activity.n();
    }

    @Override // com.google.android.gms.cast.framework.media.b_2.b_3
    public final void b() {
        this.activity.m();
    }
}
