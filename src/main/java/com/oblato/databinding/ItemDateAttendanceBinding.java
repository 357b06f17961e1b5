/*
 * Declares the binding type for the item_date_attendance layout. The two inflate overloads and
 * bind all go through the default binding component, and the result is cast to this type. The
 * constructor registers 0 observed fields, so subclasses have nothing to watch.
 */
package com.oblato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemDateAttendanceBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public static ItemDateAttendanceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return (ItemDateAttendanceBinding) inflateInternal(inflater, com.oblato.R.layout.item_date_attendance, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDateAttendanceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root. Otherwise root only supplies
        // layout params.
        return (ItemDateAttendanceBinding) inflateInternal(inflater, com.oblato.R.layout.item_date_attendance, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemDateAttendanceBinding bind(@NonNull android.view.View view) {
        // Binds a view that already exists, and checks it against item_date_attendance before the
        // result is cast.
        return (ItemDateAttendanceBinding)bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.oblato.R.layout.item_date_attendance);
    }
    public ItemDateAttendanceBinding(Object _bindingComponent, View _root
        ) {
        // The 0 is the number of observed local fields the base class tracks.
        super(_bindingComponent, _root, 0
        );
    }

}
