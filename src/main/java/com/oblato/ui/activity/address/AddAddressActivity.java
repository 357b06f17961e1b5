/*
 * Lets the user pick a check-in location on a map and save it for a project. The first location
 * reading with positive coordinates sets the city and centres the map. Each time the camera
 * settles, its centre is sent to the view model for reverse geocoding. That result updates the
 * city, city code and subtitle, then starts an AMap POI search around the point. Typing in the
 * search box sends a keyword query with the last city code to the view model instead, and its
 * parsed results fill the list. Tapping a list entry posts that entry's name, address and
 * coordinates; a successful save broadcasts a refresh and closes the screen.
 */
package com.oblato.ui.activity.address;

import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.oblato.R;
import com.oblato.app.App;
import com.oblato.app.base.BaseActivity;
import com.oblato.app.service.LocService;
import com.oblato.data.mode.address.CustomPoiEntity;
import com.oblato.data.mode.address.PoiItemList;
import com.oblato.data.mode.address.RegeoEntity;
import com.oblato.databinding.ActivityAddAddressBinding;
import com.oblato.ui.adapter.AddressChooseAdapter;
import com.oblato.viewmodel.request.AddressViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.hgj.mvvmhelper.util.XLog;

import dispatch.RouteDispatcher;

import poi.AddressPoiSearchListener;

/**
 * 添加打卡地址
 */
public class AddAddressActivity extends BaseActivity<AddressViewModel, ActivityAddAddressBinding> {

    /**
     * Starts empty and is set by the location callback and by reverse geocoding. Geocoding changes
     * it only when it yields a non-empty city or province. It is used as the city scope of
     * searchPoi and as the picker's default city.
     */
    public String currentCity = "";
    /**
     * Read by the city picker as its default province.
     */
    public String selectedCity;
    /**
     * Last reading from the location listener; null until the first callback, and
     * moveToCurrentLocation does nothing while it is null.
     */
    public Location currentLocation;
    /**
     * Camera target after the last settled move. Once set, an empty search box makes searchPoi
     * restrict results to 1000 m around it.
     */
    public LatLng selectedLatLng;
    /**
     * Starts empty, so a keyword typed before any location or geocode result is sent with an empty
     * "code". Reverse geocoding overwrites it unconditionally.
     */
    public String cityCode="";
    /**
     * Taken from the "project_uuid" extra and stays null without extras. When it is empty, a save
     * falls back to the logged-in user's project uuid.
     */
    public String projectUuid;

    /**
     * 地图对象，用于获取高德实例
     */
    public MapView mapView = null;
    /**
     * Taken from mapView in onCreate; initView configures it and installs the camera listener on
     * it.
     */
    public AMap aMap;
    /**
     * 地图定位client
     */
    public AMapLocationClient locationClient = null;
    /**
     * Both are replaced on every searchPoi call, so only the most recent query is held.
     */
    public PoiSearch.Query poiQuery = null;
    public PoiSearch poiSearch = null;

    /**
     * Stores every reading, but acts only on one whose latitude and longitude are both positive.
     * It then sets the city, city code and a "city/province" subtitle, pans the camera there and
     * stops location updates. The camera move ends in onCameraChangeFinish, which starts the
     * reverse-geocode and nearby-search chain.
     */
    public AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            LogUtils.b("高德的经纬度 onLocationChanged --- " + location.getLatitude() + " ; " + location.getLongitude());
            LogUtils.b("高德的经纬度 onLocationChanged --- " + location.getLocationDetail());
            currentLocation = location;
            // A reading such as 0,0 is skipped and location keeps running until a positive pair
            // arrives.
            if (location.getLatitude() > 0 && currentLocation.getLongitude() > 0) {
                LogUtils.b("获取到定位了当前的城市 -- " + location.getCity());
                LogUtils.b("获取到定位了当前的城市 -- " + location.getAdCode());
                LogUtils.b("获取到定位了当前的城市 -- " + location.getAoiName());
                LogUtils.b("获取到定位了当前的城市 -- " + location.getAddress());
                LogUtils.b("获取到定位了当前的城市 -- " + location.getDescription());
                LogUtils.b("获取到定位了当前的城市 -- " + location.getPoiName());
                LogUtils.b("获取到定位了当前的城市 -- " + location.getProvince());

                currentCity = location.getCity();
                cityCode = location.getCityCode();
                toolbar.setSubTitle(location.getCity() + "/" + location.getProvince());
                moveToCurrentLocation(AddAddressActivity.this);
                // 已拿到定位，停止继续定位
                try {
                    locationClient.stopLocation();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };


    @Override
    public void observeViewModel() {
        // Each item's location string is split on the comma. For "116.4,39.9", 39.9 (index 1) is
        // passed to the entity before 116.4 (index 0). A string without a comma throws
        // ArrayIndexOutOfBoundsException, and a non-numeric part throws NumberFormatException.
        viewModel.poiListResult.observe(this, poiList -> {
            List<CustomPoiEntity> poiItemList = new ArrayList<>();
            for (int i=0;i<poiList.getList().size();i++){
                PoiItemList list1 = poiList.getList().get(i);
                String location = list1.getLocation();
                String[] split = location.split(",");
                CustomPoiEntity poiEntity = new CustomPoiEntity(0, "", list1.getName(), list1.getArea_code(), list1.getAddress(), Double.parseDouble(split[1]), Double.parseDouble(split[0]));
                poiItemList.add(poiEntity);
            }
            chooseAdapter.y(poiItemList);
        });

        // City falls back to province; if both are empty, the previous currentCity is kept. The
        // subtitle becomes "province/city" or "province/district", or just "province/" when
        // neither is present. The nearby search then runs with the updated city.
        viewModel.regeoResult.observe(this, regeoEntity -> {
            LogUtils.b("onRequestSuccess 获取到的地址信息 -- " + regeoEntity.getLocation());

            String currentCityStr = "";
            currentCityStr = !TextUtils.isEmpty(regeoEntity.getCity()) ? regeoEntity.getCity() : regeoEntity.getProvince();
            currentCity = TextUtils.isEmpty(currentCityStr) ? currentCity : currentCityStr;
            cityCode=regeoEntity.getCity_code();

            StringBuilder sb = new StringBuilder();
            if (!TextUtils.isEmpty(regeoEntity.getProvince())) {
                sb.append(regeoEntity.getProvince() + "/");
            }

            if (!TextUtils.isEmpty(regeoEntity.getCity())) {
                sb.append(regeoEntity.getCity());
            } else if (!TextUtils.isEmpty(regeoEntity.getDistrict())) {
                sb.append(regeoEntity.getDistrict());
            }
            toolbar.setSubTitle(sb.toString());
            searchPoi(this);
        });

        // Order matters: the refresh event and the refreshAddress flag are both issued before the
        // screen closes.
        viewModel.saveAddressResult.observe(this, o -> {
            RouteDispatcher.RouteDispatcherHolder.INSTANCE.sendEvent("refresh", null);
            App.appViewModel.refreshAddressList.setValue(true);
            finish();
        });
    }


    /**
     * Builds a query from the current search text, an empty type and currentCity, asking for page
     * 1 with 10 results. searchPOIAsyn returns at once, and results arrive on the
     * AddressPoiSearchListener. Any exception is printed and swallowed, so no search runs in that
     * case.
     */
    public static void searchPoi(AddAddressActivity activity){
        try {
            activity.poiQuery=new PoiSearch.Query(activity.binding.editText.getText().toString(),"",activity.currentCity);
            activity.poiQuery.setPageSize(10);
            activity.poiQuery.setPageNum(1);
            activity.poiSearch=new PoiSearch(activity,activity.poiQuery);
            activity.poiSearch.setOnPoiSearchListener(new AddressPoiSearchListener(activity));

            // With text in the box the search covers the whole city; with an empty box and a known
            // camera target it is bounded to a 1000 m radius.
            if (activity.selectedLatLng!=null&& TextUtils.isEmpty(activity.binding.editText.getText().toString())){
                activity.poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(activity.selectedLatLng.latitude,activity.selectedLatLng.longitude), 1000));
            }
            activity.poiSearch.searchPOIAsyn();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The AMap SDK expects these privacy calls before a map or location client is used.
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);
        mapView = binding.mapView;
        // Forwards the saved state so the map can restore itself. onResume, onPause,
        // onSaveInstanceState and onDestroy below continue this lifecycle forwarding.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();

        LogUtils.b("当前设备--" + AMapLocationClient.getDeviceId(this));

        toolbar.setTitle("添加打卡地点");
        chooseAdapter = new AddressChooseAdapter();
        binding.recyclerView.setAdapter(chooseAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        if (getIntent() != null) {
            if (getIntent().getExtras() != null) {
                projectUuid = getIntent().getExtras().getString("project_uuid");
            }
        }

        aMap.getUiSettings().setMyLocationButtonEnabled(false);//设置默认定位按钮是否显示，非必需设置。
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setCompassEnabled(false);
        aMap.setMyLocationEnabled(false);
        //控制比例尺控件是否显示
        aMap.getUiSettings().setScaleControlsEnabled(false);
        aMap.getUiSettings().setLogoPosition(2);
        // Starts at zoom 18; moveToCurrentLocation later changes only the centre, so this zoom is
        // kept.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(18));
        // Fires once per settled pan or animation, so every drag costs one reverse-geocode request
        // and, through its observer, one nearby search.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition position) {
                LogUtils.b("onCameraChangeFinish " + position);
                selectedLatLng = position.target;
                viewModel.getRegeo(position.target.latitude, position.target.longitude);
            }
        });

        // The AMapLocationClient constructor declares a checked exception. Rethrowing it as
        // RuntimeException ends the screen rather than leaving it without location.
        try {
            //初始化client
            locationClient = new AMapLocationClient(this);
            // Created lazily and kept on the static field; here only its static default option is
            // used.
            if (LocService.instance == null) {
                LocService.instance = new LocService(this);
            }

            AMapLocationClientOption locationOption = LocService.createDefaultOption();

            //设置定位参数
            locationClient.setLocationOption(locationOption);
            // 设置定位监听
            locationClient.setLocationListener(locationListener);
            // Stopping before starting makes the start fresh even if the client was already
            // running.
            locationClient.stopLocation();
            locationClient.startLocation();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and takes the activity so listeners can call it. It only changes the camera centre,
     * keeping the current zoom.
     */
    public static void moveToCurrentLocation(AddAddressActivity activity) {
        if (activity.currentLocation != null) {
            activity.aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(activity.currentLocation.getLatitude(), activity.currentLocation.getLongitude())));
            ToastUtils.a("已移动到当前位置");
        }
    }

    public void initActions() {
        // The toolbar's right text opens the city picker; the image button and the content overlay
        // recenter the map, and the overlay also leaves search mode.
        toolbar.setRightIcon(R.drawable.icon_address);
        toolbar.setOnImageRightTextClickListener(new CityPickerClickListener(this));

        binding.imageView.setOnClickListener(view -> moveToCurrentLocation(this));

        binding.contentView.setOnClickListener(view->{
            setSearchMode(this, false);
            moveToCurrentLocation(this);
        });
    }

    final public static int DEFAULT_STATE=0;


    /**
     * The location client is destroyed and nulled after the map view, releasing it before the
     * activity goes away.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    public AddressChooseAdapter chooseAdapter;

    /**
     * true shows contentView and linearLayout and hides textView2; false does the reverse. The
     * edit text is passed to a KeyboardUtils call that differs by mode.
     */
    public static void setSearchMode(AddAddressActivity activity, boolean value){
        activity.binding.contentView.setVisibility(value?View.VISIBLE:View.GONE);
        activity.binding.linearLayout.setVisibility(value?View.VISIBLE:View.GONE);
        activity.binding.textView2.setVisibility(value?View.GONE:View.VISIBLE);
        if (value){
            KeyboardUtils.b(activity.binding.editText);
        }else {
            KeyboardUtils.a(activity.binding.editText);
        }
    }

    @Override
    public void initListener() {
        // Builds the save request from the tapped entry. Because every value is concatenated with
        // "", a null field is sent as the text "null".
        chooseAdapter.f = (adapter, view, position) -> {
            HashMap<String, String> request = new HashMap<>();
            request.put("project_uuid", TextUtils.isEmpty(projectUuid)? "" + App.appViewModel.userInfo.getValue().getProject().getUuid() : projectUuid);
            request.put("address", "" + chooseAdapter.a.get(position).getName());
            request.put("address_desc", "" + chooseAdapter.a.get(position).getAddr());
            request.put("lnt", "" + chooseAdapter.a.get(position).getLnt());
            request.put("lat", "" + chooseAdapter.a.get(position).getLat());
            // The same "gao_de" tag goes with keyword searches, tying saved and searched
            // coordinates to one map source.
            request.put("map_code", "gao_de");
            viewModel.requestSaveAddress(request);
        };
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Every edit that leaves non-empty text sends one request, so typing "abc" sends
            // three. Clearing the box sends nothing and leaves the previous results in place.
            @Override
            public void afterTextChanged(Editable s) {
                //输入框搜索请求
                if (s.length()>0){

                    XLog.a("来查询了："+s,"",5);
                    HashMap<String, String> map1 = new HashMap<>();
                    map1.put("map_code", "gao_de");
                    if (!TextUtils.isEmpty(binding.editText.getText().toString())){
                        map1.put("keywords", "" + binding.editText.getText().toString());
                    }
                    map1.put("code", cityCode);
                    viewModel.searchPoiList(map1);
                }
            }
        });

        // Tapping this area enters search mode.
        binding.frameLayout2.setOnClickListener(view -> {
            setSearchMode(this, true);
        });

        // Cancel leaves search mode and clears the text, which triggers afterTextChanged with
        // empty text and so sends no request. It then runs searchPoi with an empty keyword, giving
        // the bounded nearby search when a camera target exists.
        binding.textView1.setOnClickListener(view -> {
            setSearchMode(this, false);
            binding.editText.setText("");
            searchPoi(this);
        });

        // While the edit text has focus, frameLayout1's weight drops to 0.3; it returns to 1.0
        // when focus leaves.
        binding.editText.setOnFocusChangeListener((view, isFocus)->{
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.frameLayout1.getLayoutParams();
            params.weight = isFocus?0.3F:1.0F;
            binding.frameLayout1.setLayoutParams(params);
        });
        initActions();
    }
}
