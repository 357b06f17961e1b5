/*
 * Abstract data binding that exposes an ImageView and a StandardGSYVideoPlayer from one layout.
 * Its factories either inflate the layout or bind an existing view, and the data binding library
 * supplies the concrete instance through the default component.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class ActivityPreviewPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  /**
   * Only these two views become fields, and the subclass must pass the image first and the player
   * second.
   */
  public ActivityPreviewPhotoBinding(Object _bindingComponent, View _root, ImageView photoImage,
      StandardGSYVideoPlayer videoPlayer) {
    // Zero local fields, so the base class sets up no observers.
    super(_bindingComponent, _root, 0);
    this.photoImage = photoImage;
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static ActivityPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both inflate overloads and bind use this same layout id, and it must stay identical in all
    // three.
    return ViewDataBinding.<ActivityPreviewPhotoBinding>inflateInternal(inflater, 2131558476, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityPreviewPhotoBinding>inflateInternal(inflater, 2131558476, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPreviewPhotoBinding bind(@NonNull View view) {
    // Returns the binding the library maps to this layout id for the given view, cast to this
    // type.
    return (ActivityPreviewPhotoBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558476);
  }
}
