/*
 * Receives the picture selector's result for the detail screen's camera option, and uploads the
 * first picked file through ClaimsProcessDetailActivity.uploadImage.
 */
package com.oblato.ui.activity.insure;

import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

public final class ClaimsProcessDetailPhotoResult implements OnResultCallbackListener<LocalMedia> {
  public final ClaimsProcessDetailActivity activity;

  @Override
  public final void onCancel() {
  }

  @Override
  public final void onResult(ArrayList<LocalMedia> result) {
      String path;
      // Reads only the first item, so the list must hold at least one entry. The compressed path
      // is preferred; an empty or null compressed path falls back to the real path.
      if (!TextUtils.isEmpty(result.get(0).getCompressPath())) {
          path = result.get(0).getCompressPath();
          ClaimsProcessDetailActivity.uploadImage(this.activity, path);
      } else {
          path = result.get(0).getRealPath();
          ClaimsProcessDetailActivity.uploadImage(this.activity, path);
      }
  }

    public ClaimsProcessDetailPhotoResult(ClaimsProcessDetailActivity activity) {
        this.activity = activity;
    }
}
