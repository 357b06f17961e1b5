package n4;

import com.oblato.data.initconfig.city.ProviceCityAreaData;
import com.oblato.ui.fragment.addproject.IdCardFragment;

import java.util.List;

import e3.CameraConfigSaver;

/** Once the region tree is loaded, the id of the native city IdCardFragment shows. */
public final class ProvinceCityLoadCallback implements CameraConfigSaver.CityTreeCallback {
    public final IdCardFragment fragment;
    public final String provinceName;
    public final String cityName;

    public ProvinceCityLoadCallback(IdCardFragment fragment, String provinceName, String cityName) {
        this.fragment = fragment;
        this.provinceName = provinceName;
        this.cityName = cityName;
    }

    @Override
    public void onLoaded(List<ProviceCityAreaData> provinceList) {
        for (ProviceCityAreaData province : provinceList) {
            if (!provinceName.equals(province.getName()) || province.getList() == null) continue;
            for (ProviceCityAreaData city : province.getList()) {
                if (cityName.equals(city.getName())) {
                    fragment.cityId = city.getId();
                    return;
                }
            }
        }
    }
}
