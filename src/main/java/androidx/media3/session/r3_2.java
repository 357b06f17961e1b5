/*
 * A continuation that s3_2.f attaches to the onGetItem future. It holds the session, controller,
 * item id and params. When the LibraryResult arrives, it hands them all to s3_2.h, which decides
 * between success and an error.
 */
package androidx.media3.session;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class r3_2 implements AsyncFunction
{
    public final String c;
    public final MediaSession.ControllerInfo a;
    public final MediaLibraryService.LibraryParams d;
    public final MediaLibraryService.MediaLibrarySession b;

    public r3_2(final MediaLibraryService.MediaLibrarySession session, final MediaSession.ControllerInfo info, final String query, final MediaLibraryService.LibraryParams params) {
        this.a = info;
        this.b = session;
        this.c = query;
        this.d = params;
    }

    @Override
    public final ListenableFuture apply(final Object o) throws Exception {
        // The argument order for h (controller, session, id, params) differs from the order in
        // which the fields are declared.
        return s3_2.h(this.a, this.b, this.c, this.d, (LibraryResult)o);
    }
}
