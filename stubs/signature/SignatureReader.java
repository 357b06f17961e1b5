// Stand-in for the IFAA SDK's signature reader: the first signing certificate of a package.
package signature;

import android.content.Context;
import android.content.pm.PackageManager;

public final class SignatureReader {
    public static byte[] read(Context context, String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures[0].toByteArray();
    }
}
