/*
 * Combines a Consumer that moves a PlayerWrapper to its next media item with a Mapper that turns a
 * MediaItem into a Bundle through toBundle.
 */
package androidx.media3.session;

import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Consumer;

import mapping.Mapper;

public final class i7_2 implements Consumer, Mapper {
    @Override // androidx.media3.common.util.Consumer
    public void accept(Object obj) {
        ((PlayerWrapper) obj).seekToNextMediaItem();
    }

    @Override // mapping.Mapper
    public Object apply(Object obj) {
        return ((MediaItem) obj).toBundle();
    }
}
