/*
 * A Runnable that defers one call chosen by a. When a is 0, it hands the MediaController in c to
 * the holder in b. For any other value, it passes a MediaSessionCompat.Token in c to the legacy
 * controller in b.
 */
package androidx.media3.session;

import androidx.media3.session.legacy.MediaSessionCompat;

public final class q_2 implements Runnable
{
    // selects which call run() makes
    public final int a;
    public final Object b;
    public final Object c;
    
    public q_2(final int kind, final Object owner, final Object argument) {
        this.a = kind;
        this.b = owner;
        this.c = argument;
    }
    
    @Override
    public final void run() {
        switch (this.a) {
            default: {
                MediaControllerImplLegacy.b((MediaControllerImplLegacy)this.b, (MediaSessionCompat.Token)this.c);
                break;
            }
            case 0:
                MediaControllerHolder.a((MediaControllerHolder)this.b, (MediaController)this.c);
                break;
        }
    }
}
