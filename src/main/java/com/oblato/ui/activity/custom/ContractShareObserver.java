/*
 * Handles contract share info for ContractSignWebActivity: it shares the signing link, then shows
 * a ContractSharePopup for the same link. It first reloads the activity's shareMode from the value
 * doContractSign saved, defaulting to 2, so the mode used is the latest one the page sent.
 */
package com.oblato.ui.activity.custom;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.security.util.DeviceSecurityHelper;

import com.oblato.app.weight.dialog.ContractSharePopup;
import com.oblato.data.mode.contract.ContractShareInfoEntity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import share.ShareManager;
import share.ShareParams;

public final class ContractShareObserver implements Observer {
  public final ContractSignWebActivity activity;

  @Override
  public final void onChanged(Object obj) {
    ContractShareInfoEntity it = (ContractShareInfoEntity) obj;

    activity.shareMode = DeviceSecurityHelper.getInt("SHARE_MODE_TYPE", 2);
    // With an empty sign_url nothing is shared, no popup opens and shareMode keeps the reloaded
    // value.
    if (!TextUtils.isEmpty(it.getSign_url())) {
        ShareParams param = new ShareParams();
        // Same mapping as the preview screen: a saved mode of 2 gives share type 1, and any other
        // value gives 4.
        int mode = activity.shareMode == 2 ? 1 : 4;
        param.shareType = mode;
        param.text = it.getSign_url();
        param.url = it.getSign_url();
        param.title = TextUtils.isEmpty(activity.shareTitle) ? "签署电子合同" : activity.shareTitle;
        ShareManager.getInstance().share(param, 2, activity);

        XPopup.Builder builder = new XPopup.Builder(activity);
        builder.a.i = 10.0f;
        builder.a.b = Boolean.FALSE;
        builder.a.a = Boolean.FALSE;
        builder.a.c = Boolean.FALSE;


        // The listener is a SharePopupCallback, so closing this popup finishes the signing
        // activity.
        BasePopupView basePopupView = new ContractSharePopup(activity,
                it.getSign_url(),
                new SharePopupCallback(this));
        basePopupView.a = builder.a;
        basePopupView.p();
    }
  }

    public ContractShareObserver(ContractSignWebActivity activity) {
        this.activity = activity;
    }
}
