/*
 * Abstract data-binding base for the leader clock footer layout. It exposes no view fields, and
 * its inflate and bind methods create the concrete binding through ViewDataBinding, using the
 * default component and the item_leader_clock_footview layout id.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblato.R;

public abstract class ItemLeaderClockFootviewBinding extends ViewDataBinding {

    @NonNull
    public static ItemLeaderClockFootviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument form with no parent and no attach.
        return (ItemLeaderClockFootviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_leader_clock_footview, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLeaderClockFootviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemLeaderClockFootviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_leader_clock_footview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    public static ItemLeaderClockFootviewBinding bind(@NonNull View view) {
        return (ItemLeaderClockFootviewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_leader_clock_footview);
    }

    public ItemLeaderClockFootviewBinding(Object _bindingComponent, View _root) {
        // 0 observable fields, since the layout binds no variables.
        super(_bindingComponent, _root, 0);

    }


}
