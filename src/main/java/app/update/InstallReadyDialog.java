/*
 * Shows the "version ready" alert for an update through AppHelper.showSystemAlert, whose confirm
 * button hands the task context and update info to MiscUtils.executeTask. The close button and
 * cancel behaviour depend on the update's flags: forced updates set no close label and keep a
 * no-op listener, ignorable ones offer to ignore the version, and the rest offer a plain cancel.
 * createDialog returns null because the alert is shown directly rather than handed back.
 */
package app.update;

import android.app.Activity;
import android.app.Dialog;

import androidx.core.content.ContextCompat;

import app.security.util.DeviceSecurityHelper;
import app.security.util.MiscUtils;
import app.ui.popup.AppHelper;
import app.update2.UpdateIgnoreList;

import com.oblato.data.mode.appupdate.DialogAlertNoticeInfo;

import updater.BaseUpdateTask;

import listener.CancelListener;
import listener.ConfirmListener;

public final class InstallReadyDialog extends BaseUpdateTask {
   @Override
   public final Dialog createDialog(Activity activity) {
      DialogAlertNoticeInfo conf = new DialogAlertNoticeInfo();
      conf.setTitle(updateInfo.versionName + "版本已经准备好了");
      conf.setDescribe("升级一下新功能，也许能帮助到您");
      conf.setContent(updateInfo.content);
      conf.setSub_title_color(ContextCompat.getColor(activity, 2131099719));
      conf.setConfirm_button("立即更新");
      // With back and outside-touch dismissal off, the user leaves the alert only through its
      // buttons.
      conf.setDismissOnBackPressed(false);
      conf.setDismissOnTouchOutside(false);
      // Default used when the update is forced, since neither branch below replaces it.
      CancelListener listener = new NoOpCancelListener();
      // Ignoring notifies the callback first, then adds the version code to UpdateIgnoreList and
      // stores it under APP_UPDATE_VERSION_CODE.
      if (!updateInfo.force && updateInfo.canIgnore) {
         conf.setClose_button("忽略此版本");
         listener = new CancelListener() {
            @Override
            public final void onCancel() {
               if (InstallReadyDialog.this.callback != null) {
                  InstallReadyDialog.this.callback.onIgnored(InstallReadyDialog.this.updateInfo);
               }

               UpdateIgnoreList.ignoreVersion(InstallReadyDialog.this.updateInfo.versionCode);
               DeviceSecurityHelper.putInt("APP_UPDATE_VERSION_CODE", InstallReadyDialog.this.updateInfo.versionCode);
            }
         };
      } else if (!updateInfo.force) {
         conf.setClose_button("取消");
         listener = new CancelListener() {
            @Override
            public final void onCancel() {
               DeviceSecurityHelper.putInt("APP_UPDATE_VERSION_CODE", InstallReadyDialog.this.updateInfo.versionCode);
               if (InstallReadyDialog.this.callback != null) {
                  InstallReadyDialog.this.callback.onDismiss();
               }
            }
         };
      }

      AppHelper.showSystemAlert(activity, conf, listener, new ConfirmListener() {
         @Override
         public final void onConfirm() {
            // Creates the shared MiscUtils instance on first use before the static executeTask
            // call.
            if (MiscUtils.instance == null) {
               MiscUtils.instance = new MiscUtils();
            }

            MiscUtils.executeTask(InstallReadyDialog.this.taskContext, InstallReadyDialog.this.updateInfo);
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
