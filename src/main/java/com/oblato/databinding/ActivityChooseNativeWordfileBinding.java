/*
 * Declares the view fields of one layout and the static entry points that produce a binding for
 * it. Both inflate overloads build a new view tree from the same layout id with the default
 * binding component, while bind wraps a view tree that already exists. The constructor only stores
 * the seven views it receives; a concrete subclass finds them in the tree and passes them in.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblato.app.weight.ChrysanthemumView;
import com.oblato.app.weight.SearchEditText;
import com.noober.background.view.BLButton;

public abstract class ActivityChooseNativeWordfileBinding extends ViewDataBinding {
  @NonNull
  public final BLButton button;

  @NonNull
  public final SearchEditText searchEditText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ChrysanthemumView chrysanthemumView;

  @NonNull
  public final TextView textViewFirst;

  @NonNull
  public final TextView textViewSecond;

  public ActivityChooseNativeWordfileBinding(Object _bindingComponent, View _root,
      BLButton button, SearchEditText searchEditText, ImageView imageView,
      RecyclerView recyclerView, ChrysanthemumView chrysanthemumView, TextView textViewFirst,
      TextView textViewSecond) {
    // The 0 tells the base class this binding observes no local fields, so it allocates no
    // listeners for them.
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.searchEditText = searchEditText;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.chrysanthemumView = chrysanthemumView;
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
  }

  @NonNull
  public static ActivityChooseNativeWordfileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false inflates the tree detached; the caller must add the
    // binding's root to a container itself.
    return ViewDataBinding.<ActivityChooseNativeWordfileBinding>inflateInternal(inflater, 2131558451, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChooseNativeWordfileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added to parent; when false, parent still supplies
    // the layout params the root is inflated with.
    return ViewDataBinding.<ActivityChooseNativeWordfileBinding>inflateInternal(inflater, 2131558451, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChooseNativeWordfileBinding bind(@NonNull View view) {
    // Uses the same layout id as both inflate methods, so a view tree inflated from that layout
    // yields a binding of this type and the cast holds.
    return (ActivityChooseNativeWordfileBinding)bind(DataBindingUtil.getDefaultComponent(), view, 2131558451);
  }
}
