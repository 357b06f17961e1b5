/*
 * Provides two player tasks with no shared state. run hands the player, the items and the start
 * position to MediaUtils. accept forwards the player to a session stub helper.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class s7_2 implements MediaSessionStub.MediaItemsWithStartPositionPlayerTask, Consumer
{
    public final int a;
    
    public s7_2(final int kind) {
        this.a = kind;
    }
    
    @Override
    public final void run(final PlayerWrapper playerWrapper, final MediaSession.MediaItemsWithStartPosition mediaItemsWithStartPosition) {
        switch (this.a) {
            case 0:
                MediaUtils.setMediaItemsWithStartIndexAndPosition(playerWrapper, mediaItemsWithStartPosition);
                break;
            default:
                MediaUtils.setMediaItemsWithStartIndexAndPosition(playerWrapper, mediaItemsWithStartPosition);
                break;
        }
    }
    
    @Override
    public final void accept(final Object o) {
        // The consumed object must be a PlayerWrapper, or the cast throws before the helper runs.
        MediaSessionStub.j1((PlayerWrapper)o);
    }
}
