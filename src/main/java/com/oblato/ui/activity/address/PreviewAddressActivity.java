/*
 * Shows one saved check-in address passed in the "address" intent extra. The entity's coordinate
 * strings are parsed into latitude and longitude, and its address and description fill the text
 * views. The map view receives destroy, pause and resume forwarding from this activity's
 * lifecycle.
 */
package com.oblato.ui.activity.address;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.amap.api.maps.model.LatLng;
import com.oblato.app.base.BaseActivity;
import com.oblato.data.mode.address.AddressListEntity;
import com.oblato.databinding.ActivityPreviewAddressBinding;

import me.hgj.mvvmhelper.base.BaseViewModel;

/**
 * 查看打卡地点
 */
public class PreviewAddressActivity extends BaseActivity<BaseViewModel, ActivityPreviewAddressBinding> {
    /**
     * Both stay 0.0 when there are no extras or the entity is null.
     */
    public double latitude;
    public double longitude;


    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        toolbar.setTitle("查看打卡地点");
        binding.mapView.onCreate(savedInstanceState);
        if (getIntent() != null) {
            if (getIntent().getExtras() != null) {
                // Without extras or an entity, addressContainer keeps the visibility set by its
                // layout.
                AddressListEntity entity = (AddressListEntity) getIntent().getExtras().getSerializable("address");
                if (entity != null) {
                    // parseDouble throws NullPointerException on null and NumberFormatException on
                    // non-numeric text, so both getLat and getLnt must hold decimal strings.
                    latitude = Double.parseDouble(entity.getLat());
                    longitude = Double.parseDouble(entity.getLnt());
                    binding.addressContainer.setVisibility(View.VISIBLE);
                    binding.addressTextView.setText(entity.getAddress());
                    // The address description is shown in phoneTextView.
                    binding.phoneTextView.setText(entity.getAddress_desc());
                    LatLng latLng = new LatLng(latitude, longitude);
                }
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }
}
