/*
 * Forwards every click to b() on the popup that owns the given ImagePagerAdapter, reached through
 * the adapter's popup field.
 */
package com.oblato.app.weight.dialog;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

    public final CustomImageViewPagerPopup.ImagePagerAdapter adapter;
    public DismissClickListener(CustomImageViewPagerPopup.ImagePagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.popup.b();
    }
}
