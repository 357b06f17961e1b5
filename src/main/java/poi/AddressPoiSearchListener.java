/*
 * Receives the nearby POI search of AddAddressActivity: a successful answer (code 1000) fills the
 * address list with the places found.
 */
package poi;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.oblato.data.mode.address.CustomPoiEntity;
import com.oblato.ui.activity.address.AddAddressActivity;

import java.util.ArrayList;
import java.util.List;

public class AddressPoiSearchListener implements PoiSearch.OnPoiSearchListener {

    public final AddAddressActivity activity;

    public AddressPoiSearchListener(AddAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPoiSearched(PoiResult result, int code) {
        if (code != 1000 || result == null || result.getPois() == null) {
            return;
        }
        List<CustomPoiEntity> list = new ArrayList<>();
        for (PoiItem item : result.getPois()) {
            list.add(new CustomPoiEntity(0, item.getPoiId(), item.getTitle(), "", item.getSnippet(),
                    item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude()));
        }
        activity.chooseAdapter.y(list);
    }

    @Override
    public void onPoiItemSearched(PoiItem item, int code) {
    }
}
