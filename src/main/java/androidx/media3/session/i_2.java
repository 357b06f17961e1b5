/*
 * Two static methods that take a browser listener, a browser, a String, a non-negative int and
 * optional library params. Both bodies are empty, so calling them has no effect.
 */
package androidx.media3.session;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

public final class i_2 {
    public static void a(MediaBrowser.Listener listener, MediaBrowser mediaBrowser, String str, @IntRange(from = 0L) int value, @Nullable MediaLibraryService.LibraryParams libraryParams) {
    }

    public static void b(MediaBrowser.Listener listener, MediaBrowser mediaBrowser, String str, @IntRange(from = 0L) int value, @Nullable MediaLibraryService.LibraryParams libraryParams) {
    }
}
