/*
 * Consumer that takes a MediaBrowser.Listener and forwards it, with the captured browser, string,
 * int and LibraryParams, to MediaBrowserImplBase.o1. The four values are fixed when the object is
 * built and are reused for every listener it is applied to.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class k_2 implements Consumer {
    public final MediaBrowserImplBase a;
    public final String b;
    public final int c;
    public final MediaLibraryService.LibraryParams d;

    /**
     * The browser arrives as the last argument, but o1 receives it first, so keep this order in
     * mind when adding call sites.
     */
    public k_2(String str, int i, MediaLibraryService.LibraryParams libraryParams, MediaBrowserImplBase mediaBrowserImplBase) {
        this.a = mediaBrowserImplBase;
        this.b = str;
        this.c = i;
        this.d = libraryParams;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        MediaBrowserImplBase.o1(this.a, this.b, this.c, this.d, (MediaBrowser.Listener) obj);
    }
}
