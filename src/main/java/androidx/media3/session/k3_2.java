/*
 * Selector-driven helper that serves as a controller task, a Consumer and a Mapper, and stores no
 * object. The Consumer either forwards a PlayerWrapper to MediaSessionStub.n1 or stops it. The
 * Mapper converts in either direction between MediaItem and Bundle.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Consumer;

import mapping.Mapper;

public final class k3_2 implements MediaControllerStub.ControllerTask, Consumer, Mapper {
    // Selects which callback this instance runs.
    public final int a;

    public k3_2(int id) {
        this.a = id;
    }

    @Override // androidx.media3.common.util.Consumer
    public void accept(Object obj) {
        // Only selector 1 takes the n1 path. 0 and every other value stop the player.
        if (this.a == 1) {
            MediaSessionStub.n1((PlayerWrapper) obj);
        } else {
            ((PlayerWrapper) obj).stop();
        }
    }

    @Override // mapping.Mapper
    public Object apply(Object obj) {
        // A nonzero selector rebuilds a MediaItem from a Bundle. Zero serializes a MediaItem,
        // including its local configuration.
        if (this.a != 0) {
            return MediaItem.fromBundle((Bundle) obj);
        }
        return ((MediaItem) obj).toBundleIncludeLocalConfiguration();
    }

    /**
     * Ignores the selector and always calls onRenderedFirstFrame on the given controller.
     */
    @Override // androidx.media3.session.MediaControllerStub.ControllerTask
    public void run(MediaControllerImplBase mediaControllerImplBase) {
        mediaControllerImplBase.onRenderedFirstFrame();
    }
}
