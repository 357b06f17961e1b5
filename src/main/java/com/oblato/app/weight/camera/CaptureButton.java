package com.oblato.app.weight.camera;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The capture button of the CameraX watermark page: the legacy camera's button (tap for a photo, hold to record).
 */
public class CaptureButton extends WxCaptureButton {
    public CaptureButton(Context context) {
        super(context);
    }

    public CaptureButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
