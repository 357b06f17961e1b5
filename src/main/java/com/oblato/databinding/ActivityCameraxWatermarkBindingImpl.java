/*
 * Builds the camera watermark binding from a layout. The view constructor asks mapBindings for 35
 * slots, guided by sViewsWithIds. The array constructor then casts each slot to its field type,
 * binds the included middle panel, clears tags, and marks everything dirty. No variables or
 * expressions are bound. The only state is mDirtyFlags, which is guarded by synchronized(this) and
 * goes from invalidated to clean on executeBindings.
 */
package com.oblato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblato.R;

import com.oblato.app.weight.camera.CaptureButton;
import com.oblato.app.weight.camera.WaterMaskView;
import com.oblato.ui.activity.camera.camerax.PatrolQrScanOverlayView;

public class ActivityCameraxWatermarkBindingImpl extends ActivityCameraxWatermarkBinding {

  /**
   * No include is bound through this table. The middle panel is bound by hand from slot 2 in the
   * array constructor instead.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id constant to its slot in the roots array. The static block fills slots 2
   * through 34, which is 33 entries, while slot 0 is the root and slot 1 has no entry.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts with every bit set, so hasPendingBindings reports true until executeBindings first
   * runs. The array constructor then sets it to 0x1 through invalidateAll.
   */
  public long mDirtyFlags = -1L;
  @NonNull
  public final ConstraintLayout mboundView0;

  static {
    // Each put ties one id to one slot. The slot number must match the index the array constructor
    // reads for the intended field, or a different view is cast and assigned.
    sViewsWithIds.put(2131362558, 2);
    sViewsWithIds.put(2131362926, 3);
    sViewsWithIds.put(2131362618, 4);
    sViewsWithIds.put(2131362457, 5);
    sViewsWithIds.put(2131362513, 6);
    sViewsWithIds.put(2131362539, 7);
    sViewsWithIds.put(2131362541, 8);
    sViewsWithIds.put(2131362540, 9);
    sViewsWithIds.put(2131362461, 10);
    sViewsWithIds.put(2131362487, 11);
    sViewsWithIds.put(2131362527, 12);
    sViewsWithIds.put(2131362456, 13);
    sViewsWithIds.put(2131362532, 14);
    sViewsWithIds.put(2131363537, 15);
    sViewsWithIds.put(2131362467, 16);
    sViewsWithIds.put(2131362679, 17);
    sViewsWithIds.put(2131361986, 18);
    sViewsWithIds.put(2131361987, 19);
    sViewsWithIds.put(2131361988, 20);
    sViewsWithIds.put(2131362761, 21);
    sViewsWithIds.put(2131362319, 22);
    sViewsWithIds.put(2131363019, 23);
    sViewsWithIds.put(2131362644, 24);
    sViewsWithIds.put(2131363439, 25);
    sViewsWithIds.put(2131362526, 26);
    sViewsWithIds.put(2131362598, 27);
    sViewsWithIds.put(2131362597, 28);
    sViewsWithIds.put(2131362031, 29);
    sViewsWithIds.put(2131362596, 30);
    sViewsWithIds.put(2131362595, 31);
    sViewsWithIds.put(2131362897, 32);
    sViewsWithIds.put(2131362925, 33);
    sViewsWithIds.put(2131362921, 34);
    sViewsWithIds.put(R.id.attendanceButton, 35);
    sViewsWithIds.put(R.id.collageButton, 36);
    sViewsWithIds.put(R.id.collageIcon, 37);
    sViewsWithIds.put(R.id.collectiveActionLayout, 38);
    sViewsWithIds.put(R.id.collectiveBar, 39);
    sViewsWithIds.put(R.id.continuousIcon, 40);
    sViewsWithIds.put(R.id.extraEntry, 41);
    sViewsWithIds.put(R.id.firstModeTab, 42);
    sViewsWithIds.put(R.id.secondModeTab, 43);
    sViewsWithIds.put(R.id.fourthModeTab, 44);
    sViewsWithIds.put(R.id.fifthModeTab, 45);
    sViewsWithIds.put(R.id.ivLogo, 46);
    sViewsWithIds.put(R.id.layoutBottomControls, 47);
    sViewsWithIds.put(R.id.llMessageTypes, 48);
    sViewsWithIds.put(R.id.logoBadge, 49);
    sViewsWithIds.put(R.id.logoLayout, 50);
    sViewsWithIds.put(R.id.logoView, 51);
    sViewsWithIds.put(R.id.modeWheelLayout, 52);
    sViewsWithIds.put(R.id.overlayContainer, 53);
    sViewsWithIds.put(R.id.overlayHint, 54);
    sViewsWithIds.put(R.id.overlayPanel, 55);
    sViewsWithIds.put(R.id.overlayToggleIcon, 56);
    sViewsWithIds.put(R.id.pauseOverlay, 57);
    sViewsWithIds.put(R.id.previewContainer, 58);
    sViewsWithIds.put(R.id.progressView, 59);
    sViewsWithIds.put(R.id.projectArrow, 60);
    sViewsWithIds.put(R.id.projectNameText, 61);
    sViewsWithIds.put(R.id.projectPicker, 62);
    sViewsWithIds.put(R.id.rvCameraMode, 63);
    sViewsWithIds.put(R.id.statusPanel, 64);
    sViewsWithIds.put(R.id.submitApplicationButton, 65);
    sViewsWithIds.put(R.id.switchProjectButton, 66);
    sViewsWithIds.put(R.id.thumbnailList, 67);
    sViewsWithIds.put(R.id.topOverlay, 68);
    sViewsWithIds.put(R.id.tvLocationName, 69);
    sViewsWithIds.put(R.id.tvProjectName, 70);
    sViewsWithIds.put(R.id.tvZoom1x, 71);
    sViewsWithIds.put(R.id.tvZoom2x, 72);
    sViewsWithIds.put(R.id.tvZoomWide, 73);
    sViewsWithIds.put(R.id.watermarkBackground, 74);
    sViewsWithIds.put(R.id.watermarkContainer, 75);
    sViewsWithIds.put(R.id.wideIcon, 76);
    sViewsWithIds.put(R.id.zoom1xButton, 77);
    sViewsWithIds.put(R.id.zoom2xButton, 78);
    sViewsWithIds.put(R.id.zoomWideButton, 79);
    sViewsWithIds.put(R.id.captureFlashView, 80);
    sViewsWithIds.put(R.id.clockView, 81);
    sViewsWithIds.put(R.id.statusView, 82);
    sViewsWithIds.put(R.id.btnWorkPhoto, 83);
  }

  public ActivityCameraxWatermarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    // 35 is the slot count: the root plus slots 1 through 34. It must be at least one more than
    // the highest slot in sViewsWithIds.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 84, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    // Clears the flags under the lock and does nothing else, since no variables or expressions
    // exist to apply.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    // Reads the flags under the same lock that executeBindings and invalidateAll use, so it never
    // sees a half-written long.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a change notification never triggers a rebind.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Sets a single dirty bit and then schedules a rebind. requestRebind is called outside the
        // lock, so the lock is not held while a rebind is queued.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

    public ActivityCameraxWatermarkBindingImpl(DataBindingComponent bindingComponent, View view, Object[] roots) {
        // The cast order must match the base constructor's parameters. For example, the second
        // view argument, leftTabText, is read from slot 18 and the CaptureButton from slot 29. A
        // type mismatch at any slot throws ClassCastException during construction.
        super(bindingComponent, view, 0
            , (LinearLayout) roots[1]
            , (TextView) roots[18]
            , (TextView) roots[19]
            , (TextView) roots[20]
            , (CaptureButton) roots[29]
            , (FrameLayout) roots[22]
            , (ImageView) roots[13]
            , (ImageView) roots[5]
            , (ImageView) roots[10]
            , (ImageView) roots[16]
            , (ImageView) roots[11]
            , (ImageView) roots[6]
            , (ImageView) roots[26]
            , (ImageView) roots[12]
            , (ImageView) roots[14]
            , (ImageView) roots[7]
            , (ImageView) roots[9]
            , (ImageView) roots[8]
            , roots[2] != null ? LayoutCameraxMiddlePanelBinding.bind((View) roots[2]) : null
            , (LinearLayout) roots[31]
            , (LinearLayout) roots[30]
            , (LinearLayout) roots[28]
            , (LinearLayout) roots[27]
            , (LinearLayout) roots[4]
            , (LinearLayout) roots[24]
            , (LinearLayout) roots[17]
            , (LinearLayout) roots[21]
            , (PatrolQrScanOverlayView) roots[32]
            , (ImageView) roots[34]
            , (View) roots[33]
            , (PreviewView) roots[3]
            , (RecyclerView) roots[23]
            , (TextView) roots[25]
            , (WaterMaskView) roots[15]
            , (TextView) roots[35]
            , (TextView) roots[36]
            , (ImageView) roots[37]
            , (LinearLayout) roots[38]
            , (LinearLayout) roots[39]
            , (ImageView) roots[40]
            , (LinearLayout) roots[41]
            , (TextView) roots[42]
            , (TextView) roots[43]
            , (TextView) roots[44]
            , (TextView) roots[45]
            , (ImageView) roots[46]
            , (LinearLayout) roots[47]
            , (LinearLayout) roots[48]
            , (ImageView) roots[49]
            , (FrameLayout) roots[50]
            , (ImageView) roots[51]
            , (LinearLayout) roots[52]
            , (FrameLayout) roots[53]
            , (TextView) roots[54]
            , (FrameLayout) roots[55]
            , (ImageView) roots[56]
            , (FrameLayout) roots[57]
            , (FrameLayout) roots[58]
            , (ProgressBar) roots[59]
            , (ImageView) roots[60]
            , (TextView) roots[61]
            , (LinearLayout) roots[62]
            , (RecyclerView) roots[63]
            , (LinearLayout) roots[64]
            , (TextView) roots[65]
            , (TextView) roots[66]
            , (RecyclerView) roots[67]
            , (FrameLayout) roots[68]
            , (TextView) roots[69]
            , (TextView) roots[70]
            , (TextView) roots[71]
            , (TextView) roots[72]
            , (TextView) roots[73]
            , (FrameLayout) roots[74]
            , (FrameLayout) roots[75]
            , (ImageView) roots[76]
            , (TextView) roots[77]
            , (TextView) roots[78]
            , (TextView) roots[79]
            , (View) roots[80]
            , (ImageView) roots[81]
            , (ViewSwitcher) roots[82]
            , (TextView) roots[83]
            );
        // The root and bottomPanel tags are cleared once mapping is done. setRootTag then marks
        // the root view with this binding, and invalidateAll makes the first frame run
        // executeBindings.
        this.bottomPanel.setTag(null);
        this.mboundView0 = (ConstraintLayout) roots[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

}
