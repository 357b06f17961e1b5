/*
 * Provides default library-session callback bodies as static methods that take the callback and
 * session explicitly. Most ignore their arguments and return an already completed future: error
 * -6, or a void success for g. f is the only one that chains work. It asks callback.onGetItem for
 * the item and attaches an r3_2, and that r3_2 calls h with the lookup result. h then checks the
 * lookup result, may notify the controller that children changed, and produces the final void or
 * error result.
 */
package androidx.media3.session;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;
import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Util;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class s3_2
{
    /**
     * The offset and page-size ranges are declared but never checked. Any values give the same
     * code -6 result.
     */
    public static ListenableFuture a(final MediaLibraryService.MediaLibrarySession.Callback callback, final MediaLibraryService.MediaLibrarySession mediaLibrarySession, final MediaSession.ControllerInfo controllerInfo, final String s, @IntRange(from = 0L) final int n, @IntRange(from = 1L) final int n2, @Nullable final MediaLibraryService.LibraryParams libraryParams) {
        return Futures.immediateFuture(LibraryResult.ofError(-6));
    }
    
    public static ListenableFuture f(final MediaLibraryService.MediaLibrarySession.Callback callback, final MediaLibraryService.MediaLibrarySession mediaLibrarySession, final MediaSession.ControllerInfo controllerInfo, final String s, @Nullable final MediaLibraryService.LibraryParams libraryParams) {
        // The session, controller, id and params are captured in r3_2 because h still needs them
        // after the asynchronous lookup finishes.
        return Util.transformFutureAsync(callback.onGetItem(mediaLibrarySession, controllerInfo, s), new r3_2(mediaLibrarySession, controllerInfo, s, libraryParams));
    }
    
    public static ListenableFuture c(final MediaLibraryService.MediaLibrarySession.Callback callback, final MediaLibraryService.MediaLibrarySession mediaLibrarySession, final MediaSession.ControllerInfo controllerInfo, @Nullable final MediaLibraryService.LibraryParams libraryParams) {
        return Futures.immediateFuture(LibraryResult.ofError(-6));
    }
    
    public static ListenableFuture e(final MediaLibraryService.MediaLibrarySession.Callback callback, final MediaLibraryService.MediaLibrarySession mediaLibrarySession, final MediaSession.ControllerInfo controllerInfo, final String s, @Nullable final MediaLibraryService.LibraryParams libraryParams) {
        return Futures.immediateFuture(LibraryResult.ofError(-6));
    }
    
    public static ListenableFuture d(final MediaLibraryService.MediaLibrarySession.Callback callback, final MediaLibraryService.MediaLibrarySession mediaLibrarySession, final MediaSession.ControllerInfo controllerInfo, final String s, @IntRange(from = 0L) final int n, @IntRange(from = 1L) final int n2, @Nullable final MediaLibraryService.LibraryParams libraryParams) {
        return Futures.immediateFuture(LibraryResult.ofError(-6));
    }
    
    public static ListenableFuture b(final MediaLibraryService.MediaLibrarySession.Callback callback, final MediaLibraryService.MediaLibrarySession mediaLibrarySession, final MediaSession.ControllerInfo controllerInfo, final String s) {
        return Futures.immediateFuture(LibraryResult.ofError(-6));
    }
    
    public static ListenableFuture g(final MediaLibraryService.MediaLibrarySession.Callback callback, final MediaLibraryService.MediaLibrarySession mediaLibrarySession, final MediaSession.ControllerInfo controllerInfo, final String s) {
        // Always succeeds without contacting the callback, whatever the id.
        return Futures.immediateFuture(LibraryResult.ofVoid());
    }
    
    // Succeeds only for a browsable item; notifies the controller of changed children when it has a version.
    public static ListenableFuture h(final MediaSession.ControllerInfo controllerInfo, final MediaLibraryService.MediaLibrarySession mediaLibrarySession, final String s, final MediaLibraryService.LibraryParams libraryParams, final LibraryResult libraryResult) throws Exception {
        LibraryResult<Void> fromError;
        // All four checks must pass: code 0, a non-null value, a non-null isBrowsable flag, and
        // that flag being true. The null test comes before the unboxing cast, so an item with no
        // browsable flag takes the else branch instead of throwing NullPointerException.
        if (libraryResult.resultCode == 0 && libraryResult.value != null && ((MediaItem)libraryResult.value).mediaMetadata.isBrowsable != null && (boolean)((MediaItem)libraryResult.value).mediaMetadata.isBrowsable) {
            // A controller version of 0 skips the notification but still yields success.
            if (controllerInfo.getControllerVersion() != 0) {
                // The child count passed is Integer.MAX_VALUE.
                mediaLibrarySession.notifyChildrenChanged(controllerInfo, s, Integer.MAX_VALUE, libraryParams);
            }
            fromError = LibraryResult.ofVoid();
        }
        else {
            // A successful lookup that fails the browsable test turns into error -3. Any non-zero
            // code passes through unchanged, so a lookup result of -2 ends up as error -2.
            fromError = LibraryResult.ofError((libraryResult.resultCode == 0) ? -3 : libraryResult.resultCode);
        }
        // The returned future is already complete, so whatever is chained on it runs without
        // waiting.
        return Futures.immediateFuture(fromError);
    }
}
