/*
 * Immutable record of one captured photo or video waiting to be handled, with the watermarked file
 * path, the original file path, a thumbnail path and a type flag.
 */
package com.oblato.data.mode.camera;

import androidx.annotation.NonNull;

public class PendingCollectiveMedia {
    public static final int MESSAGE_TYPE_PHOTO = 1;
    public static final int MESSAGE_TYPE_VIDEO = 2;

    /**
     * Meant to hold one of the two constants above, but the constructor accepts any int.
     */
    public final int messageType;
    @NonNull
    public final String waterPath;
    @NonNull
    public final String originalPath;
    @NonNull
    public final String thumbPath;

    public PendingCollectiveMedia(int messageType, @NonNull String waterPath,
                                  @NonNull String originalPath, @NonNull String thumbPath) {
        this.messageType = messageType;
        this.waterPath = waterPath;
        this.originalPath = originalPath;
        this.thumbPath = thumbPath;
    }
}
