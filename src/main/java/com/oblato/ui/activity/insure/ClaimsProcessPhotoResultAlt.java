/*
 * Receives the picture selector's result for the records screen's gallery option, and uploads the
 * first picked file through ClaimsProcessActivity.uploadImage.
 */
package com.oblato.ui.activity.insure;

import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

public final class ClaimsProcessPhotoResultAlt implements OnResultCallbackListener<LocalMedia> {
  public final ClaimsProcessActivity activity;

  @Override
  public final void onCancel() {
  }

  @Override
  public final void onResult(ArrayList<LocalMedia> result) {
      String path;
      // Only the first item is used, so the list must not be empty. The compressed path is used
      // when it is non-empty; otherwise the real path is used.
      if (!TextUtils.isEmpty(result.get(0).getCompressPath())) {
          path = result.get(0).getCompressPath();
          ClaimsProcessActivity.uploadImage(this.activity, path);
      } else {
          path = result.get(0).getRealPath();
          ClaimsProcessActivity.uploadImage(this.activity, path);
      }
  }

    public ClaimsProcessPhotoResultAlt(ClaimsProcessActivity activity) {
        this.activity = activity;
    }
}
