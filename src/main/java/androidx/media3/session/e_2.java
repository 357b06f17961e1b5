/*
 * Mapper that turns a Bundle into an object, using an int fixed at construction, through either
 * MediaControllerStub.Q or ConnectionState.a.
 */
package androidx.media3.session;

import android.os.Bundle;

import mapping.Mapper;

public final class e_2 implements Mapper {
    // Selects which callback this instance runs.
    public final int a;
    /**
     * Passed as the first argument to whichever mapping the selector chooses.
     */
    public final int b;

    public e_2(int value, int id) {
        this.a = id;
        this.b = value;
    }

    @Override // mapping.Mapper
    public final Object apply(Object obj) {
        if (this.a != 0) {
            return MediaControllerStub.Q(this.b, (Bundle) obj);
        }
        return ConnectionState.a(this.b, (Bundle) obj);
    }
}
