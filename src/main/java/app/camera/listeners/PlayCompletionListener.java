/*
 * A media completion listener bound to an EditPhotoActivity: each time playback finishes, it sets
 * the binding's ivPlay image to one fixed resource id.
 */
package app.camera.listeners;

import android.media.MediaPlayer;

import com.oblato.ui.activity.camera.EditPhotoActivity;

/**
 * 播放完成的监听器，显示默认播放图标
 */
public final class PlayCompletionListener implements MediaPlayer.OnCompletionListener {
    public final EditPhotoActivity activity;

    public PlayCompletionListener(EditPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        activity.binding.ivPlay.setImageResource(2131689543);
    }
}
