/*
 * On each click calls CustomImageViewPagerPopup.saveCurrentImage for its popup with both boolean
 * flags false; the sibling save listeners differ only in these flags.
 */
package app.popup.listener;

import android.view.View;

import com.oblato.app.weight.dialog.CustomImageViewPagerPopup;

public final class SaveImageClickListener implements View.OnClickListener {
    public final CustomImageViewPagerPopup popup;

    @Override
    public final void onClick(View view) {
        CustomImageViewPagerPopup.saveCurrentImage(this.popup, false, false);
    }

    public SaveImageClickListener(CustomImageViewPagerPopup customImageViewPagerPopup) {
        this.popup = customImageViewPagerPopup;
    }
}
