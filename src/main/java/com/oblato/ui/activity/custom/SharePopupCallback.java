/*
 * Links the share popup back to the signing screen: when the popup reports close, the activity
 * held by the observer is finished.
 */
package com.oblato.ui.activity.custom;

import com.oblato.app.weight.dialog.ContractSharePopup;

public final class SharePopupCallback implements ContractSharePopup.ContractShareListener {
  public final ContractShareObserver shareObserver;

    public SharePopupCallback(ContractShareObserver shareObserver) {
        this.shareObserver = shareObserver;
    }

    @Override
    public void close() {
        shareObserver.activity.finish();
    }
}
