/*
 * Selection callback for the city picker that keeps a reference to the click listener that opened
 * it.
 */
package com.oblato.ui.activity.address;

import picker.CitySelectCallback;

public final class CityPickerSelectListener implements CitySelectCallback {
    private final CityPickerClickListener clickListener;

    public CityPickerSelectListener(CityPickerClickListener listener) {
        this.clickListener = listener;
    }
}
