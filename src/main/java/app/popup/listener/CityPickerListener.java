package app.popup.listener;

import com.oblato.app.weight.dialog.CustomCityPickerPopup;

import app.listener.OnCityListListener;

/** Hands the city list loaded for a city picker back to that picker. */
public final class CityPickerListener implements OnCityListListener {
    public final CustomCityPickerPopup popup;

    public CityPickerListener(CustomCityPickerPopup popup) {
        this.popup = popup;
    }
}
