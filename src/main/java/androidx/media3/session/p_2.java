/*
 * Provides static default bodies for controller listener callbacks. The void hooks ignore every
 * argument and return at once, so they have no side effects. h and b run no command either; each
 * returns a future that is already completed with a SessionResult carrying code -6. A caller
 * chaining on that future therefore proceeds without waiting. No state is kept, so these may be
 * called in any order and from any thread.
 */
package androidx.media3.session;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.media3.common.util.UnstableApi;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public final class p_2
{
    public static void a(final MediaController.Listener listener, final MediaController mediaController, final SessionCommands sessionCommands) {
    }
    
    public static void d(final MediaController.Listener listener, final MediaController mediaController) {
    }
    
    public static void f(final MediaController.Listener listener, final MediaController mediaController, final Bundle bundle) {
    }
    
    public static ListenableFuture h(final MediaController.Listener listener, final MediaController mediaController, final List list) {
        // The list argument is never read, so an empty or null list gives the same result.
        return Futures.immediateFuture(new SessionResult(-6));
    }
    
    /**
     * The command and bundle are not inspected, so every custom command gets the same completed
     * code -6 result.
     */
    public static ListenableFuture b(final MediaController.Listener listener, final MediaController mediaController, final SessionCommand sessionCommand, final Bundle bundle) {
        return Futures.immediateFuture(new SessionResult(-6));
    }
    
    @UnstableApi
    public static void g(final MediaController.Listener listener, final MediaController mediaController, final PendingIntent pendingIntent) {
    }
    
    @UnstableApi
    public static void c(final MediaController.Listener listener, final MediaController mediaController, final List list) {
    }
    
    @UnstableApi
    public static void e(final MediaController.Listener listener, final MediaController mediaController, final SessionError sessionError) {
    }
}
