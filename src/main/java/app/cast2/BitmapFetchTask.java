/*
 * Binder interface that returns a Bitmap for a URI, or null when none results.
 */
package app.cast2;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

public interface BitmapFetchTask extends IInterface {

  @Nullable
  Bitmap fetchBitmap(Uri uri) throws RemoteException;
}
