/*
 * Selection callback for the city picker opened from the address screen: the picked province and
 * city become the screen's city, the keyword search's city and the subtitle, and the nearby search
 * runs again.
 */
package com.oblato.ui.activity.address;

import citypicker.CityPickListener;

public final class CityPickerSelectListener implements CityPickListener {
    private final CityPickerClickListener clickListener;

    public CityPickerSelectListener(CityPickerClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void onCityPicked(String province, String city, String area) {
        AddAddressActivity activity = clickListener.activity;
        activity.selectedCity = province;
        activity.currentCity = city;
        activity.cityCode = city;
        activity.toolbar.setSubTitle(province + "/" + city);
        AddAddressActivity.searchPoi(activity);
    }

    @Override
    public void onSelecting(int provincePosition, int cityPosition, int areaPosition, String province, String city, String area) {
    }
}
