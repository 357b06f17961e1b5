/*
 * Stores one object and one flag. b is read as AudioAttributes when consumed and as a List when
 * run as a session task. The flag goes to the helper in both cases, and run returns whatever N0
 * produces.
 */
package androidx.media3.session;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.util.Consumer;

import java.util.List;

public final class r7_2 implements MediaSessionStub.SessionTask, Consumer
{
    public final boolean a;
    public final Object b;
    
    public r7_2(final Object attributes, final boolean flag) {
        this.b = attributes;
        this.a = flag;
    }
    
    @Override
    public final void accept(final Object o) {
        MediaSessionStub.E0((AudioAttributes)this.b, this.a, (PlayerWrapper)o);
    }
    
    @Override
    public final Object run(final MediaSessionImpl mediaSessionImpl, final MediaSession.ControllerInfo controllerInfo, final int n) {
        return MediaSessionStub.N0((List)this.b, this.a, mediaSessionImpl, controllerInfo, n);
    }
}
