/*
 * Declares the binding type for the item_my_attendance layout and exposes two views, badgeView and
 * dividerView, set once in the constructor from the slots the subclass passes in. Both inflate
 * overloads and bind use the default binding component and cast the result to this type. The
 * constructor registers 0 observed fields.
 */
package com.oblato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemMyAttendanceBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final View badgeView;
    @NonNull
    public final View dividerView;
    public ItemMyAttendanceBinding(Object _bindingComponent, View _root,
        View badgeView, View dividerView
        ) {
        // 0 observed local fields. The two views are stored after the base constructor returns.
        super(_bindingComponent, _root, 0
        );
        this.badgeView = badgeView;
        this.dividerView = dividerView;
    }

    @NonNull
    public static ItemMyAttendanceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return (ItemMyAttendanceBinding) inflateInternal(inflater, com.oblato.R.layout.item_my_attendance, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyAttendanceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new view is added to root or only sized by it.
        return (ItemMyAttendanceBinding) inflateInternal(inflater, com.oblato.R.layout.item_my_attendance, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMyAttendanceBinding bind(@NonNull android.view.View view) {
        // Wraps a view that already exists, which must come from item_my_attendance.
        return (ItemMyAttendanceBinding)bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.oblato.R.layout.item_my_attendance);
    }
}
