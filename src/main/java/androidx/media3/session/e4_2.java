/*
 * Captures five values so that MediaLibraryServiceLegacyStub.j can run later as a Runnable; run
 * passes them back in constructor order. The counter, the list and the future are kept as
 * references, so every instance built with the same objects sees the same counter and list.
 */
package androidx.media3.session;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class e4_2 implements Runnable {
    public final MediaLibraryServiceLegacyStub a;
    public final AtomicInteger b;
    public final ImmutableList c;
    public final List d;
    public final com.google.common.util.concurrent.n_2 e;

    public e4_2(MediaLibraryServiceLegacyStub mediaLibraryServiceLegacyStub, AtomicInteger atomicInteger, ImmutableList immutableList, ArrayList arrayList, com.google.common.util.concurrent.n_2 future) {
        this.a = mediaLibraryServiceLegacyStub;
        this.b = atomicInteger;
        this.c = immutableList;
        // Declared as List although the constructor takes an ArrayList. Only the reference is
        // kept.
        this.d = arrayList;
        this.e = future;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MediaLibraryServiceLegacyStub.j(this.a, this.b, this.c, this.d, this.e);
    }
}
