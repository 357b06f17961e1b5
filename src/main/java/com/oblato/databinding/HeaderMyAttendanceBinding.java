/*
 * Declares five typed view fields, among them a RecyclerView and a CalendarView from the haibin
 * calendar library, together with the factories that produce this binding. Both inflate overloads
 * and bind call ViewDataBinding with the default binding component and one shared layout resource
 * id. The object they return is a subclass that passes the mapped views into this constructor in
 * field order.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderMyAttendanceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView previousButton;
    @NonNull
    public final TextView monthText;
    @NonNull
    public final ImageView nextButton;
    @NonNull
    public final RecyclerView menuList;
    @NonNull
    public final CalendarView calendarView;

    @NonNull
    public static HeaderMyAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the layout with no parent and does not attach it.
        return ViewDataBinding.<HeaderMyAttendanceBinding>inflateInternal(inflater, 2131558602, null, false, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeaderMyAttendanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<HeaderMyAttendanceBinding>inflateInternal(inflater, 2131558602, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public HeaderMyAttendanceBinding(Object _bindingComponent, View _root, ImageView previousButton, TextView monthText,
                                     ImageView nextButton, RecyclerView menuList, CalendarView calendarView) {
        // Zero local fields, so nothing in this binding is observed.
        super(_bindingComponent, _root, 0);
        this.previousButton = previousButton;
        this.monthText = monthText;
        this.nextButton = nextButton;
        this.menuList = menuList;
        this.calendarView = calendarView;
    }

    public static HeaderMyAttendanceBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout.
        return ViewDataBinding.<HeaderMyAttendanceBinding>bind(DataBindingUtil.getDefaultComponent(), view, 2131558602);
    }
}
