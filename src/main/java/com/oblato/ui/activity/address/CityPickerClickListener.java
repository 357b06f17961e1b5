/*
 * Opens a province/city picker popup from the address screen's toolbar, prefilled from the
 * activity's selectedCity and currentCity, with select and dismiss callbacks attached.
 */
package com.oblato.ui.activity.address;

import android.view.View;

import com.oblato.app.weight.dialog.CustomCityPickerPopup;
import com.lxj.xpopup.XPopup;

public final class CityPickerClickListener implements View.OnClickListener {
    final AddAddressActivity activity;

    @Override
    public void onClick(View view) {
        // 弹出省市选择框
        CityPickerSelectListener selectListener = new CityPickerSelectListener(this);
        CityPickerDismissListener dismissListener = new CityPickerDismissListener();
        CustomCityPickerPopup popup = new CustomCityPickerPopup(activity);
        popup.mode = CustomCityPickerPopup.Mode.PC;
        popup.title = "请选择城市";
        popup.selectedProvince = activity.selectedCity;
        popup.selectedCity = activity.currentCity;
        popup.selectedArea = "";
        popup.listener = selectListener;
        popup.a = new XPopup.Builder(activity).setPopupCallback(dismissListener).a;
        popup.p();
    }

    public CityPickerClickListener(AddAddressActivity paramAddAddressActivity) {
        this.activity = paramAddAddressActivity;
    }
}
