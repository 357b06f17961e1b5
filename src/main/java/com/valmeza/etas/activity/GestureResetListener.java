/*
 * Click handler that clears a gesture attempt on its GestureLockActivity. It hides the repaint
 * prompt and, in enrol mode, puts back the default enrol prompt text and colour. It then drops any
 * stored enrolledPattern and returns the lock grid and each indicator view to DisplayMode.DEFAULT.
 */
package com.valmeza.etas.activity;

import android.view.View;

import com.valmeza.etas.views.GestureIndicatorView;
import com.valmeza.etas.views.GestureLockViewGroup;

public final class GestureResetListener implements View.OnClickListener {
  public final GestureLockActivity activity;

  public GestureResetListener(final GestureLockActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    this.activity.repaintPromptView.setVisibility(View.INVISIBLE);
    if (this.activity.isEnrolling) {
      this.activity.repaintPromptView.setVisibility(View.INVISIBLE);
      this.activity.promptView.setTextColor(
          this.activity.getResources().getColor(GestureLockActivity.LockStatus.ENROLL_DEFAULT.promptColorResId));
      this.activity.promptView.setText(GestureLockActivity.LockStatus.ENROLL_DEFAULT.promptResId);
    }
    this.activity.enrolledPattern = null;
    this.activity.lockViewGroup.setPattern(GestureLockViewGroup.DisplayMode.DEFAULT);
    GestureIndicatorView[] indicatorViews = this.activity.indicatorGroup.indicators;
    int i = 0;
    // Each indicator is reset one by one, so none keeps the display mode it had from the previous
    // attempt.
    for (int n = indicatorViews.length; i < n; i++) {
      indicatorViews[i].setDisplayMode(GestureIndicatorView.DisplayMode.DEFAULT);
    }
  }
}
