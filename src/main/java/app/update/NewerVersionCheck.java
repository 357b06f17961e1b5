/*
 * Decides whether an update is newer by comparing its version name with the installed package's
 * version name through LogConfig.compareVersions, true only when the update's is greater; a failed
 * package lookup propagates as an exception.
 */
package app.update;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.log.LogConfig;

import app.update2.AppEnvironment;

import updater.BaseOperator;

import model.UpdateInfo;

public final class NewerVersionCheck extends BaseOperator {
   @Override
   public final boolean isNewer(UpdateInfo updateInfo) throws Exception {
      Context context = AppEnvironment.current.context;
      PackageManager pm = context.getPackageManager();
      PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
      String currentVersion = pi.versionName;
      String latestVersion = updateInfo.versionName;
      // Equal names compare to 0 and so count as not newer.
      return LogConfig.compareVersions(latestVersion, currentVersion) > 0;
   }
}
