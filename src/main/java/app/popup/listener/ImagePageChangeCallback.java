/*
 * Keeps a CustomImageViewPagerPopup's per-page state in step with its ViewPager2. When a page is
 * selected, it copies that entity's photo URL and original URL into the popup. It sets the
 * watermark and download buttons' visibility from the entity, looks up the popup's current video
 * player again, and clears both cached bitmaps. As a result, bitmaps made for the previous page
 * are not kept for the new one.
 */
package app.popup.listener;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.oblato.app.weight.dialog.CustomImageViewPagerPopup;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

public final class ImagePageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final CustomImageViewPagerPopup popup;

    public ImagePageChangeCallback(CustomImageViewPagerPopup customImageViewPagerPopup) {
        this.popup = customImageViewPagerPopup;
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        CustomImageViewPagerPopup customImageViewPagerPopup = this.popup;
        // Position indexes entities directly, so the list must hold an entry for every page the
        // pager can show.
        customImageViewPagerPopup.photoUrl = customImageViewPagerPopup.entities.get(position).getPhotoUrl();

        customImageViewPagerPopup.originalUrl = customImageViewPagerPopup.entities.get(position).getOriginalUrl();


        // Resource type 2 hides the watermark toggle. Any other type resets a player that is still
        // playing and shows the toggle only when showWatermarkButton is set.
        if (customImageViewPagerPopup.entities.get(position).getResouceType() == 2) {
            customImageViewPagerPopup.watermarkToggle.setVisibility(View.GONE);
        } else {
            // This still holds the previous page's player, because the reference is only replaced
            // near the end of the method, so the reset stops playback left over from the page
            // being left.
            GSYVideoView videoView = customImageViewPagerPopup.videoPlayer;
            if (videoView != null && videoView.isInPlayingState()) {
                customImageViewPagerPopup.videoPlayer.onVideoReset();
            }

            if (customImageViewPagerPopup.showWatermarkButton) {
                customImageViewPagerPopup.watermarkToggle.setVisibility(View.VISIBLE);
            }


        }
        ImageView imageView = customImageViewPagerPopup.downloadButton;
        if (imageView != null) {
            // TextUtils.isEmpty treats null and "" alike, so the button is hidden when the entity
            // has no photoUUid.
            customImageViewPagerPopup.downloadButton.setVisibility(TextUtils.isEmpty(customImageViewPagerPopup.entities.get(position).photoUUid) ? View.GONE : View.VISIBLE);
        }


/*重新赋值*/
        customImageViewPagerPopup.videoPlayer = CustomImageViewPagerPopup.getCurrentVideoView(customImageViewPagerPopup);
        customImageViewPagerPopup.originalBitmap = null;
        customImageViewPagerPopup.watermarkBitmap = null;
    }
}
