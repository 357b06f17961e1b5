package androidx.media3.session;

import androidx.media3.common.MediaItem;

import java.util.List;

/**
 * A remote session task bound to one MediaControllerImplBase and a flag. The selector a decides
 * whether d is read as a single MediaItem or as a List of items. The session binder and int from
 * run are passed along unchanged.
 */
public final class r0_2 implements MediaControllerImplBase.RemoteSessionTask
{
    public final MediaControllerImplBase b;
    // selects which call run() makes
    public final int a;
    public final boolean c;
    public final Object d;
    
    public r0_2(final MediaControllerImplBase base, final Object items, final boolean flag, final int kind) {
        this.a = kind;
        this.b = base;
        this.d = items;
        this.c = flag;
    }
    
    @Override
    public final void run(final IMediaSession mediaSession, final int n) {
        // With a at 0, d must be a List for u0. Any other value requires a MediaItem for l0.
        switch (this.a) {
            default: {
                MediaControllerImplBase.l0(this.b, (MediaItem)this.d, this.c, mediaSession, n);
                break;
            }
            case 0:
                MediaControllerImplBase.u0(this.b, (List)this.d, this.c, mediaSession, n);
                break;
        }
    }
}
