/*
 * Immutable record of one captured work photo or video waiting to be handled, with watermarked,
 * original and thumbnail paths, optional QR text and a video flag.
 */
package com.oblato.data.mode.camera;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PendingWorkPhoto {
    @NonNull
    public final String waterPath;
    @NonNull
    public final String originalPath;
    @NonNull
    public final String thumbPath;
    @Nullable
    public final String qrText;
    public final boolean isVideo;

    public PendingWorkPhoto(@NonNull String waterPath, @NonNull String originalPath,
                            @NonNull String thumbPath, @Nullable String qrText) {
        // Every object built through this constructor has isVideo false.
        this(waterPath, originalPath, thumbPath, qrText, false);
    }

    @NonNull
    public static PendingWorkPhoto forVideo(@NonNull String filePath, @NonNull String thumbPath) {
        // A video uses its single file path for both the watermarked and the original slot, and
        // qrText is an empty string rather than null, so code reading qrText for a video never
        // sees null.
        return new PendingWorkPhoto(filePath, filePath, thumbPath, "", true);
    }

    public PendingWorkPhoto(@NonNull String waterPath, @NonNull String originalPath,
                            @NonNull String thumbPath, @Nullable String qrText, boolean isVideo) {
        this.waterPath = waterPath;
        this.originalPath = originalPath;
        this.thumbPath = thumbPath;
        this.qrText = qrText;
        this.isVideo = isVideo;
    }
}
