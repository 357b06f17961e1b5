/*
 * A Runnable that defers one of three calls chosen by a, each reading b and c as different types.
 * When a is 0, a future and a legacy browser Result go to one legacy-stub helper. When a is 1, an
 * n_2 and a List go to another. Any other value passes a session implementation and controller
 * info to MediaSessionImpl.u.
 */
package androidx.media3.session;

import androidx.media3.session.legacy.MediaBrowserServiceCompat;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public final class t3_2 implements Runnable
{
    // selects which call run() makes
    public final int a;
    public final Object b;
    public final Object c;
    
    public t3_2(final int kind, final Object owner, final Object argument) {
        this.a = kind;
        this.b = owner;
        this.c = argument;
    }
    
    @Override
    public final void run() {
        switch (this.a) {
            default: {
                MediaSessionImpl.u((MediaSessionImpl)this.b, (MediaSession.ControllerInfo)this.c);
                break;
            }
            case 1:
                MediaLibraryServiceLegacyStub.e((com.google.common.util.concurrent.n_2)this.b, (List)this.c);
                break;
            case 0:
                MediaLibraryServiceLegacyStub.d((ListenableFuture)this.b, (MediaBrowserServiceCompat.Result)this.c);
                break;
        }
    }
}
