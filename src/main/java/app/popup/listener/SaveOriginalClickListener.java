/*
 * On each click calls saveCurrentImage for its popup with the first boolean flag true and the
 * second false, which is its only difference from the other save listeners.
 */
package app.popup.listener;

import android.view.View;

import com.oblato.app.weight.dialog.CustomImageViewPagerPopup;

public final class SaveOriginalClickListener implements View.OnClickListener {
    public final CustomImageViewPagerPopup popup;

    @Override
    public final void onClick(View view) {
        CustomImageViewPagerPopup.saveCurrentImage(this.popup, true, false);
    }

    public SaveOriginalClickListener(CustomImageViewPagerPopup customImageViewPagerPopup) {
        this.popup = customImageViewPagerPopup;
    }
}
