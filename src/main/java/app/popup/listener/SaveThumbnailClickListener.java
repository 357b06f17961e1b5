/*
 * On each click calls saveCurrentImage for its popup with the first boolean flag false and the
 * second true, which is its only difference from the other two save listeners.
 */
package app.popup.listener;

import android.view.View;

import com.oblato.app.weight.dialog.CustomImageViewPagerPopup;

public final class SaveThumbnailClickListener implements View.OnClickListener {
    public final CustomImageViewPagerPopup popup;

    @Override
    public final void onClick(View view) {
        CustomImageViewPagerPopup.saveCurrentImage(this.popup, false, true);
    }

    public SaveThumbnailClickListener(CustomImageViewPagerPopup customImageViewPagerPopup) {
        this.popup = customImageViewPagerPopup;
    }
}
