/*
 * A Runnable that WebJsInterface.uploadMedia posts to the UI thread. It shows the camera/album
 * bottom list popup on the activity and sends the chosen index to a new PhotoSourceListener
 * holding this task.
 */
package com.oblato.ui.activity.balance;

import com.oblato.ui.activity.balance.CorporateRechargeActivity.WebJsInterface;

import app.ui.popup.AppHelper;

public final class PickPhotoTask implements Runnable{
    public final WebJsInterface webJsInterface;

    public PickPhotoTask(WebJsInterface webJsInterface) {
        this.webJsInterface = webJsInterface;
    }

    @Override
    public final void run() {
        CorporateRechargeActivity activity = webJsInterface.activity;
        AppHelper.showBottomListPopup(activity, CorporateRechargeActivity.DEFAULT_INDEX, activity.pickOptions, new PhotoSourceListener(this));
    }
}
