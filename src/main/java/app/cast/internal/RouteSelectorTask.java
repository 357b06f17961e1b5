/*
 * Runnable that applies a stored MediaRouteSelector and flags to a RouterController while holding
 * the router's lock. The call is therefore serialized with any other code that synchronizes on
 * that lock.
 */
package app.cast.internal;

import androidx.mediarouter.media.MediaRouteSelector;

public final class RouteSelectorTask implements Runnable {
    public final RouterController router;
    public final MediaRouteSelector selector;
    public final int flags;

    public RouteSelectorTask(RouterController router, MediaRouteSelector selector, int flags) {
        this.router = router;
        this.selector = selector;
        this.flags = flags;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RouterController router = this.router;
        MediaRouteSelector selector = this.selector;
        int flags = this.flags;
        synchronized (router.lock) {
            router.applySelector(selector, flags);
        }
    }
}
