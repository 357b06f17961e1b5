/*
 * Formats an elapsed-seconds count into the recording time label as minutes:seconds, with the
 * seconds zero-padded.
 */
package app.camera.listeners;

import com.oblato.ui.activity.camera.WatermarkCameraActivity;

import java.util.concurrent.TimeUnit;

public final class RecordTimeConsumer implements jd.b_2 {

    public final WatermarkCameraActivity activity;

    public RecordTimeConsumer(WatermarkCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Throwable {
        // The value must be a Long; any other type throws ClassCastException.
        Long aLong = (Long) o;
        if (activity.binding.tvRecordTime != null) {
            // Minutes wrap at 60, so 125 s shows 2:05. From 3600 s on, the minutes are pinned at
            // 60, so 3725 s shows 60:05.
            long countDown = TimeUnit.SECONDS.toMinutes(aLong) % 60;
            if (aLong >= 3600) { // 超过或等于一小时显示一小时
                countDown = 60;
            }
            long second = aLong % 60;
            activity.binding.tvRecordTime.setText(String.format("%d:%02d", countDown, second));
        }
    }
}
