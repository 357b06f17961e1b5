/*
 * Province, city and area picker shown as three cascading wheels. Names and ids are kept in
 * parallel nested lists indexed [province][city][area]. loadCityData fills them from a JSON string
 * read through DeviceSecurityHelper or, when none is stored, from the /data/city/getTree request.
 * onCreate wires the buttons and wheel styling, then either loads data or, if the name lists are
 * already filled, goes straight to syncWheelSelection. syncWheelSelection hands the lists to the
 * wheels and moves them to the selected names. The confirm button reports the picked names through
 * onCityPicked and dismisses in every branch.
 */
package com.oblato.app.weight.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.popup.listener.CityPickerListener;
import app.security.util.DeviceSecurityHelper;
import app.startup.CityListConsumer;
import citypicker.CityListHolder;
import citypicker.CityPickListener;
import com.oblato.R;
import com.oblato.data.initconfig.city.ProviceCityAreaData;
import com.oblato.data.initconfig.city.ProviceCityAreaListData;
import com.contrarywind.view.WheelView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;

import functions.RxErrorHandler;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

import java.util.ArrayList;
import java.util.List;

import json.JsonUtils;
import jsonparser.JsonFeatures;
import jsonparser.JsonParser;
import jsonparser.JsonReader;
import parser.TypeReference;
import picker.CityWheelHelper;
import picker.listener.OnCascadeSelectListener;
import io.reactivex.rxjava3.core.Observable;
import network.ArouterRequest;
import schedulers.SchedulerUtils;

/**
 * 地址选择弹窗（省市区）
 */
public class CustomCityPickerPopup extends BottomPopupView {
    public static final int DEFAULT_INDEX = 0;

    /**
     * PCA feeds all three levels to the wheels; PC leaves the third wheel without items.
     */
    public Mode mode = Mode.PCA;

    /**
     * Raw list; each entry is a province name, and the same index in provinceIds holds its id.
     */
    public ArrayList provinceNames = new ArrayList();
    /**
     * cityNames.get(p) lists the city names of province p, and areaNames.get(p).get(c) lists the
     * areas of city c in it; the id lists mirror this shape.
     */
    public ArrayList<ArrayList<String>> cityNames = new ArrayList<>();
    public ArrayList<ArrayList<ArrayList<String>>> areaNames = new ArrayList<>();

    public ArrayList provinceIds = new ArrayList();
    public ArrayList<ArrayList<String>> cityIds = new ArrayList<>();
    public ArrayList<ArrayList<ArrayList<String>>> areaIds = new ArrayList<>();

    public CityWheelHelper wheelHolder;
    public CityListHolder listHolder;
    public CityPickListener listener;

    /**
     * Read once in onCreate for the title view; later changes to this field are not shown.
     */
    public String title;
    /**
     * Names, not indexes, that syncWheelSelection looks up to preselect the wheels; a missing
     * province or city falls back to the first entries.
     */
    public String selectedProvince;
    public String selectedCity;
    public String selectedArea;

    /**
     * These styling fields are only read in onCreate, so they must be set before the popup is
     * created to take effect.
     */
    public int dividerColor = 0xffd5d5d5;
    public float lineSpacing = 2.4f;
    public int textColorOut = 0xffa8a8a8;
    public int textColorCenter = 0xff2a2a2a;

    public CustomCityPickerPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pager_city_picker;
    }

    @Override
    public final void onCreate() {
        // 标题
        ((TextView) findViewById(R.id.title)).setText(title);
        // 取消按钮
        findViewById(R.id.cancelBtn).setOnClickListener(v -> dismiss());
        // 确定按钮
        TextView confirmBtn = findViewById(R.id.confirmBtn);
        confirmBtn.setTextColor(XPopup.getPrimaryColor());
        confirmBtn.setOnClickListener(v -> {
            if (listener != null) {
                // 取当前选中位置，超出下级列表范围时取 0
                CityWheelHelper helper = wheelHolder;
                int[] indexes = new int[3];
                indexes[0] = helper.firstWheel.getCurrentItem();
                List secondItems = helper.secondItems;
                if (secondItems != null && secondItems.size() > 0) {
                    // If the city wheel still points past the end of the chosen province's city
                    // list, index 0 is used: with 3 cities and the wheel at 5, the city becomes 0.
                    indexes[1] = helper.secondWheel.getCurrentItem() > ((List) helper.secondItems.get(indexes[0])).size() - 1 ? 0
                            : helper.secondWheel.getCurrentItem();
                } else {
                    indexes[1] = helper.secondWheel.getCurrentItem();
                }
                List thirdItems = helper.thirdItems;
                if (thirdItems != null && thirdItems.size() > 0) {
                    // The same clamp applies to areas, checked against the area list of the chosen
                    // province and city.
                    indexes[2] = helper.thirdWheel.getCurrentItem() > ((List) ((List) helper.thirdItems.get(indexes[0])).get(indexes[1])).size() - 1 ? 0
                            : helper.thirdWheel.getCurrentItem();
                } else {
                    indexes[2] = helper.thirdWheel.getCurrentItem();
                }
                int positionProvince = indexes[0];
                int positionCity = indexes[1];
                int positionArea = indexes[2];
                // Any index outside the name lists, including -1 or lists left empty because no
                // data has loaded, closes the popup without calling the listener.
                if (positionProvince < 0 || positionProvince >= provinceNames.size()
                        || positionProvince >= cityNames.size() || positionCity < 0 || positionCity >= cityNames.get(positionProvince).size()
                        || positionProvince >= areaNames.size() || positionCity >= areaNames.get(positionProvince).size()
                        || positionArea < 0 || positionArea >= areaNames.get(positionProvince).get(positionCity).size()) {
                    dismiss();
                    return;
                }
                String province = (String) provinceNames.get(positionProvince);
                String city = cityNames.get(positionProvince).get(positionCity);
                String area = areaNames.get(positionProvince).get(positionCity).get(positionArea);
                listener.onCityPicked(province, city, area);


                if (this.listHolder != null) {
                    String provinceId = (String) provinceIds.get(positionProvince);
                    String cityId = cityIds.get(positionProvince).get(positionCity);
                    String areaId = areaIds.get(positionProvince).get(positionCity).get(positionArea);
                }
            }
            dismiss();
        });
        // 车轮选择器
        View contentView = findViewById(R.id.contentContainer);
        wheelHolder = new CityWheelHelper<>(contentView);

        // The live-selection listener is only installed when listener was set before onCreate; a
        // listener set afterwards gets onCityPicked but never onSelecting.
        if (listener != null) {
            // 设置监听器
            wheelHolder.selectListener = new OnCascadeSelectListener() {
                @Override
                public void onCascadeSelected(int positionProvince, int positionCity, int positionArea) {
                    if (positionProvince >= provinceNames.size()) {
                        return;
                    }
                    // onSelecting fires only when every index falls inside the name lists;
                    // out-of-range positions during a scroll are dropped silently.
                    if (positionProvince < cityNames.size() && positionCity < cityNames.get(positionProvince).size()
                            && positionProvince < areaNames.size() && positionCity < areaNames.get(positionProvince).size()
                            && positionArea < areaNames.get(positionProvince).get(positionCity).size()) {
                        String province = (String) provinceNames.get(positionProvince);
                        String city = cityNames.get(positionProvince).get(positionCity);
                        String area = areaNames.get(positionProvince).get(positionCity).get(positionArea);
                        listener.onSelecting(positionProvince, positionCity, positionArea, province, city, area);
                    }
                }
            };
        }
        wheelHolder.firstWheel.setTextSize(18);
        wheelHolder.secondWheel.setTextSize(18);
        wheelHolder.thirdWheel.setTextSize(18);
        wheelHolder.firstWheel.setItemsVisibleCount(7);
        wheelHolder.secondWheel.setItemsVisibleCount(7);
        wheelHolder.thirdWheel.setItemsVisibleCount(7);
        wheelHolder.firstWheel.setAlphaGradient(true);
        wheelHolder.secondWheel.setAlphaGradient(true);
        wheelHolder.thirdWheel.setAlphaGradient(true);
        wheelHolder.firstWheel.setCyclic(false);
        wheelHolder.secondWheel.setCyclic(false);
        wheelHolder.thirdWheel.setCyclic(false);

        wheelHolder.firstWheel.setDividerColor(dividerColor);
        wheelHolder.secondWheel.setDividerColor(dividerColor);
        wheelHolder.thirdWheel.setDividerColor(dividerColor);
        wheelHolder.firstWheel.setDividerType(WheelView.DividerType.FILL);
        wheelHolder.secondWheel.setDividerType(WheelView.DividerType.FILL);
        wheelHolder.thirdWheel.setDividerType(WheelView.DividerType.FILL);
        wheelHolder.firstWheel.setLineSpacingMultiplier(lineSpacing);
        wheelHolder.secondWheel.setLineSpacingMultiplier(lineSpacing);
        wheelHolder.thirdWheel.setLineSpacingMultiplier(lineSpacing);
        wheelHolder.firstWheel.setTextColorOut(textColorOut);
        wheelHolder.secondWheel.setTextColorOut(textColorOut);
        wheelHolder.thirdWheel.setTextColorOut(textColorOut);
        wheelHolder.firstWheel.setTextColorCenter(textColorCenter);
        wheelHolder.secondWheel.setTextColorCenter(textColorCenter);
        wheelHolder.thirdWheel.setTextColorCenter(textColorCenter);
        wheelHolder.firstWheel.isCenterLabel(false);
        wheelHolder.secondWheel.isCenterLabel(false);
        wheelHolder.thirdWheel.isCenterLabel(false);
        // 初始化数据
        if (provinceNames.isEmpty() || cityNames.isEmpty() || areaNames.isEmpty()) {
            // Reached when any of the three name lists is empty; lists supplied before showing
            // skip loading and go straight to syncWheelSelection.
            String json = DeviceSecurityHelper.getString("PROVICE_CITY_AREA_DATA");
            if (!TextUtils.isEmpty(json)) {
                ArrayList<ProviceCityAreaData> result = null;
                if (json != null) {
                    // The string is parsed with fastjson's default parser features into a list of
                    // ProviceCityAreaData; a null literal or blank input leaves result null, which
                    // loadCityData treats as no data.
                    JsonParser parser = new JsonParser(new JsonReader(json, com.alibaba.fastjson.JSON.DEFAULT_PARSER_FEATURE), JsonFeatures.GLOBAL);
                    JsonReader reader = parser.reader;
                    int token = reader.token;
                    // 8：null 字面量；20：输入结束
                    if (token == 8) {
                        reader.nextToken();
                    } else if (token != 20 || !reader.isBlankInput()) {
                        result = new ArrayList<>();
                        parser.parseArray(ProviceCityAreaData.class, result, null);
                        parser.handleResolveTasks();
                    }
                    parser.close();
                }
                loadCityData(result);
            } else {
                CityPickerListener callback = new CityPickerListener(this);
                // With no stored JSON, the tree is requested from /data/city/getTree, converted to
                // ProviceCityAreaListData and observed on SchedulerUtils.mainThread(). The value
                // goes to a CityListConsumer wrapping a CityPickerListener bound to this popup,
                // and errors go to RxErrorHandler.ON_ERROR.
                Observable observable = ArouterRequest.get("/data/city/getTree")
                        .toObservable(new TypeReference<>(ProviceCityAreaListData.class))
                        .observeOn(SchedulerUtils.mainThread());
                CityListConsumer consumer = new CityListConsumer(callback);
                RxErrorHandler.OnErrorConsumer onError = RxErrorHandler.ON_ERROR;
                // Completion and subscription get empty handlers, and setItems is not called on
                // this path, so the wheels have no items until the response is handled.
                observable.subscribe(new LambdaObserver<>(consumer, onError, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer()));
            }
        } else if (wheelHolder != null) {
            syncWheelSelection();
        }
    }

    public final void syncWheelSelection() {
        // In PC mode the area level is not passed to the wheels, though the area lists are still
        // indexed below.
        if (mode == Mode.PCA) {
            wheelHolder.setItems(provinceNames, cityNames, areaNames);
        } else {
            wheelHolder.setItems(provinceNames, cityNames, null);
        }
        try {
            int positionProvince = provinceNames.indexOf(selectedProvince);
            // indexOf gives -1 for a null or unknown name; cityNames.get(-1) or
            // areaNames.get(p).get(-1) then throws, so a missing province or city resets all three
            // wheels to 0. A missing area does not throw here, so -1 is passed on.
            int positionCity = cityNames.get(positionProvince).indexOf(selectedCity);
            int positionArea = areaNames.get(positionProvince).get(positionCity).indexOf(selectedArea);
            wheelHolder.setCurrentItems(positionProvince, positionCity, positionArea);
        } catch (Exception e) {
            wheelHolder.setCurrentItems(DEFAULT_INDEX, DEFAULT_INDEX, DEFAULT_INDEX);
        }
    }

    public final void loadCityData(List<ProviceCityAreaData> result) {
        // The null check sits in the loop condition, so a null result adds nothing and the wheels
        // are still synced, with empty lists.
        for (int i = 0; result != null && i < result.size(); i++) {
            provinceNames.add(result.get(i).getName());
            provinceIds.add(result.get(i).getId());
            ArrayList<String> cityNamesArr = new ArrayList<>();
            ArrayList<ArrayList<String>> areaNamesArr = new ArrayList<>();

            ArrayList<String> cityIdsArr = new ArrayList<>();
            ArrayList<ArrayList<String>> areaIdsArr = new ArrayList<>();


            // The city and area loops build names and ids in lockstep, so the same indexes find a
            // name and its id. Example: one province with two cities, the first holding three
            // areas, gives cityNames.get(0) size 2 and areaNames.get(0).get(0) size 3.
            for (int j = 0; j < result.get(i).getList().size(); j++) {
                cityNamesArr.add(result.get(i).getList().get(j).getName());
                cityIdsArr.add(result.get(i).getList().get(j).getId());
                ArrayList<String> areaNamesArr1 = new ArrayList<>();
                ArrayList<String> areaIdsArr1 = new ArrayList<>();

                for (int k = 0; k < result.get(i).getList().get(j).getList().size(); k++) {
                    areaNamesArr1.add(result.get(i).getList().get(j).getList().get(k).getName());
                    areaIdsArr1.add(result.get(i).getList().get(j).getList().get(k).getId());
                }
                areaNamesArr.add(areaNamesArr1);
                areaIdsArr.add(areaIdsArr1);
            }
            // Each province is appended to the existing lists rather than replacing them, so
            // calling this twice repeats every entry.
            cityNames.add(cityNamesArr);
            cityIds.add(cityIdsArr);
            areaNames.add(areaNamesArr);
            areaIds.add(areaIdsArr);

        }
        // Syncing after the loops gives the wheels the complete data and reapplies the preselected
        // names.
        syncWheelSelection();
    }

    public enum Mode {
        PCA, PC
    }
}
