/*
 * A LiveData observer that stores the map value of each emitted MapInfo with DeviceSecurityHelper
 * under the A_MAP_KEY key.
 */
package com.oblato.ui.activity.camera;

import androidx.lifecycle.Observer;

import app.security.util.DeviceSecurityHelper;

import com.oblato.data.initconfig.MapInfo;

public final class MapKeyObserver implements Observer {
    @Override
    public final void onChanged(Object config) {
        DeviceSecurityHelper.putString("A_MAP_KEY", ((MapInfo) config).getMap_value());
    }
}
