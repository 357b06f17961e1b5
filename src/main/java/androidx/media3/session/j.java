/*
 * Consumer that captures a browser, a String, an int and library params. For each
 * MediaBrowser.Listener it receives, it calls MediaBrowserImplBase.n1 with all of them.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class j implements Consumer {
    public final MediaBrowserImplBase a;
    public final String b;
    public final int c;
    public final MediaLibraryService.LibraryParams d;

    /**
     * The browser is the last constructor argument but the first value forwarded to n1.
     */
    public j(String str, int value, MediaLibraryService.LibraryParams libraryParams, MediaBrowserImplBase mediaBrowserImplBase) {
        this.a = mediaBrowserImplBase;
        this.b = str;
        this.c = value;
        this.d = libraryParams;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        MediaBrowserImplBase.n1(this.a, this.b, this.c, this.d, (MediaBrowser.Listener) obj);
    }
}
