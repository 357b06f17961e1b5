/*
 * Typed access to the item_edit_photo_team_clock layout: the inflate overloads build the view tree
 * and bind wraps an existing one, each delegating to ViewDataBinding with the layout id and the
 * default binding component.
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

public abstract class ItemEditPhotoTeamClockBinding extends ViewDataBinding {
    public ItemEditPhotoTeamClockBinding(Object _bindingComponent, View _root) {
        // No observable local fields are tracked, so the count is 0.
        super(_bindingComponent, _root, 0);

    }


    @NonNull
    public static ItemEditPhotoTeamClockBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_edit_photo_team_clock, null,
                false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEditPhotoTeamClockBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_edit_photo_team_clock, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    public static ItemEditPhotoTeamClockBinding bind(@NonNull View view) {
        // The view must come from this layout, since the layout id is what selects the concrete
        // binding class.
        return bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_edit_photo_team_clock);
    }
}
