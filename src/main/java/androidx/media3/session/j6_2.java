/*
 * Holds one static method, annotated as requiring API 31, whose body is empty.
 */
package androidx.media3.session;

import androidx.annotation.RequiresApi;

public final class j6_2 {
    @RequiresApi(31)
    public static void a(MediaSessionService.Listener listener) {
    }
}
