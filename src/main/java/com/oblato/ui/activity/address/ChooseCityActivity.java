/*
 * Shows a sorted, letter-indexed list of cities and hands the chosen city's name and id back to
 * the caller as the activity result. initView fills the location row from the intent, loads
 * province data either from a cached JSON string or through an asynchronous callback, flattens it
 * into cityBeans, and wires the index bar and close button; onBindViewClick wires list rows and
 * the location row. cityBeans is shared state: the adapter, the index bar scroll and row clicks
 * all read positions from it, so it must keep the order the adapter shows.
 */
package com.oblato.ui.activity.address;

import util.SpUtil;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.Nullable;

import adapter.CityAdapter;

import com.oblato.app.base.BaseActivity;
import com.oblato.app.weight.QuickIndexBar;
import com.oblato.data.initconfig.city.ProviceCityAreaData;
import com.oblato.data.mode.CityBean;
import com.oblato.databinding.ActivityChooseCityBinding;
import com.oblato.viewmodel.request.AddressViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import json.JsonUtils;


import config.ConfigKeys;
import e3.CameraConfigSaver;

public class ChooseCityActivity extends BaseActivity<AddressViewModel, ActivityChooseCityBinding> {

    /**
     * Created on the first non-empty load and reused after that, because it wraps the same
     * cityBeans list that later loads refill.
     */
    public CityAdapter adapter;
    /**
     * Assigned only in the callback path of loadCities; when data comes from the cached string it
     * stays null and findCityId's second search is skipped.
     */
    public List<ProviceCityAreaData> provinceList;
    public List<CityBean> cityBeans = new ArrayList<>();


    public final void setCityList(List<ProviceCityAreaData> cityList) {
        // Null or empty input leaves the current list and adapter untouched instead of clearing
        // them.
        if (cityList == null || cityList.isEmpty()) return;

        cityBeans.clear();
        for (ProviceCityAreaData provinceCityAreaData : cityList) {
            // Only the second level (each province's list) becomes entries; provinces with no
            // children add nothing.
            if (provinceCityAreaData.getList() == null || provinceCityAreaData.getList().isEmpty()) continue;
            for (ProviceCityAreaData cityAreaData : provinceCityAreaData.getList()) {
                CityBean cityBean = new CityBean(cityAreaData.getName(), cityAreaData.getId());
                cityBeans.add(cityBean);
            }
        }

        // Uses CityBean's natural ordering; the index bar jumps to the first entry whose first
        // letter matches, so it lands on a letter's start only if this ordering groups entries by
        // that letter.
        Collections.sort(cityBeans); //排序

        if (adapter == null) {
            adapter = new CityAdapter(ChooseCityActivity.this, cityBeans);
            binding.cityList.setAdapter(adapter);
        } else {
            // The adapter already holds this same list object, so mutating it and notifying is
            // enough to refresh.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns the id of the first city whose name equals cityName or is contained in it, e.g. a
     * located name "Springfield City" matches an entry "Springfield"; cityName must be non-null
     * because contains is called on it.
     */
    public final String findCityId(String cityName) {
        if (cityBeans != null && !cityBeans.isEmpty()) {
            for (CityBean cityBean : cityBeans) {
                if (cityBean.getName().equals(cityName) || cityName.contains(cityBean.getName())) {
                    return cityBean.getId();
                }
            }
        }

        // Second pass over the raw province data, reached only when no flattened entry matched and
        // provinceList was set by the callback.
        if (provinceList != null && !provinceList.isEmpty()) {
            for (ProviceCityAreaData provincia : provinceList) {
                if (provincia.getList() == null || provincia.getList().isEmpty()) continue;
                for (ProviceCityAreaData citta : provincia.getList()) {
                    if (citta.getName().equals(cityName) || cityName.contains(citta.getName())) {
                        return citta.getId();
                    }
                }
            }
        }

        // Fallback id when nothing matches; returnResult passes it to the caller unchanged.
        return "0";
    }

    public final void loadCities() {
        String cityJsonlist = SpUtil.getString(ConfigKeys.PROVINCE_CITY_DATA);
        // A non-empty cached string is parsed and shown at once; only an empty cache falls back to
        // the asynchronous load below.
        if (!TextUtils.isEmpty(cityJsonlist)) {
            List<ProviceCityAreaData> cityList = JsonUtils.parseList(ProviceCityAreaData.class, cityJsonlist);
            setCityList(cityList);
        } else {
            CameraConfigSaver.loadProvinceCityArea(new CameraConfigSaver.CityTreeCallback() {
                @Override
                public void onLoaded(List<ProviceCityAreaData> cityList) {
                    provinceList = cityList;
                    setCityList(provinceList);
                }
            });
        }
    }

    public final void initCloseButton() {
        binding.headerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Without a non-empty cityName extra the row shows the placeholder text, which the location
     * click handler compares against to ignore taps.
     */
    public final void initCityName() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            String cityName = getIntent().getExtras().getString("cityName");
            if (!TextUtils.isEmpty(cityName)) {
                binding.titleText.setText(cityName);
            } else {
                binding.titleText.setText("未定位");
            }
        } else {
            binding.titleText.setText("未定位");
        }
    }

    public final void initQuickIndex() {
        binding.quickIndexBar.setOnLetterChangeListener(new QuickIndexBar.OnLetterChangeListener() {
            @Override
            public void onLetterChanged(String letter) {
                //显示相应的字母提示
                binding.cancelText.setVisibility(View.VISIBLE);
                binding.cancelText.setText(letter);

                //具体定位
                for (int i = 0; i < cityBeans.size(); i++) {
                    if (cityBeans.get(i).getFirstLetter().equals(letter)) {
                        binding.cityList.setSelection(i);
                        break;
                    }
                }
            }

            @Override
            public void onTouchReleased() {
                //隐藏字母提示
                binding.cancelText.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The caller reads the name under "choose_city" and the id under "choose_city_id"; finish
     * follows so the result is delivered right away.
     */
    public final void returnResult(String name, String id) {
        Intent intent = new Intent();
        intent.putExtra("choose_city", name);
        intent.putExtra("choose_city_id", id);
        setResult(Activity.RESULT_OK, intent);

        finish();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        initCityName();
        // On the callback path the list may still be empty when initView returns; it fills when
        // the callback calls setCityList.
        loadCities();
        initQuickIndex();
        initCloseButton();
    }

    @Override
    public void initListener() {
        binding.cityList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes cityBeans directly, which holds because the adapter shows this
                // same list in the same order.
                CityBean cityBean = cityBeans.get(position);
                returnResult(cityBean.getName(), cityBean.getId());
            }
        });


        binding.searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String locationCityName = binding.titleText.getText().toString();
                // An empty name or the placeholder means no location, so the tap returns nothing;
                // otherwise the id comes from findCityId and may be "0".
                if (!TextUtils.isEmpty(locationCityName) && !locationCityName.equals("未定位")) {
                    String code = findCityId(locationCityName);
                    returnResult(locationCityName, code);
                }
            }
        });
    }

    @Override
    public boolean isTitleBarVisible() {
        // No base title bar is shown; the layout's own close view ends the screen instead.
        return false;
    }
}
