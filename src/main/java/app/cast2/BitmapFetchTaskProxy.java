/*
 * Client-side proxy that sends a URI over a Binder to the IFetchBitmapTask service and reads a
 * Bitmap back.
 */
package app.cast2;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.cast.internal.ParcelWriter;
import app.cast.internal.ServiceTransport;

public final class BitmapFetchTaskProxy extends ServiceTransport implements BitmapFetchTask {

    public BitmapFetchTaskProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.framework.media.internal.IFetchBitmapTask");
    }

    @Override
    public final Bitmap fetchBitmap(Uri uri) throws RemoteException {
        Parcel readParcel = createRequestParcel();
        ParcelWriter.writeParcelable(readParcel, uri);
        // The request goes out as transaction code 1; the reply parcel is recycled only after the
        // Bitmap has been read from it, and the result may be null, as the interface allows.
        Parcel parcel1 = transactForResult(readParcel, 1);
        Bitmap bitmap = (Bitmap) ParcelWriter.readParcelable(parcel1, Bitmap.CREATOR);
        parcel1.recycle();
        return bitmap;
    }
}
