/*
 * Serves two unrelated roles. As a Consumer it calls seekForward on the given PlayerWrapper. As a
 * player task it sets items with their start index and position through MediaUtils. It holds no
 * state, so one instance can be reused across calls.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class n7_2 implements MediaSessionStub.MediaItemsWithStartPositionPlayerTask, Consumer {
    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        ((PlayerWrapper) obj).seekForward();
    }

    @Override // androidx.media3.session.MediaSessionStub.MediaItemsWithStartPositionPlayerTask
    public final void run(PlayerWrapper playerWrapper, MediaSession.MediaItemsWithStartPosition mediaItemsWithStartPosition) {
        MediaUtils.setMediaItemsWithStartIndexAndPosition(playerWrapper, mediaItemsWithStartPosition);
    }
}
