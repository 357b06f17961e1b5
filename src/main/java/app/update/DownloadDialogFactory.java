/*
 * Builds the download-progress UI for an update: createNotifier returns a listener that mirrors
 * progress both in a status-bar notification and in a modal dialog. show posts the notification
 * and opens the dialog, onProgress updates both only when the whole-percent value rises, and
 * onError and onComplete cancel the notification and dismiss the dialog. When the update is
 * forced, the dialog's close icon is hidden and the dialog cannot be cancelled with the back key.
 */
package app.update;

import android.app.Activity;
import android.app.NotificationManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationCompat;

import updater.BaseDownloadDialogFactory;

import updater.DownloadProgressListener;

import model.UpdateInfo;

import java.io.File;
import java.util.UUID;

public final class DownloadDialogFactory extends BaseDownloadDialogFactory {
   @Override
   public final DownloadProgressListener createNotifier(Activity activity, UpdateInfo updateInfo) {
      return new DownloadDialogFactory.DownloadProgressNotifier(activity, updateInfo);
   }

   public static final class DownloadProgressNotifier implements DownloadProgressListener {
      public final NotificationManager notificationManager;
      public final NotificationCompat.Builder notificationBuilder;
      public final int notificationId;
      public final ProgressBar progressBar;
      public final TextView progressText;
      public final AlertDialog dialog;
      /**
       * Last percentage shown, starting at 0; it only ever increases.
       */
      public int progress;

      public DownloadProgressNotifier(Activity context, UpdateInfo updateInfo) {
         this.notificationManager = (NotificationManager)context.getSystemService("notification");
         this.notificationBuilder = (new NotificationCompat.Builder(context, "channelDownload")).setSmallIcon(context.getApplicationInfo().icon).setAutoCancel(false).setContentTitle("正在下载").setContentText("下载中...").setPriority(0);
         // One random id per notifier, so show, onProgress and the cancel calls all address the
         // same notification.
         this.notificationId = Math.abs(UUID.randomUUID().hashCode());
         View dialogView = context.getLayoutInflater().inflate(2131558552, null);
         ImageView closeIcon = (ImageView)dialogView.findViewById(2131362417);
         // 8 is View.GONE and 0 is View.VISIBLE, so a forced update offers no close icon.
         closeIcon.setVisibility(updateInfo.force ? 8 : 0);
         this.progressBar = (ProgressBar)dialogView.findViewById(2131362830);
         this.progressText = (TextView)dialogView.findViewById(2131363157);
         // Cancelable only when not forced, matching the close icon's visibility.
         this.dialog = (new AlertDialog.Builder(context)).setCancelable(!updateInfo.force).setView(dialogView).create();
         closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
               DownloadProgressNotifier.this.dialog.dismiss();
            }
         });
      }

      @Override
      public final void show() {
         this.notificationManager.notify(this.notificationId, this.notificationBuilder.build());
         this.dialog.show();
      }

      @Override
      public final void onProgress(long progress, long max) {
         // Scales to a whole percent: progress 512 of max 2048 gives 0.25 * 100 = 25.
         int currentProgress = (int)((float)progress * 1.0F / (float)max * 100.0F);
         // Strictly greater, so repeated callbacks within the same percent repost nothing, and no
         // update ever lowers the displayed value.
         if (this.progress < currentProgress) {
            this.progress = currentProgress;
            this.notificationBuilder.setProgress(100, currentProgress, false);
            this.notificationBuilder.setContentText("下载中..." + currentProgress + "%");
            this.notificationManager.notify(this.notificationId, this.notificationBuilder.build());
            this.progressBar.setProgress(currentProgress);
            this.progressText.setText("更新中" + currentProgress + "%");
         }

      }

      @Override
      public final void onError(Throwable e) {
         // Both exits clean up the same pair, so neither the notification nor the dialog outlives
         // the download.
         this.notificationManager.cancel(this.notificationId);
         this.dialog.dismiss();
      }

      @Override
      public final void onComplete(File file) {
         this.notificationManager.cancel(this.notificationId);
         this.dialog.dismiss();
      }
   }
}
