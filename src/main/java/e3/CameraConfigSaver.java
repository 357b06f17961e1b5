package e3;

import com.oblato.data.initconfig.city.ProviceCityAreaData;
import com.oblato.data.initconfig.city.ProviceCityAreaListData;
import com.oblato.data.mode.init.BaseIDNameEntity;

import java.util.List;

import d3.NationListCallback;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import json.JsonUtils;
import network.ArouterRequest;
import parser.TypeReference;
import util.SpUtil;
import util.ToastUtil;

/** Loads the nation list and the region tree once, keeps them (NATION_LIST, PROVICE_CITY_AREA_DATA) and hands them on. */
public final class CameraConfigSaver {
    public interface CityTreeCallback {
        void onLoaded(List<ProviceCityAreaData> provinceList);
    }

    /** the nation list of the app's metadata */
    public static final class NationList {
        private List<BaseIDNameEntity> list;

        public List<BaseIDNameEntity> getList() {
            return list;
        }
    }

    public static void loadNationList(NationListCallback callback) {
        ArouterRequest.get("/data/nation/getList")
                .toObservable(new TypeReference<>(NationList.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    SpUtil.putString("NATION_LIST", JsonUtils.toJson(data.getList()));
                    callback.onLoaded(data.getList());
                }, error -> ToastUtil.show(error.getMessage()));
    }

    public static void loadProvinceCityArea(CityTreeCallback callback) {
        ArouterRequest.get("/data/city/getTree")
                .toObservable(new TypeReference<>(ProviceCityAreaListData.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    SpUtil.putString("PROVICE_CITY_AREA_DATA", JsonUtils.toJson(data.getList()));
                    callback.onLoaded(data.getList());
                }, error -> ToastUtil.show(error.getMessage()));
    }
}
