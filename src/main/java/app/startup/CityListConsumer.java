/*
 * Receives the province, city and area list and caches it as JSON under PROVICE_CITY_AREA_DATA.
 * When a picker listener was given, it also loads the same list into that listener's city picker
 * popup.
 */
package app.startup;

import json.JsonUtils;
import app.listener.OnCityListListener;
import app.popup.listener.CityPickerListener;
import app.security.util.DeviceSecurityHelper;
import com.oblato.app.weight.dialog.CustomCityPickerPopup;
import com.oblato.data.initconfig.city.ProviceCityAreaData;
import com.oblato.data.initconfig.city.ProviceCityAreaListData;

import java.util.List;

public final class CityListConsumer implements jd.b_2<com.oblato.data.initconfig.city.ProviceCityAreaListData> {

        public final OnCityListListener picker;

        public CityListConsumer(CityPickerListener picker) {
            this.picker = picker;
        }

        @Override
        public final void accept(ProviceCityAreaListData resp) throws Throwable {
            // The cache is written before the null check, so it is stored even when no picker is
            // attached.
            DeviceSecurityHelper.putString("PROVICE_CITY_AREA_DATA", JsonUtils.toJson(resp.getList()));

            if (picker != null) {
                List<ProviceCityAreaData> list = resp.getList();
                // The field is typed OnCityListListener, but the constructor accepts only
                // CityPickerListener, so this cast holds for every instance.
                CustomCityPickerPopup popup = ((CityPickerListener) picker).popup;
                popup.loadCityData(list);
            }
        }
}
