/*
 * AsyncCommand whose run returns a static field of i_2 on every call and does no other work.
 */
package androidx.media3.session;

public final class c7_2 implements ConnectedControllersManager.AsyncCommand {
    @Override // androidx.media3.session.ConnectedControllersManager.AsyncCommand
    public final com.google.common.util.concurrent.k_2 run() {
        return com.google.common.util.concurrent.i_2.b;
    }
}
