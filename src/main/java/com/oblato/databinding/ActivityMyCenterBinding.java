package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.oblato.app.weight.CustomAvatarView;
import com.oblato.app.weight.WithBaseItemView;

public abstract class ActivityMyCenterBinding extends ViewDataBinding {
  @NonNull
  public final CustomAvatarView ivAvatar;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llCheckVersion;

  @NonNull
  public final LinearLayout llClearCache;

  @NonNull
  public final LinearLayout llHelpDoc;

  @NonNull
  public final LinearLayout llProxySetting;

  @NonNull
  public final LinearLayout llRefreshRules;

  @NonNull
  public final LinearLayout llSaveAlbum;

  @NonNull
  public final LinearLayout llSelfClock;

  @NonNull
  public final LinearLayout llSwitchSettings;

  @NonNull
  public final LinearLayout llUploadLog;

  @NonNull
  public final LinearLayout llUploadRecord;

  @NonNull
  public final LinearLayout llWorkCamera;

  @NonNull
  public final LinearLayout tvCopyToken;

  @NonNull
  public final LinearLayout tvCopyUuid;

  @NonNull
  public final Switch switchSaveAlbum;

  @NonNull
  public final Switch switchSelfClock;

  @NonNull
  public final Switch switchWorkCamera;

  @NonNull
  public final TextView tvAutoLogin;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvCompanyFullName;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvJobName;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final WithBaseItemView tvLogout;

  @NonNull
  public final WithBaseItemView viewProxyLine;

  @NonNull
  public final WithBaseItemView withBaseItemView;

  public ActivityMyCenterBinding(Object _bindingComponent, View _root, CustomAvatarView ivAvatar, LinearLayout llAgreement, LinearLayout llCheckVersion, LinearLayout llClearCache, LinearLayout llHelpDoc, LinearLayout llProxySetting, LinearLayout llRefreshRules, LinearLayout llSaveAlbum, LinearLayout llSelfClock, LinearLayout llSwitchSettings, LinearLayout llUploadLog, LinearLayout llUploadRecord, LinearLayout llWorkCamera, LinearLayout tvCopyToken, LinearLayout tvCopyUuid, Switch switchSaveAlbum, Switch switchSelfClock, Switch switchWorkCamera, TextView tvAutoLogin, TextView tvCacheSize, TextView tvCompanyFullName, TextView tvCompanyName, TextView tvJobName, TextView tvUserName, TextView tvVersion, WithBaseItemView tvLogout, WithBaseItemView viewProxyLine, WithBaseItemView withBaseItemView) {
    super(_bindingComponent, _root, 0);
    this.ivAvatar = ivAvatar;
    this.llAgreement = llAgreement;
    this.llCheckVersion = llCheckVersion;
    this.llClearCache = llClearCache;
    this.llHelpDoc = llHelpDoc;
    this.llProxySetting = llProxySetting;
    this.llRefreshRules = llRefreshRules;
    this.llSaveAlbum = llSaveAlbum;
    this.llSelfClock = llSelfClock;
    this.llSwitchSettings = llSwitchSettings;
    this.llUploadLog = llUploadLog;
    this.llUploadRecord = llUploadRecord;
    this.llWorkCamera = llWorkCamera;
    this.tvCopyToken = tvCopyToken;
    this.tvCopyUuid = tvCopyUuid;
    this.switchSaveAlbum = switchSaveAlbum;
    this.switchSelfClock = switchSelfClock;
    this.switchWorkCamera = switchWorkCamera;
    this.tvAutoLogin = tvAutoLogin;
    this.tvCacheSize = tvCacheSize;
    this.tvCompanyFullName = tvCompanyFullName;
    this.tvCompanyName = tvCompanyName;
    this.tvJobName = tvJobName;
    this.tvUserName = tvUserName;
    this.tvVersion = tvVersion;
    this.tvLogout = tvLogout;
    this.viewProxyLine = viewProxyLine;
    this.withBaseItemView = withBaseItemView;
  }

  @NonNull
  public static ActivityMyCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityMyCenterBinding>inflateInternal(inflater, com.oblato.R.layout.activity_my_center, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMyCenterBinding>inflateInternal(inflater, com.oblato.R.layout.activity_my_center, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMyCenterBinding bind(@NonNull View view) {
    return (ActivityMyCenterBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.oblato.R.layout.activity_my_center);
  }
}
