/*
 * A Consumer that applies one player action chosen by a. When a is 0, it moves to the previous
 * media item; any other value prepares the player. The consumed object must be a PlayerWrapper.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class t6_2 implements Consumer
{
    // selects which call accept() makes
    public final int a;
    
    public t6_2(final int kind) {
        this.a = kind;
    }
    
    @Override
    public final void accept(final Object o) {
        switch (this.a) {
            default: {
                ((PlayerWrapper)o).prepare();
                break;
            }
            case 0:
                ((PlayerWrapper)o).seekToPreviousMediaItem();
                break;
        }
    }
}
