/*
 * Checks a downloaded update APK before installation by reading the version name stored in the
 * archive and requiring it to equal the version name in the update info, throwing
 * IllegalStateException when they differ. isVerified runs that check and turns any exception into
 * false. verify runs the same check but deletes the APK file before rethrowing, so a failed check
 * leaves no file behind. toHex renders a byte array as uppercase hex, two digits per byte.
 */
package app.update;

import android.content.pm.PackageInfo;
import android.text.TextUtils;

import app.update2.AppEnvironment;

import updater.BaseVerifier;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public final class ApkVerifier extends BaseVerifier {

   public final void verifyApk() throws Exception {
      // No expected MD5 is supplied, so the hash check below never runs
      if (!TextUtils.isEmpty((CharSequence) null)) {
         File file = this.apkFile;
         InputStream is = null;
         try {
            try {
               MessageDigest md = MessageDigest.getInstance("MD5");
               is = new FileInputStream(file);
               byte[] buffer = new byte[8192];

               int read;
               while ((read = is.read(buffer)) != -1) {
                  md.update(buffer, 0, read);
               }

               this.toHex(md.digest());
            } catch (Exception e) {
               e.printStackTrace();
            }
         } finally {
            if (is != null) {
               is.close();
            }
         }

         throw new NullPointerException();
      }

      // Flag 1 is PackageManager.GET_ACTIVITIES; only versionName is read from the result.
      PackageInfo packageInfo = AppEnvironment.current.context.getPackageManager().getPackageArchiveInfo(this.apkFile.getAbsolutePath(), 1);
      if (!packageInfo.versionName.equals(this.updateInfo.versionName)) {
         throw new IllegalStateException(String.format("The version name not matched between apk and update entity. apk is %s but update is %s", packageInfo.versionName, this.updateInfo.versionName));
      }
   }

   @Override
   public final boolean isVerified() {
      try {
         this.verifyApk();
         return true;
      } catch (Exception e) {
         return false;
      }
   }

   @Override
   public final void verify() throws Exception {
      try {
         this.verifyApk();
      } catch (Exception e) {
         // Deletion happens before the rethrow, so the caller sees the original exception with the
         // bad file already gone.
         this.apkFile.delete();
         throw e;
      }
   }

   public final String toHex(byte[] bytes) {
      StringBuffer buffer = new StringBuffer();

      for (int i = 0; i < bytes.length; ++i) {
         // Java bytes are signed, so negative values are shifted into 0..255: byte -1 becomes 255
         // and renders as "ff", and byte 10 renders as "a", padded to "0a", and the result is
         // uppercased to "FF0A".
         int value = bytes[i];
         if (value < 0) {
            value += 256;
         }

         if (value < 16) {
            buffer.append("0");
         }

         buffer.append(Integer.toHexString(value));
      }

      String result = buffer.toString();
      return result.toUpperCase();
   }
}
