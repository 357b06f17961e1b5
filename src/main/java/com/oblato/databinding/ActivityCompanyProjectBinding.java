/*
 * Declares typed handles for the company project layout: a container LinearLayout and three
 * TextViews, each set once in the constructor and final after that. The static inflate and bind
 * helpers inflate or bind that layout through the default binding component and return the result
 * as this type, so callers never name the concrete subclass.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblato.R;

public abstract class ActivityCompanyProjectBinding extends ViewDataBinding {

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final LinearLayout containerLayout;

  public ActivityCompanyProjectBinding(View _root, LinearLayout containerLayout,
      TextView subtitleText, TextView titleText, TextView contentText,
      Object _bindingComponent) {
    // The binding component is this constructor's last parameter but goes first to super. The 0
    // says the layout observes no local fields.
    super(_bindingComponent, _root, 0);
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.contentText = contentText;
    this.containerLayout = containerLayout;
  }

  @NonNull
  public static ActivityCompanyProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // parent itself.
    return ViewDataBinding.<ActivityCompanyProjectBinding>inflateInternal(inflater, R.layout.activity_company_project, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCompanyProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityCompanyProjectBinding>inflateInternal(inflater, R.layout.activity_company_project, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCompanyProjectBinding bind(@NonNull View view) {
    // The view must already come from this layout. Passing the layout id is what selects the
    // matching binding class.
    return (ActivityCompanyProjectBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_company_project);
  }
}
