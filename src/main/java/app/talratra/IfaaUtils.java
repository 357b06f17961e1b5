/*
 * Gathers helper routines shared by the IFAA code: string checks, package and permission lookups,
 * and running an IfaaClient request on a new thread. The application id hash is computed from the
 * calling package's name and signing certificate on first use. It is then kept in a static field
 * for the life of the process.
 */
package app.talratra;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.util.Base64;

import com.valmeza.etas.IfaaRequestBaseInfo;
import com.valmeza.etas.callback.IfaaHttpCallback;
import com.valmeza.etas.utils.IfaaClient;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import auth.talratra.IfaaLogger;

public final class IfaaUtils {
    /**
     * Base64 id hash after the first computation; null until then.
     */
    public static String cachedAppId;

    /**
     * null, "", and whitespace-only strings such as " \t" all return true.
     */
    public static boolean isBlank(String s) {
        if (s == null) return true;
        int length = s.length();

        if (length != 0) {
            for (int i = 0; i < length; i++) {
                if (!Character.isWhitespace(s.charAt(i)))
                    return false;
            }
        }

        return true;
    }

    // SHA-1 over the calling package name followed by its signing certificate
    private static String getApplicationIDBuff(Context context) {
        byte[] byteApp = null;
        // Outside a binder transaction getCallingUid returns this process's own uid; when several
        // packages share the uid, only the first is used.
        final int callingUid = Binder.getCallingUid();
        PackageManager packageManager = context.getPackageManager();
        String[] packages = packageManager.getPackagesForUid(callingUid);
        if (packages != null) {
            String packageName = packages[0];
            try {
                byte[] byteSig = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures[0].toByteArray();
                ByteArrayInputStream byteIn = new ByteArrayInputStream(byteSig);
                CertificateFactory certiFactory = CertificateFactory.getInstance("X509");
                X509Certificate certi = (X509Certificate)certiFactory.generateCertificate(byteIn);
                // The digest input is the package name bytes followed directly by the encoded
                // certificate bytes.
                byteApp = new byte[packageName.length()+byteSig.length];
                System.arraycopy(packageName.getBytes(), 0, byteApp, 0, packageName.length());
                System.arraycopy(certi.getEncoded(), 0, byteApp, packageName.length(), certi.getEncoded().length);
                MessageDigest msgDigest = MessageDigest.getInstance("SHA1");
                byteApp = msgDigest.digest(byteApp);
            } catch (PackageManager.NameNotFoundException | CertificateException | NoSuchAlgorithmException e) {
                IfaaLogger.error("IfaaCommonUtils getApplicationIDBuff error:"+e.getMessage());
            }
        }
        // NO_WRAP and NO_PADDING give one line with no '=' padding, so a 20-byte SHA-1 digest
        // encodes to 27 characters.
        return Base64.encodeToString(byteApp, Base64.NO_WRAP|Base64.NO_PADDING);
    }

    public static String getApplicationIdHash(Context context) {
        // After the first call the cached value is returned whatever uid is calling, so the id
        // reflects whichever caller triggered it first.
        if (cachedAppId == null) cachedAppId = getApplicationIDBuff(context);
        return cachedAppId;
    }

    public static synchronized String getAppPackageName(Context context) {
        try {
            // Any exception is printed and turned into a null return.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.packageName;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void executeAsync(final IfaaClient client, final IfaaRequestBaseInfo requestInfo, final IfaaHttpCallback callback) {
        // Each call starts its own unpooled thread, and the callback is invoked on that thread.
        new Thread(new Runnable() {
            @Override
            public final void run() {
                client.execute(requestInfo, callback);
            }
        }).start();
    }

    public static boolean hasPermission(Context context, String str) {
        String permission = str;
        PackageManager packageManager = context.getPackageManager();
        // The permission is checked for this app's own package, not for the calling package.
        return packageManager.checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
    }
}
