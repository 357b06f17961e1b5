/*
 * Shows the "version ready, install now" alert through AppHelper.showSystemAlert; confirming calls
 * install on this request. Cancel behaviour follows the update's flags: forced updates keep a
 * no-op listener with no close label, ignorable ones record the version as ignored, and others
 * record it and report a dismissal. The callback is reached through taskContext, and createDialog
 * returns null because the alert is shown directly.
 */
package app.update;

import android.app.Activity;
import android.app.Dialog;

import androidx.core.content.ContextCompat;

import app.security.util.DeviceSecurityHelper;
import app.ui.popup.AppHelper;
import app.update2.UpdateIgnoreList;

import com.oblato.data.mode.appupdate.DialogAlertNoticeInfo;

import updater.BaseRequest;

import listener.CancelListener;
import listener.ConfirmListener;

public final class UpdateReadyDialog extends BaseRequest {
   @Override
   public final Dialog createDialog(Activity activity) {
      DialogAlertNoticeInfo conf = new DialogAlertNoticeInfo();
      conf.setTitle(updateInfo.versionName + "版本已经准备好了");
      conf.setDescribe("升级一下新功能，也许能帮助到您");
      conf.setContent(updateInfo.content);
      conf.setSub_title_color(ContextCompat.getColor(activity, 2131099719));
      conf.setConfirm_button("立即安装");
      conf.setDismissOnBackPressed(false);
      conf.setDismissOnTouchOutside(false);
      // Kept only for forced updates; the two conditions below are mutually exclusive, so at most
      // one replaces it.
      CancelListener listener = new NoOpCancelListener();
      // Ignoring notifies the callback first, then records the version code both in
      // UpdateIgnoreList and under APP_UPDATE_VERSION_CODE.
      if (!updateInfo.force && updateInfo.canIgnore) {
         conf.setClose_button("忽略此版本");
         listener = new CancelListener() {
            @Override
            public final void onCancel() {
               if (UpdateReadyDialog.this.taskContext.callback != null) {
                  UpdateReadyDialog.this.taskContext.callback.onIgnored(UpdateReadyDialog.this.updateInfo);
               }

               UpdateIgnoreList.ignoreVersion(UpdateReadyDialog.this.updateInfo.versionCode);
               DeviceSecurityHelper.putInt("APP_UPDATE_VERSION_CODE", UpdateReadyDialog.this.updateInfo.versionCode);
            }
         };
      }

      // Non-forced and not ignorable: a plain cancel that stores the version code before calling
      // onDismiss.
      if (!updateInfo.force && !updateInfo.canIgnore) {
         conf.setClose_button("取消");
         listener = new CancelListener() {
            @Override
            public final void onCancel() {
               DeviceSecurityHelper.putInt("APP_UPDATE_VERSION_CODE", UpdateReadyDialog.this.updateInfo.versionCode);
               if (UpdateReadyDialog.this.taskContext.callback != null) {
                  UpdateReadyDialog.this.taskContext.callback.onDismiss();
               }
            }
         };
      }

      AppHelper.showSystemAlert(activity, conf, listener, new ConfirmListener() {
         @Override
         public final void onConfirm() {
            // Confirming goes straight to install, unlike the task-based dialog, which runs
            // MiscUtils.executeTask.
            UpdateReadyDialog.this.install();
         }
      });
      return null;
   }

   public static final class NoOpCancelListener implements CancelListener {
      @Override
      public final void onCancel() {
      }
   }
}
