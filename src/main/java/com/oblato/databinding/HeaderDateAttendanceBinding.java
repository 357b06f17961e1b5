/*
 * Declares seven typed view fields for one header layout, together with the static entry points
 * that inflate the layout or attach to an inflated one. Both inflate overloads and bind call
 * ViewDataBinding with the default binding component and the same layout resource id. Because the
 * class is abstract, the object they return is a subclass, and that subclass passes the mapped
 * views into this constructor, which fills the final fields in parameter order.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderDateAttendanceBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout datePickerLayout;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final LinearLayout drawerButton;
    @NonNull
    public final TextView projectNameText;
    @NonNull
    public final LinearLayout partShadowButton;
    @NonNull
    public final TextView groupText;
    @NonNull
    public final RecyclerView summaryRecyclerView;

    @NonNull
    public static HeaderDateAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the layout is inflated unattached; the resource id here must match the
        // one in the other overload and in bind.
        return ViewDataBinding.<HeaderDateAttendanceBinding>inflateInternal(inflater, 2131558598, null, false, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeaderDateAttendanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<HeaderDateAttendanceBinding>inflateInternal(inflater, 2131558598, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public HeaderDateAttendanceBinding(Object _bindingComponent, View _root, LinearLayout datePickerLayout, TextView dateText, LinearLayout drawerButton, TextView projectNameText, LinearLayout partShadowButton, TextView groupText, RecyclerView summaryRecyclerView) {
        // Passes 0 local fields, so this binding observes no fields of its own.
        super(_bindingComponent, _root, 0);
        this.datePickerLayout = datePickerLayout;
        this.dateText = dateText;
        this.drawerButton = drawerButton;
        this.projectNameText = projectNameText;
        this.partShadowButton = partShadowButton;
        this.groupText = groupText;
        this.summaryRecyclerView = summaryRecyclerView;
    }

    public static HeaderDateAttendanceBinding bind(@NonNull View view) {
        // The explicit cast takes the place of a type argument on ViewDataBinding.bind; the view
        // must be the root of a layout that was already inflated from this resource.
        return (HeaderDateAttendanceBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558598);
    }
}
