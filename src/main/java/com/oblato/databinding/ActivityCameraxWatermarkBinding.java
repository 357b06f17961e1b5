/*
 * Declares every view of the watermark camera screen as a public final field, and offers static
 * factories that either bind an existing view tree or inflate a new one. All bind and inflate
 * paths end in ViewDataBinding with the same int constant. Each result is cast to this class, so
 * the constant must stay the same across all of them. The real object is
 * ActivityCameraxWatermarkBindingImpl, which pulls each view out of an indexed roots array and
 * passes it to the constructor here. Fields are assigned once and never change.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblato.app.weight.camera.CaptureButton;
import com.oblato.app.weight.camera.WaterMaskView;
import com.oblato.ui.activity.camera.camerax.PatrolQrScanOverlayView;

public abstract class ActivityCameraxWatermarkBinding extends ViewDataBinding {

  /**
   * Filled from slot 1 of the Impl's roots array. Apart from the root, it is the only view with no
   * entry in sViewsWithIds, and its tag is cleared after mapping.
   */
  @NonNull
  public final LinearLayout bottomPanel;

  @NonNull
  public final TextView leftTabText;

  @NonNull
  public final TextView middleTabText;

  @NonNull
  public final TextView rightTabText;

  /**
   * A custom widget type, not a framework view, so the layout must declare a CaptureButton at this
   * slot or the cast in the Impl fails.
   */
  @NonNull
  public final CaptureButton captureButton;

  @NonNull
  public final FrameLayout captureContainer;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView flashIcon;

  @NonNull
  public final ImageView focusIcon;

  @NonNull
  public final ImageView galleryIcon;

  @NonNull
  public final ImageView gridIcon;

  @NonNull
  public final ImageView qrIcon;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final ImageView shutterIcon;

  @NonNull
  public final ImageView switchCameraIcon;

  /**
   * Each icon field is cast to ImageView in the Impl from its own slot. For example, closeIcon
   * comes from slot 13 and flashIcon from slot 5, so moving a view between slots means changing
   * both the sViewsWithIds entry and the cast.
   */
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView timerIcon;

  @NonNull
  public final ImageView locationIcon;

  /**
   * The binding of an included layout, not a view. The Impl creates it from slot 2 only when that
   * slot is non-null, and passes null otherwise, despite the annotation.
   */
  @NonNull
  public final LayoutCameraxMiddlePanelBinding middlePanel;

  @NonNull
  public final LinearLayout infoPanel;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout locationPanel;

  @NonNull
  public final LinearLayout modePanel;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final LinearLayout settingsPanel;

  @NonNull
  public final LinearLayout toolbarPanel;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * A custom overlay widget, filled from slot 32.
   */
  @NonNull
  public final PatrolQrScanOverlayView qrScanOverlay;

  @NonNull
  public final ImageView previewFrame;

  @NonNull
  public final View dividerView;

  /**
   * The camera preview surface, filled from slot 3.
   */
  @NonNull
  public final PreviewView previewView;

  /**
   * A RecyclerView from slot 23. Its adapter is not set here, so the owner must attach one before
   * it shows anything.
   */
  @NonNull
  public final RecyclerView watermarkPanel;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final WaterMaskView waterMaskView;

  @NonNull
  public final TextView attendanceButton;

  @NonNull
  public final TextView collageButton;

  @NonNull
  public final ImageView collageIcon;

  @NonNull
  public final LinearLayout collectiveActionLayout;

  @NonNull
  public final LinearLayout collectiveBar;

  @NonNull
  public final ImageView continuousIcon;

  @NonNull
  public final LinearLayout extraEntry;

  @NonNull
  public final TextView firstModeTab;

  @NonNull
  public final TextView secondModeTab;

  @NonNull
  public final TextView fourthModeTab;

  @NonNull
  public final TextView fifthModeTab;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout layoutBottomControls;

  @NonNull
  public final LinearLayout llMessageTypes;

  @NonNull
  public final ImageView logoBadge;

  @NonNull
  public final FrameLayout logoLayout;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final LinearLayout modeWheelLayout;

  @NonNull
  public final FrameLayout overlayContainer;

  @NonNull
  public final TextView overlayHint;

  @NonNull
  public final FrameLayout overlayPanel;

  @NonNull
  public final ImageView overlayToggleIcon;

  @NonNull
  public final FrameLayout pauseOverlay;

  @NonNull
  public final FrameLayout previewContainer;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final ImageView projectArrow;

  @NonNull
  public final TextView projectNameText;

  @NonNull
  public final LinearLayout projectPicker;

  @NonNull
  public final RecyclerView rvCameraMode;

  @NonNull
  public final LinearLayout statusPanel;

  @NonNull
  public final TextView submitApplicationButton;

  @NonNull
  public final TextView switchProjectButton;

  @NonNull
  public final RecyclerView thumbnailList;

  @NonNull
  public final FrameLayout topOverlay;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvZoom1x;

  @NonNull
  public final TextView tvZoom2x;

  @NonNull
  public final TextView tvZoomWide;

  @NonNull
  public final FrameLayout watermarkBackground;

  @NonNull
  public final FrameLayout watermarkContainer;

  @NonNull
  public final ImageView wideIcon;

  @NonNull
  public final TextView zoom1xButton;

  @NonNull
  public final TextView zoom2xButton;

  @NonNull
  public final TextView zoomWideButton;

  @NonNull
  public final View captureFlashView;

  @NonNull
  public final ImageView clockView;

  @NonNull
  public final ViewSwitcher statusView;

  @NonNull
  public final TextView btnWorkPhoto;

  /**
   * The object, the view and the int i go straight to the ViewDataBinding constructor. The Impl
   * always passes 0 for i. Every other argument is stored unchanged, so the caller's argument
   * order alone decides which view ends up in which field.
   */
  public ActivityCameraxWatermarkBinding(Object obj, View view, int i,
                                         LinearLayout bottomPanel, TextView leftTabText,
                                         TextView middleTabText, TextView rightTabText,
                                         CaptureButton captureButton, FrameLayout captureContainer,
                                         ImageView closeIcon, ImageView flashIcon,
                                         ImageView focusIcon, ImageView galleryIcon,
                                         ImageView gridIcon, ImageView qrIcon,
                                         ImageView settingsIcon, ImageView shutterIcon,
                                         ImageView switchCameraIcon, ImageView backIcon,
                                         ImageView timerIcon, ImageView locationIcon,
                                         LayoutCameraxMiddlePanelBinding middlePanel,
                                         LinearLayout infoPanel, LinearLayout leftPanel,
                                         LinearLayout locationPanel, LinearLayout modePanel,
                                         LinearLayout rightPanel, LinearLayout settingsPanel,
                                         LinearLayout toolbarPanel, LinearLayout topLayout,
                                         PatrolQrScanOverlayView qrScanOverlay,
                                         ImageView previewFrame, View dividerView,
                                         PreviewView previewView, RecyclerView watermarkPanel,
                                         TextView hintText, WaterMaskView waterMaskView,
                                         TextView attendanceButton,
                                         TextView collageButton,
                                         ImageView collageIcon,
                                         LinearLayout collectiveActionLayout,
                                         LinearLayout collectiveBar,
                                         ImageView continuousIcon,
                                         LinearLayout extraEntry,
                                         TextView firstModeTab,
                                         TextView secondModeTab,
                                         TextView fourthModeTab,
                                         TextView fifthModeTab,
                                         ImageView ivLogo,
                                         LinearLayout layoutBottomControls,
                                         LinearLayout llMessageTypes,
                                         ImageView logoBadge,
                                         FrameLayout logoLayout,
                                         ImageView logoView,
                                         LinearLayout modeWheelLayout,
                                         FrameLayout overlayContainer,
                                         TextView overlayHint,
                                         FrameLayout overlayPanel,
                                         ImageView overlayToggleIcon,
                                         FrameLayout pauseOverlay,
                                         FrameLayout previewContainer,
                                         ProgressBar progressView,
                                         ImageView projectArrow,
                                         TextView projectNameText,
                                         LinearLayout projectPicker,
                                         RecyclerView rvCameraMode,
                                         LinearLayout statusPanel,
                                         TextView submitApplicationButton,
                                         TextView switchProjectButton,
                                         RecyclerView thumbnailList,
                                         FrameLayout topOverlay,
                                         TextView tvLocationName,
                                         TextView tvProjectName,
                                         TextView tvZoom1x,
                                         TextView tvZoom2x,
                                         TextView tvZoomWide,
                                         FrameLayout watermarkBackground,
                                         FrameLayout watermarkContainer,
                                         ImageView wideIcon,
                                         TextView zoom1xButton,
                                         TextView zoom2xButton,
                                         TextView zoomWideButton,
                                         View captureFlashView,
                                         ImageView clockView,
                                         ViewSwitcher statusView,
                                         TextView btnWorkPhoto) {
    super(obj, view, i);
    this.bottomPanel = bottomPanel;
    this.leftTabText = leftTabText;
    this.middleTabText = middleTabText;
    this.rightTabText = rightTabText;
    this.captureButton = captureButton;
    this.captureContainer = captureContainer;
    this.closeIcon = closeIcon;
    this.flashIcon = flashIcon;
    this.focusIcon = focusIcon;
    this.galleryIcon = galleryIcon;
    this.gridIcon = gridIcon;
    this.qrIcon = qrIcon;
    this.settingsIcon = settingsIcon;
    this.shutterIcon = shutterIcon;
    this.switchCameraIcon = switchCameraIcon;
    this.backIcon = backIcon;
    this.timerIcon = timerIcon;
    this.locationIcon = locationIcon;
    this.middlePanel = middlePanel;
    this.infoPanel = infoPanel;
    this.leftPanel = leftPanel;
    this.locationPanel = locationPanel;
    this.modePanel = modePanel;
    this.rightPanel = rightPanel;
    this.settingsPanel = settingsPanel;
    this.toolbarPanel = toolbarPanel;
    this.topLayout = topLayout;
    this.qrScanOverlay = qrScanOverlay;
    this.previewFrame = previewFrame;
    this.dividerView = dividerView;
    this.previewView = previewView;
    this.watermarkPanel = watermarkPanel;
    this.hintText = hintText;
    this.waterMaskView = waterMaskView;
    this.attendanceButton = attendanceButton;
    this.collageButton = collageButton;
    this.collageIcon = collageIcon;
    this.collectiveActionLayout = collectiveActionLayout;
    this.collectiveBar = collectiveBar;
    this.continuousIcon = continuousIcon;
    this.extraEntry = extraEntry;
    this.firstModeTab = firstModeTab;
    this.secondModeTab = secondModeTab;
    this.fourthModeTab = fourthModeTab;
    this.fifthModeTab = fifthModeTab;
    this.ivLogo = ivLogo;
    this.layoutBottomControls = layoutBottomControls;
    this.llMessageTypes = llMessageTypes;
    this.logoBadge = logoBadge;
    this.logoLayout = logoLayout;
    this.logoView = logoView;
    this.modeWheelLayout = modeWheelLayout;
    this.overlayContainer = overlayContainer;
    this.overlayHint = overlayHint;
    this.overlayPanel = overlayPanel;
    this.overlayToggleIcon = overlayToggleIcon;
    this.pauseOverlay = pauseOverlay;
    this.previewContainer = previewContainer;
    this.progressView = progressView;
    this.projectArrow = projectArrow;
    this.projectNameText = projectNameText;
    this.projectPicker = projectPicker;
    this.rvCameraMode = rvCameraMode;
    this.statusPanel = statusPanel;
    this.submitApplicationButton = submitApplicationButton;
    this.switchProjectButton = switchProjectButton;
    this.thumbnailList = thumbnailList;
    this.topOverlay = topOverlay;
    this.tvLocationName = tvLocationName;
    this.tvProjectName = tvProjectName;
    this.tvZoom1x = tvZoom1x;
    this.tvZoom2x = tvZoom2x;
    this.tvZoomWide = tvZoomWide;
    this.watermarkBackground = watermarkBackground;
    this.watermarkContainer = watermarkContainer;
    this.wideIcon = wideIcon;
    this.zoom1xButton = zoom1xButton;
    this.zoom2xButton = zoom2xButton;
    this.zoomWideButton = zoomWideButton;
    this.captureFlashView = captureFlashView;
    this.clockView = clockView;
    this.statusView = statusView;
    this.btnWorkPhoto = btnWorkPhoto;
  }

  /**
   * Binds a view tree that already exists, using the process-wide default component.
   */
  public static ActivityCameraxWatermarkBinding bind(@NonNull View view) {
    return bindLegacy(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraxWatermarkBinding bindLegacy(@NonNull View view, @Nullable Object component) {
    return (ActivityCameraxWatermarkBinding) ViewDataBinding.bind(component, view, com.oblato.R.layout.activity_camerax_watermark);
  }

  /**
   * The no-parent path: the new tree is inflated with a null parent and not attached.
   */
  @NonNull
  public static ActivityCameraxWatermarkBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflateLegacyNoParent(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * z is passed through as the attach flag. When it is true, the new root is added to viewGroup at
   * once.
   */
  @NonNull
  public static ActivityCameraxWatermarkBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                        @Nullable ViewGroup viewGroup, boolean z) {
    return inflateLegacy(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCameraxWatermarkBinding inflateLegacy(@NonNull LayoutInflater layoutInflater,
                                                              @Nullable ViewGroup viewGroup, boolean z,
                                                              @Nullable Object component) {
    return (ActivityCameraxWatermarkBinding) ViewDataBinding.inflateInternal(layoutInflater, com.oblato.R.layout.activity_camerax_watermark,
        viewGroup, z, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCameraxWatermarkBinding inflateLegacyNoParent(
      @NonNull LayoutInflater layoutInflater, @Nullable Object component) {
    // Same as inflateLegacy, with a null parent and false fixed. The constant is repeated here, so
    // it must be kept equal to the one in bind and inflateLegacy.
    return (ActivityCameraxWatermarkBinding) ViewDataBinding.inflateInternal(layoutInflater, com.oblato.R.layout.activity_camerax_watermark,
        null, false, component);
  }
}
