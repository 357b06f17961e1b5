package com.oblato.ui.activity.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.oblato.R;
import com.oblato.Screen;
import com.oblato.SignedIn;
import com.oblato.app.App;
import com.oblato.data.mode.address.AddressListEntity;
import com.oblato.databinding.ActivityAddAddressBinding;
import com.oblato.databinding.ActivityAddressManagerBinding;
import com.oblato.databinding.ActivityChooseCityBinding;
import com.oblato.databinding.ActivityPreviewAddressBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Job 35: work addresses added on the map, listed, viewed, sorted by distance; the city chooser. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AddressScreensTest {
    private SignedIn in;

    @Before
    public void setUp() {
        in = SignedIn.start();
        Map<String, Object> place = new LinkedHashMap<>();
        place.put("name", "科技园大厦");
        place.put("address", "南山区科技园南路");
        place.put("lat", "22.54");
        place.put("lnt", "113.95");
        place.put("province", "广东省");
        place.put("city", "深圳市");
        place.put("city_code", "0755");
        place.put("district", "南山区");
        in.store.places.add(place);
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private Map<String, Object> address(String name, String lat, String lnt) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("uuid", name);
        a.put("project_uuid", in.project);
        a.put("address", name);
        a.put("address_desc", name + "路");
        a.put("lat", lat);
        a.put("lnt", lnt);
        a.put("clock_in_range", "300");
        in.store.addresses.put(name, a);
        return a;
    }

    @Test
    public void addAnAddressOnTheMapThenFindAndViewItInTheList() {
        // the attendance page's menu opens the list without extras: the current project's addresses
        AddressManagerActivity manager = Robolectric.buildActivity(AddressManagerActivity.class).setup().get();
        ((ActivityAddressManagerBinding) manager.binding).bottomDoubleButtonLayout.btnComplete.performClick();
        Intent add = next();
        assertEquals(in.project, add.getStringExtra("project_uuid"));

        AddAddressActivity map = Robolectric.buildActivity(AddAddressActivity.class, add).setup().get();
        ActivityAddAddressBinding mapBinding = (ActivityAddAddressBinding) map.binding;
        mapBinding.frameLayout2.performClick();
        mapBinding.editText.setText("科技园");
        assertTrue(SignedIn.until(() -> map.chooseAdapter.a.size() == 1));
        assertEquals("科技园大厦", map.chooseAdapter.a.get(0).getName());
        map.chooseAdapter.f.onItemClick(map.chooseAdapter, mapBinding.recyclerView, 0);
        assertTrue(SignedIn.until(map::isFinishing));

        Map<String, Object> saved = in.store.addresses.values().iterator().next();
        assertEquals(in.project, saved.get("project_uuid"));
        assertEquals("22.54", saved.get("lat"));
        assertEquals("113.95", saved.get("lnt"));
        assertTrue(SignedIn.until(() -> manager.adapter.a.size() == 1));
        assertEquals("南山区科技园南路", manager.adapter.a.get(0).getAddress_desc());

        manager.adapter.f.onItemClick(manager.adapter, manager.binding.getRoot(), 0);
        PreviewAddressActivity preview = Robolectric.buildActivity(PreviewAddressActivity.class, next()).setup().get();
        assertEquals("科技园大厦", ((ActivityPreviewAddressBinding) preview.binding).addressTextView.getText().toString());
        assertEquals(22.54, preview.latitude, 1e-9);
    }

    @Test
    public void theMapListsThePlacesAroundItsCentreAndSearchesItsCity() {
        in.store.places.add(Map.of("name", "海岸城", "address", "南山区文心五路", "lat", "22.517", "lnt", "113.936", "city", "深圳市", "city_code", "0755"));
        in.store.places.add(Map.of("name", "科技园广场", "address", "天河区科技园", "lat", "23.13", "lnt", "113.26", "city", "广州市", "city_code", "020"));
        Intent add = new Intent(RuntimeEnvironment.getApplication(), AddAddressActivity.class).putExtra("project_uuid", in.project);
        AddAddressActivity map = Robolectric.buildActivity(AddAddressActivity.class, add).setup().get();
        // the map is moved: the places within a kilometre of its centre are listed
        map.aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(22.541, 113.951)));
        assertTrue(SignedIn.until(() -> names(map).equals(List.of("科技园大厦"))));
        // typing finds the places of the city the map is in, not another's
        ActivityAddAddressBinding mapBinding = (ActivityAddAddressBinding) map.binding;
        mapBinding.frameLayout2.performClick();
        mapBinding.editText.setText("科技园");
        assertTrue(SignedIn.until(() -> names(map).equals(List.of("科技园大厦"))));
        // the title bar's picker turned to another city: that city is searched
        Map<String, Object> shenzhen = Map.of("id", "440300", "name", "深圳市", "list", List.of(Map.of("id", "440305", "name", "南山区", "list", List.of())));
        Map<String, Object> guangzhou = Map.of("id", "440100", "name", "广州市", "list", List.of(Map.of("id", "440106", "name", "天河区", "list", List.of())));
        in.store.regions.add(Map.of("id", "440000", "name", "广东省", "list", List.of(shenzhen, guangzhou)));
        assertEquals(View.VISIBLE, map.toolbar.getIvRightView().getVisibility());
        map.toolbar.getIvRightView().performClick();
        assertTrue(SignedIn.until(() -> Screen.dialog() != null));
        // a tap below the middle of the city wheel turns it to the next city
        View cities = ((ViewGroup) Screen.dialog().findViewById(R.id.contentContainer)).getChildAt(1);
        cities.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, cities.getHeight() * 0.75f, 0));
        cities.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, cities.getHeight() * 0.75f, 0));
        Screen.dialog().findViewById(R.id.confirmBtn).performClick();
        mapBinding.editText.setText("科技园");
        assertTrue(SignedIn.until(() -> names(map).equals(List.of("科技园广场"))));
    }

    private static List<String> names(AddAddressActivity map) {
        List<String> names = new ArrayList<>();
        for (Object poi : map.chooseAdapter.a) names.add(((com.oblato.data.mode.address.CustomPoiEntity) poi).getName());
        return names;
    }

    @Test
    public void deletingAnAddressRemovesItFromServerAndList() {
        address("东门", "22.55", "114.12");
        address("西门", "22.53", "113.90");
        AddressManagerActivity manager = Robolectric.buildActivity(AddressManagerActivity.class).setup().get();
        assertTrue(SignedIn.until(() -> manager.adapter.a.size() == 2));
        new DeleteAddressListener(manager, 0).onConfirm();
        assertTrue(SignedIn.until(() -> manager.adapter.a.size() == 1));
        assertEquals("西门", manager.adapter.a.get(0).getAddress());
        assertEquals(List.of("西门"), new ArrayList<>(in.store.addresses.keySet()));
    }

    @Test
    public void multiSelectReturnsTheListWithTheChosenMarkedOrUnlimited() {
        address("东门", "22.55", "114.12");
        address("西门", "22.53", "113.90");
        address("北门", "22.56", "114.00");
        // the group form opens it to pick several, passing the uuids chosen before
        Bundle extras = new Bundle();
        extras.putInt("multiple", 2);
        extras.putString("uuids", "西门");
        extras.putString("project_uuid", in.project);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressManagerActivity.class).putExtras(extras);
        AddressManagerActivity manager = Robolectric.buildActivity(AddressManagerActivity.class, intent).setup().get();
        assertTrue(SignedIn.until(() -> manager.adapter.a.size() == 3));
        assertTrue(manager.adapter.a.get(1).isChoice());
        manager.adapter.f.onItemClick(manager.adapter, manager.binding.getRoot(), 2);
        ((ActivityAddressManagerBinding) manager.binding).bottomDoubleButtonLayout.btnComplete.performClick();
        assertTrue(manager.isFinishing());
        List<String> chosen = new ArrayList<>();
        for (AddressListEntity a : App.appViewModel.selectedAddressList.getValue()) if (a.isChoice()) chosen.add(a.getAddress());
        assertEquals(List.of("西门", "北门"), chosen);

        AddressManagerActivity again = Robolectric.buildActivity(AddressManagerActivity.class, intent).setup().get();
        ((ActivityAddressManagerBinding) again.binding).bottomDoubleButtonLayout.btnProjectDrawer.performClick();
        assertEquals(Boolean.TRUE, App.appViewModel.addressUnlimited.getValue());
        assertTrue(again.isFinishing());
    }

    @Test
    public void aChosenAddressTheUserUnticksStaysUntickedWhenTheNextPageLoads() {
        for (int i = 0; i < 21; i++) address(String.format("点%02d", i), "22.55", "114.12");
        Bundle extras = new Bundle();
        extras.putInt("multiple", 2);
        extras.putString("uuids", "点00");
        extras.putString("project_uuid", in.project);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressManagerActivity.class).putExtras(extras);
        AddressManagerActivity manager = Robolectric.buildActivity(AddressManagerActivity.class, intent).setup().get();
        assertTrue(SignedIn.until(() -> manager.adapter.a.size() == 20));
        assertTrue(manager.adapter.a.get(0).isChoice());
        manager.adapter.f.onItemClick(manager.adapter, manager.binding.getRoot(), 0);
        // scrolled to the end, a pull up loads the next page
        ActivityAddressManagerBinding binding = (ActivityAddressManagerBinding) manager.binding;
        binding.layoutBaseList.recyclerView.scrollToPosition(19);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View refresh = binding.layoutBaseList.refreshLayout;
        float h = refresh.getHeight();
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, h * 0.8f, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, h * 0.2f, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 10, h * 0.2f, 0));
        assertTrue(SignedIn.until(() -> manager.adapter.a.size() == 21));
        assertFalse(manager.adapter.a.get(0).isChoice());
    }

    @Test
    public void clockInAddressesAreSortedByDistanceFromTheUser() {
        address("远处", "22.60", "114.10");
        address("近处", "22.541", "113.951");
        // the CameraX page opens it with the project and the user's position
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LookAddressActivity.class)
                .putExtra("project_name", "一号楼").putExtra("project_uuid", in.project)
                .putExtra("my_lat", 22.54).putExtra("my_lng", 113.95);
        LookAddressActivity look = Robolectric.buildActivity(LookAddressActivity.class, intent).setup().get();
        assertTrue(SignedIn.until(() -> look.adapter.items.size() == 2));
        assertEquals("1、近处", look.adapter.items.get(0).title);
        assertEquals("151M", look.adapter.items.get(0).distance);
        assertEquals("2、远处", look.adapter.items.get(1).title);
        assertTrue(look.adapter.items.get(1).distance.endsWith("KM"));
        assertEquals(2, look.circles.size());
    }

    @Test
    public void chooseCityLoadsTheRegionTreeAndReturnsTheCity() {
        Map<String, Object> shenzhen = new LinkedHashMap<>(Map.of("id", "440300", "name", "深圳市", "list", List.of()));
        Map<String, Object> guangzhou = new LinkedHashMap<>(Map.of("id", "440100", "name", "广州市", "list", List.of()));
        in.store.regions.add(new LinkedHashMap<>(Map.of("id", "440000", "name", "广东省", "list", List.of(shenzhen, guangzhou))));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseCityActivity.class).putExtra("cityName", "深圳市南山区");
        ChooseCityActivity choose = Robolectric.buildActivity(ChooseCityActivity.class, intent).setup().get();
        assertTrue(SignedIn.until(() -> choose.cityBeans.size() == 2));
        // the located city's row answers with the id of the city it names
        ((ActivityChooseCityBinding) choose.binding).searchLayout.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(choose).getResultCode());
        assertEquals("440300", shadowOf(choose).getResultIntent().getStringExtra("choose_city_id"));
        assertTrue(choose.isFinishing());
    }
}
