/*
 * Shows a project's clock-in addresses in two places: as a list sorted by distance, and as
 * numbered markers with range circles on an AMap view. On start it reads the project uuid and the
 * user's position from intent extras, subscribes to the view model's config LiveData, and then
 * requests the config. Each result goes through showAddresses, which parses coordinates, sorts the
 * addresses, builds the list rows, and passes matching circle data to drawRanges and zoomToFit.
 * Circles and numbered markers are tracked in lists so that clearOverlays can remove them before
 * every redraw. The self marker is kept separately and is never cleared.
 */
package com.oblato.ui.activity.address;

import util.ToastUtil;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.oblato.R;
import com.oblato.app.App;
import com.oblato.app.base.BaseActivity;
import com.oblato.data.mode.camera.UserDkConfigEntity;
import com.oblato.data.mode.camera.UserDkConfigWorkAddressListEntity;
import com.oblato.data.mode.login.UserInfo;
import com.oblato.data.mode.project.ProjectMangerList;
import com.oblato.databinding.ActivityLookAddressBinding;
import com.oblato.viewmodel.request.CameraViewNewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class LookAddressActivity extends BaseActivity<CameraViewNewModel, ActivityLookAddressBinding> {

    /**
     * Used for every circle drawRanges adds.
     */
    private static final int RANGE_FILL_COLOR = 0x3309BE89;
    private static final int RANGE_STROKE_COLOR = 0xFF09BE89;
    /**
     * Radius used when an address has a missing, non-numeric or non-positive range. zoomToFit also
     * uses it when ranges is shorter than positions.
     */
    private static final float DEFAULT_RANGE_METERS = 500f;
    /**
     * Scales the label text size against the icon width in createLabelIcon.
     */
    private static final float TEXT_SIZE_RATIO = 0.5652174f;

    public LinearLayout emptyView;
    public RecyclerView recyclerView;
    public AddressAdapter adapter;

    public MapView mapView;
    @Nullable
    public Bitmap markerBitmap;
    public AMap aMap;
    public Marker myLocationMarker;
    public LatLng myLocation;
    /**
     * False when both extras are absent or zero, so a real position at exactly (0, 0) is treated
     * as unknown.
     */
    public boolean hasMyLocation;
    /**
     * Filled by readProjectUuid. loadClockInConfig refuses to request while this is empty.
     */
    public String projectUuid;
    /**
     * Holds only the per-address circles and markers. myLocationMarker is not in these lists, so
     * clearOverlays leaves it on the map.
     */
    public final List<Circle> circles = new ArrayList<>();
    public final List<Marker> markers = new ArrayList<>();

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The privacy flags are set before mapView.onCreate, so consent is recorded before the map
        // is created.
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);
        mapView = binding.mapView;
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();

        String projectName = getIntent() != null
                ? getIntent().getStringExtra("project_name")
                : null;
        if (TextUtils.isEmpty(projectName)) {
            projectName = "XXX项目";
        }
        toolbar.setTitle("打卡地点和距离");
        toolbar.setSubTitle(projectName);
        toolbar.setRightIcon(2131689635);
        toolbar.setOnImageRightTextClickListener(this::onRefreshClick);
        // Both reads must come before loadClockInConfig and before any config arrives. The request
        // needs projectUuid, and distance sorting needs myLocation.
        readProjectUuid();
        readIntentLocation();

        if (aMap != null) {
            aMap.getUiSettings().setZoomControlsEnabled(false);
            aMap.getUiSettings().setCompassEnabled(false);
            aMap.getUiSettings().setScaleControlsEnabled(false);
            aMap.getUiSettings().setZoomGesturesEnabled(true);
            aMap.getUiSettings().setScrollGesturesEnabled(true);
            // Logo at the bottom right
            aMap.getUiSettings().setLogoPosition(2);
            aMap.setMyLocationEnabled(false);
        }

        emptyView = binding.llEmpty;
        recyclerView = binding.recyclerView;
        adapter = new AddressAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // The observers are registered before the request is made, so the first result is not
        // missed.
        viewModel.getDkConfig().observe(this, this::showAddresses);
        viewModel.getDkConfigFailed().observe(this, LookAddressActivity::showConfigError);
        loadClockInConfig();
        // Does nothing unless readIntentLocation found a non-zero position.
        updateMyLocationMarker();
    }

    private void onRefreshClick(View view) {
        refresh();
    }

    public static void showConfigError(Boolean error) {
        // The check passes only for an actual true. A null or false value shows nothing.
        if (Boolean.TRUE.equals(error)) {
            ToastUtil.show("打卡地点配置加载失败");
        }
    }

    public final void showAddresses(@Nullable UserDkConfigEntity dkConfig) {
        // A LiveData result can arrive after the activity has begun finishing. Touching the map or
        // views at that point is skipped.
        if (isFinishing() || isDestroyed() || dkConfig == null) {
            return;
        }

        List<UserDkConfigWorkAddressListEntity> addressList = dkConfig.getClock_in_address_list();
        if (addressList == null || addressList.isEmpty()) {
            showEmptyState();
            // With no addresses, the camera still centres on the user's position if one is known.
            // Otherwise zoomToFit finds no point and leaves the camera alone.
            zoomToFit(hasMyLocation ? myLocation : null, Collections.emptyList(), Collections.emptyList());
            return;
        }

        List<SortedAddress> sortedAddresses = new ArrayList<>();
        for (UserDkConfigWorkAddressListEntity item : addressList) {
            // Null entries are dropped before numbering, so they never take an index.
            if (item == null) {
                continue;
            }
            LatLng latLng = parseLatLng(item);
            // Float.MAX_VALUE marks an unknown distance. Such entries sort last and later display
            // as "--".
            float distance = Float.MAX_VALUE;
            if (hasMyLocation && latLng != null) {
                distance = AMapUtils.calculateLineDistance(myLocation, latLng);
            }
            sortedAddresses.add(new SortedAddress(item, latLng, distance));
        }

        // Collections.sort is stable. With no known position, every distance is MAX_VALUE and the
        // server order is kept.
        Collections.sort(sortedAddresses, (left, right) -> Float.compare(left.distance, right.distance));

        List<AddressRow> rows = new ArrayList<>();
        List<LatLng> positions = new ArrayList<>();
        List<Float> ranges = new ArrayList<>();
        List<ClockInRange> clockInRanges = new ArrayList<>();

        // Numbers follow the sorted order and start at 1, so the nearest address is row 1 and
        // marker 1.
        int index = 1;
        for (SortedAddress item : sortedAddresses) {
            UserDkConfigWorkAddressListEntity info = item.entity;
            String address = TextUtils.isEmpty(info.getAddress()) ? "" : info.getAddress();
            String title = index + "、" + address;
            String clockRange = TextUtils.isEmpty(info.getClock_in_range())
                    ? "--"
                    : info.getClock_in_range().trim();
            boolean wifiEnabled = "1".equals(info.getIs_wifi_pos());
            String rangeText = "打卡范围" + clockRange + "米，" + (wifiEnabled ? "已开启WiFi辅助定位" : "未开启WiFi辅助定位");
            rows.add(new AddressRow(formatDistance(item.distance), title, rangeText));

            // An address without parseable coordinates still gets a row and still uses up its
            // index. Marker numbers therefore always match the row numbers of the same address.
            if (item.location != null) {
                float radius = parseRangeMeters(info.getClock_in_range());
                positions.add(item.location);
                // positions and ranges are filled in step, so index i of each list describes the
                // same address for zoomToFit.
                ranges.add(radius);
                clockInRanges.add(new ClockInRange(item.location, index, radius));
            }
            index++;
        }

        emptyView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        adapter.setItems(rows);
        drawRanges(clockInRanges);
        zoomToFit(hasMyLocation ? myLocation : null, positions, ranges);
    }

    public final void showEmptyState() {
        adapter.setItems(Collections.emptyList());
        emptyView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        // Also removes any circles and markers from an earlier result, so stale overlays never sit
        // beside an empty list.
        clearOverlays();
    }

    @Nullable
    public static LatLng parseLatLng(@NonNull UserDkConfigWorkAddressListEntity info) {
        try {
            // The coordinate getters are getLat and getLnt, and both must be non-empty.
            if (TextUtils.isEmpty(info.getLat()) || TextUtils.isEmpty(info.getLnt())) {
                return null;
            }
            double latitude = Double.parseDouble(info.getLat().trim());
            double longitude = Double.parseDouble(info.getLnt().trim());
            // Double.parseDouble accepts the text "NaN", so this check is needed beyond the catch.
            // A malformed number throws and also yields null.
            if (Double.isNaN(latitude) || Double.isNaN(longitude)) {
                return null;
            }
            return new LatLng(latitude, longitude);
        } catch (Exception e) {
            return null;
        }
    }

    public static float parseRangeMeters(@Nullable String clockInRange) {
        try {
            if (TextUtils.isEmpty(clockInRange)) {
                return DEFAULT_RANGE_METERS;
            }
            float range = Float.parseFloat(clockInRange.trim());
            // Examples: " 300 " gives 300, while "0", "-5" and "abc" each give
            // DEFAULT_RANGE_METERS of 500.
            return range > 0 ? range : DEFAULT_RANGE_METERS;
        } catch (Exception e) {
            return DEFAULT_RANGE_METERS;
        }
    }

    public static String formatDistance(float distanceMeters) {
        // The MAX_VALUE sentinel from showAddresses and any negative value both print as "--".
        if (distanceMeters == Float.MAX_VALUE || distanceMeters < 0) {
            return "--";
        }
        if (distanceMeters < 1000) {
            // Rounding happens after the 1000 check, so 999.6 prints "1000M". By contrast, 1234
            // goes to the branch below and prints "1.2KM".
            return Math.round(distanceMeters) + "M";
        }
        // The fixed locale keeps the number format the same whatever the device locale is.
        return String.format(Locale.CHINA, "%.1fKM", distanceMeters / 1000f);
    }

    public final void updateMyLocationMarker() {
        if (aMap == null || !hasMyLocation) {
            return;
        }
        // The marker is created once with its label icon. Later calls only move it.
        if (myLocationMarker == null) {
            // Anchor (0.5, 1.0) puts the bottom centre of the pin on the coordinate.
            myLocationMarker = aMap.addMarker(new MarkerOptions()
                    .position(myLocation)
                    .anchor(0.5f, 1.0f)
                    .icon(BitmapDescriptorFactory.fromBitmap(createMyLocationIcon())));
        } else {
            myLocationMarker.setPosition(myLocation);
        }
    }

    public final Bitmap createMyLocationIcon() {
        return createLabelIcon("我");
    }

    public final Bitmap createMarkerIcon(@NonNull String text) {
        return createLabelIcon(text);
    }

    public final Bitmap createLabelIcon(@NonNull String text) {
        Bitmap base = loadBaseMarkerBitmap();
        // If the drawable fails to decode, a 1x1 blank bitmap is returned so that marker creation
        // still succeeds.
        if (base == null) {
            return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        }

        int width = dpToPx(34);
        // Keeps a 46:64 aspect ratio. At density 3, 34dp gives a width of 102 and a height of
        // round(141.9) = 142.
        int height = Math.round(width * 64 / 46f);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(base,
                new Rect(0, 0, base.getWidth(), base.getHeight()),
                new RectF(0, 0, width, height),
                iconPaint);

        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(0xFF222222);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        // Longer labels get a smaller factor. At width 102, one character is about 35.7px and two
        // or more characters are about 30.0px.
        textPaint.setTextSize(TEXT_SIZE_RATIO * width * (text.length() > 1 ? 0.52f : 0.62f));
        float centerX = width / 46f * 23f;
        // The text centre sits at 23/46 of the width and 23/64 of the height, in the round head
        // above the pin's point. At 102x142 that is (51, about 51).
        float centerY = height / 64f * 23f;
        // ascent is negative, so subtracting the average of ascent and descent moves the baseline
        // down until the glyphs are vertically centred on centerY.
        float baseline = centerY - (textPaint.ascent() + textPaint.descent()) / 2f;
        canvas.drawText(text, centerX, baseline, textPaint);
        return bitmap;
    }

    public final void drawRanges(@NonNull List<ClockInRange> ranges) {
        // Clearing first means repeated results or refreshes replace the overlays instead of
        // stacking them.
        clearOverlays();
        if (aMap == null) {
            return;
        }
        for (ClockInRange range : ranges) {
            Circle circle = aMap.addCircle(new CircleOptions()
                    .center(range.position)
                    .radius(range.radius)
                    .fillColor(RANGE_FILL_COLOR)
                    .strokeColor(RANGE_STROKE_COLOR)
                    .strokeWidth(2f));
            circles.add(circle);

            Marker marker = aMap.addMarker(new MarkerOptions()
                    .position(range.position)
                    .anchor(0.5f, 1.0f)
                    .icon(BitmapDescriptorFactory.fromBitmap(createMarkerIcon(String.valueOf(range.index)))));
            markers.add(marker);
        }
    }

    public final void clearOverlays() {
        for (Circle circle : circles) {
            // Each remove is wrapped on its own, so one failure does not stop the rest. The lists
            // are emptied either way.
            try {
                circle.remove();
            } catch (Exception ignored) {
            }
        }
        circles.clear();
        for (Marker marker : markers) {
            try {
                marker.remove();
            } catch (Exception ignored) {
            }
        }
        markers.clear();
    }

    public final int dpToPx(int dp) {
        // Adding 0.5 before truncation rounds to the nearest pixel.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Nullable
    public final Bitmap loadBaseMarkerBitmap() {
        // Decoded once and cached for every icon. It is recycled and nulled in onDestroy.
        if (markerBitmap == null) {
            markerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_address);
        }
        return markerBitmap;
    }

    public final void zoomToFit(@Nullable LatLng center,
                                @NonNull List<LatLng> positions,
                                @NonNull List<Float> ranges) {
        if (aMap == null) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        boolean hasPoint = false;

        if (center != null) {
            builder.include(center);
            hasPoint = true;
        }
        for (int i = 0; i < positions.size(); i++) {
            LatLng position = positions.get(i);
            // If ranges is shorter than positions, the missing radius falls back to 500 m.
            float radius = i < ranges.size() ? ranges.get(i) : DEFAULT_RANGE_METERS;
            builder.include(position);
            // Approximate meters per degree of latitude
            double latDelta = radius / 111320d;
            // Longitude degrees shrink by the cosine of latitude. For 500 m at latitude 60°,
            // latDelta is about 0.00449° and lonDelta is about 0.00898°.
            double cosLat = Math.cos(Math.toRadians(position.latitude));
            if (cosLat == 0) {
                // Guards against division by zero at the poles.
                cosLat = 0.000001d;
            }
            double lonDelta = radius / (111320d * cosLat);
            // The north-east and south-west corners of each range are added, so the whole circle
            // fits the view and not just its centre.
            builder.include(new LatLng(position.latitude + latDelta, position.longitude + lonDelta));
            builder.include(new LatLng(position.latitude - latDelta, position.longitude - lonDelta));
            hasPoint = true;
        }

        // With no user position and no located address, the camera is left where it is.
        if (!hasPoint) {
            return;
        }
        try {
            // Fits all included points with 80dp of padding.
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), dpToPx(80)));
        } catch (Exception e) {
            // If the bounds update throws, the camera jumps to the user's position, or else to the
            // nearest located address, at zoom 14. If neither exists, nothing moves.
            LatLng target = center != null ? center : (positions.isEmpty() ? null : positions.get(0));
            if (target != null) {
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(target, 14f));
            }
        }
    }

    public final void refresh() {
        // Overlays are removed at once, before the new result arrives. The toast is shown right
        // away, not when loading finishes.
        clearOverlays();
        loadClockInConfig();
        ToastUtil.show("已刷新");
    }

    public final void loadClockInConfig() {
        if (TextUtils.isEmpty(projectUuid)) {
            ToastUtil.show("未获取到项目信息");
            // Without a uuid no request is made, and the empty list is shown instead.
            showEmptyState();
            return;
        }
        viewModel.requestDkConfig(projectUuid);
    }

    public final void readProjectUuid() {
        // Lookup order: the intent extra first, then the app view model's current project, then
        // the user info's project. Each later source is tried only while the uuid is still empty.
        projectUuid = getIntent() != null ? getIntent().getStringExtra("project_uuid") : null;
        if (TextUtils.isEmpty(projectUuid) && App.appViewModel != null) {
            ProjectMangerList project = App.appViewModel.currentProject.getValue();
            if (project != null) {
                projectUuid = project.getUuid();
            }
        }
        if (TextUtils.isEmpty(projectUuid) && App.appViewModel != null) {
            UserInfo userInfo = App.appViewModel.userInfo.getValue();
            if (userInfo != null && userInfo.getProject() != null) {
                projectUuid = userInfo.getProject().getUuid();
            }
        }
    }

    public final void readIntentLocation() {
        double lat = getIntent() != null
                ? getIntent().getDoubleExtra("my_lat", 0d)
                : 0d;
        double lng = getIntent() != null
                ? getIntent().getDoubleExtra("my_lng", 0d)
                : 0d;
        myLocation = new LatLng(lat, lng);
        // A missing extra defaults to 0, so this can only tell "both zero" apart from "any
        // non-zero".
        hasMyLocation = lat != 0d || lng != 0d;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null) {
            // MapView needs the activity's lifecycle events passed to it. onResume, onPause,
            // onSaveInstanceState and onDestroy each do this, with a null check in case initView
            // never set the view.
            mapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onDestroy() {
        if (mapView != null) {
            // The map is destroyed before the cached bitmap is recycled and before super.onDestroy
            // runs.
            mapView.onDestroy();
        }
        if (markerBitmap != null && !markerBitmap.isRecycled()) {
            markerBitmap.recycle();
            markerBitmap = null;
        }
        super.onDestroy();
    }

    /**
     * One prepared, display-ready list row. All text is formatted in showAddresses, so the adapter
     * only binds it.
     */
    public static final class AddressRow {
        public final String distance;
        public final String title;
        public final String detail;

        public AddressRow(String distance, String title, String detail) {
            this.distance = distance;
            this.title = title;
            this.detail = detail;
        }
    }

    /**
     * Pairs an entry with its parsed location, which may be null, and its distance in metres,
     * where MAX_VALUE means unknown. It is used only for sorting.
     */
    public static final class SortedAddress {
        @NonNull
        public final UserDkConfigWorkAddressListEntity entity;
        @Nullable
        public final LatLng location;
        public final float distance;

        public SortedAddress(@NonNull UserDkConfigWorkAddressListEntity entity,
                             @Nullable LatLng location,
                             float distance) {
            this.entity = entity;
            this.location = location;
            this.distance = distance;
        }
    }

    /**
     * Data for one circle and numbered marker. index is the same number shown in the row title.
     */
    public static final class ClockInRange {
        @NonNull
        public final LatLng position;
        public final int index;
        public final float radius;

        public ClockInRange(@NonNull LatLng position, int index, float radius) {
            this.position = position;
            this.index = index;
            this.radius = radius;
        }
    }

    public static final class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressViewHolder> {
        public final List<AddressRow> items = new ArrayList<>();

        /**
         * Copies into the adapter's own list, so the caller's list, such as Collections.emptyList,
         * is never changed. Every row is then rebound.
         */
        public void setItems(@NonNull List<AddressRow> newItems) {
            items.clear();
            items.addAll(newItems);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public AddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_look_address, parent, false);
            return new AddressViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull AddressViewHolder holder, int position) {
            AddressRow item = items.get(position);
            holder.distanceView.setText(item.distance);
            holder.addressView.setText(item.title);
            holder.rangeView.setText(item.detail);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public static final class AddressViewHolder extends RecyclerView.ViewHolder {
            public final TextView distanceView;
            public final TextView addressView;
            public final TextView rangeView;

            public AddressViewHolder(@NonNull View itemView) {
                super(itemView);
                distanceView = itemView.findViewById(R.id.tv_distance);
                addressView = itemView.findViewById(com.meltera.doraemonlibrary.R.id.tv_title);
                rangeView = itemView.findViewById(R.id.tv_range);
            }
        }
    }
}
