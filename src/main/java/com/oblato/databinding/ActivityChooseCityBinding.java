/*
 * Declares the views of the city picker screen as public final fields: a search bar, a city
 * ListView, a QuickIndexBar, header and content containers, and two text views. It also offers
 * static factories that bind an existing tree or inflate a new one. Each factory passes the same
 * int constant to ViewDataBinding and casts the result to this class, so that constant must be the
 * same in all of them. ActivityChooseCityBindingImpl supplies the views from its roots array.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblato.app.weight.QuickIndexBar;

public abstract class ActivityChooseCityBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * A plain ListView, not a RecyclerView, filled from slot 5. Its adapter is not set here.
   */
  @NonNull
  public final ListView cityList;

  /**
   * A custom widget type, filled from slot 6. The layout must declare a QuickIndexBar there, or
   * the Impl's cast fails.
   */
  @NonNull
  public final QuickIndexBar quickIndexBar;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView titleText;

  /**
   * Passes obj, view and i to ViewDataBinding and stores each view unchanged. The Impl passes 0
   * for i, and the argument order decides which slot fills which field.
   */
  public ActivityChooseCityBinding(Object obj, View view, int i,
                                   LinearLayout searchLayout, ListView cityList,
                                   QuickIndexBar quickIndexBar, RelativeLayout headerLayout,
                                   RelativeLayout contentLayout,
                                   TextView cancelText, TextView titleText) {
    super(obj, view, i);
    this.searchLayout = searchLayout;
    this.cityList = cityList;
    this.quickIndexBar = quickIndexBar;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.cancelText = cancelText;
    this.titleText = titleText;
  }

  /**
   * Binds an existing tree with the default component. The cast in bindLegacy works only for a
   * view inflated from this class's layout.
   */
  public static ActivityChooseCityBinding bind(@NonNull View view) {
    return bindLegacy(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseCityBinding bindLegacy(@NonNull View view, @Nullable Object component) {
    // If ViewDataBinding.bind returns a binding of another class, a ClassCastException is thrown
    // here.
    return (ActivityChooseCityBinding) ViewDataBinding.bind(component, view, com.oblato.R.layout.activity_choose_city);
  }

  @NonNull
  public static ActivityChooseCityBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflateLegacyNoParent(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes z through as the attach flag. When it is true, the new root is added to viewGroup.
   */
  @NonNull
  public static ActivityChooseCityBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                  @Nullable ViewGroup viewGroup, boolean z) {
    return inflateLegacy(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseCityBinding inflateLegacy(@NonNull LayoutInflater layoutInflater,
                                                        @Nullable ViewGroup viewGroup, boolean z,
                                                        @Nullable Object component) {
    return (ActivityChooseCityBinding) ViewDataBinding.inflateInternal(layoutInflater, com.oblato.R.layout.activity_choose_city,
        viewGroup, z, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChooseCityBinding inflateLegacyNoParent(
      @NonNull LayoutInflater layoutInflater, @Nullable Object component) {
    // Inflates with a null parent and no attach. The constant here must match the one in bind and
    // inflateLegacy.
    return (ActivityChooseCityBinding) ViewDataBinding.inflateInternal(layoutInflater, com.oblato.R.layout.activity_choose_city,
        null, false, component);
  }
}
