package app.camera.listeners;

import com.amap.api.col._3sl.x4_2;
import com.oblato.ui.activity.camera.WatermarkCameraActivity;

import rxfunc.ThrowingConsumer;

public final class ErrorHandler implements ThrowingConsumer {
    public final WatermarkCameraActivity activity;

    public ErrorHandler(WatermarkCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object arg) throws Throwable {
        Throwable it = (Throwable) arg;
        x4_2.r(activity);
    }
}
