/*
 * Consumer that applies one captured boolean to a PlayerWrapper, through MediaSessionStub.n0 for
 * tag 0 or MediaSessionStub.H0 for any other tag. The argument must be a PlayerWrapper, or the
 * cast throws.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class o7_2 implements Consumer {
    public final int a;
    public final boolean b;

    public o7_2(boolean flag, int i) {
        this.a = i;
        this.b = flag;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        switch (this.a) {
            case 0:
                MediaSessionStub.n0(this.b, (PlayerWrapper) obj);
                return;
            default:
                MediaSessionStub.H0(this.b, (PlayerWrapper) obj);
                return;
        }
    }
}
