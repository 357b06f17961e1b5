package callback;

import com.oblato.data.initconfig.city.ProviceCityAreaData;

import java.util.List;

/** Receives the province/city/area tree once loaded. */
public interface CityDataCallback {
    void onCitiesLoaded(List<ProviceCityAreaData> cityList);
}
