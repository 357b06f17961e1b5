/*
 * Forwards each view click to the b method of the CustomImageViewPagerPopup given to the
 * constructor.
 */
package app.popup.listener;

import android.view.View;

import com.oblato.app.weight.dialog.CustomImageViewPagerPopup;

public final class DismissClickListener implements View.OnClickListener {
    public final CustomImageViewPagerPopup popup;

    @Override
    public final void onClick(View view) {
        this.popup.b();
    }

    public DismissClickListener(CustomImageViewPagerPopup customImageViewPagerPopup) {
        this.popup = customImageViewPagerPopup;
    }
}
