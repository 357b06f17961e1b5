/*
 * Opens the image viewer when a media thumbnail is tapped. The tapped image view supplies the
 * context and is also passed to AppHelper.showImageViewer along with the entity's media URL.
 */
package app.ui.listener;

import android.view.View;

import com.oblato.app.weight.RoundCornerImageView;
import com.oblato.data.mode.BaseMediaEntity;

import app.ui.popup.AppHelper;

public final class MediaImageClickListener implements View.OnClickListener {
    public final RoundCornerImageView imageView;
    public final BaseMediaEntity media;

    public MediaImageClickListener(RoundCornerImageView iv, BaseMediaEntity entity) {
        this.imageView = iv;
        this.media = entity;
    }

    @Override
    public final void onClick(View view) {
        AppHelper.showImageViewer(this.imageView.getContext(), this.media.getMedia_url(), this.imageView);
    }
}
