/*
 * A client-side binder proxy that turns each MediaRouterCallback call into a transaction on the
 * wrapped IBinder, under the IMediaRouterCallback interface descriptor. Each method gets a request
 * parcel, writes its arguments and sends it with a fixed transaction code. The notifications use
 * transactVoid, and only getSessionState waits for a reply. The receiver reads arguments
 * positionally under these codes, so write order and code numbers form a contract the remote side
 * must share.
 */
package app.cast.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MediaRouterCallbackProxy extends ServiceTransport implements MediaRouterCallback {

    public MediaRouterCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.framework.internal.IMediaRouterCallback");
    }

    @Override
    public final void onRouteSelected(String str, String str2, Bundle bundle) throws RemoteException {
        Parcel parcelObtainRequestParcel = createRequestParcel();
        parcelObtainRequestParcel.writeString(str);
        // Both strings are written before the bundle, and transaction code 8 is used.
        parcelObtainRequestParcel.writeString(str2);
        // The interface allows a null bundle, and ParcelWriter decides how it is encoded.
        ParcelWriter.writeParcelable(parcelObtainRequestParcel, bundle);
        transactVoid(parcelObtainRequestParcel, 8);
    }

    @Override
    public final void onRouteEvent(int i, String str, Bundle bundle) throws RemoteException {
        Parcel parcelObtainRequestParcel = createRequestParcel();
        parcelObtainRequestParcel.writeString(str);
        ParcelWriter.writeParcelable(parcelObtainRequestParcel, bundle);
        // The int is written last, after the string and bundle, even though it is the first
        // parameter. Reordering would make the remote reader misread the parcel.
        parcelObtainRequestParcel.writeInt(i);
        transactVoid(parcelObtainRequestParcel, 6);
    }

    @Override
    public final void onRouteAdded(Bundle bundle, String str) throws RemoteException {
        Parcel parcelObtainRequestParcel = createRequestParcel();
        // The string is written before the bundle, opposite to the parameter order.
        // onRouteRemoved, onRouteChanged and onRouteVolumeChanged use this same layout and differ
        // only by codes 2, 3 and 4.
        parcelObtainRequestParcel.writeString(str);
        ParcelWriter.writeParcelable(parcelObtainRequestParcel, bundle);
        transactVoid(parcelObtainRequestParcel, 1);
    }

    @Override
    public final void onRouteRemoved(Bundle bundle, String str) throws RemoteException {
        Parcel parcelObtainRequestParcel = createRequestParcel();
        parcelObtainRequestParcel.writeString(str);
        ParcelWriter.writeParcelable(parcelObtainRequestParcel, bundle);
        transactVoid(parcelObtainRequestParcel, 2);
    }

    @Override
    public final void onRouteChanged(Bundle bundle, String str) throws RemoteException {
        Parcel parcelObtainRequestParcel = createRequestParcel();
        parcelObtainRequestParcel.writeString(str);
        ParcelWriter.writeParcelable(parcelObtainRequestParcel, bundle);
        transactVoid(parcelObtainRequestParcel, 3);
    }

    @Override
    public final void onRouteVolumeChanged(Bundle bundle, String str) throws RemoteException {
        Parcel parcelObtainRequestParcel = createRequestParcel();
        parcelObtainRequestParcel.writeString(str);
        ParcelWriter.writeParcelable(parcelObtainRequestParcel, bundle);
        transactVoid(parcelObtainRequestParcel, 4);
    }

    @Override
    public final int getSessionState() throws RemoteException {
        // The only reply-bearing call. It sends code 7 with no arguments and reads the result as
        // the reply's first int.
        Parcel parcel = transactForResult(createRequestParcel(), 7);
        int i = parcel.readInt();
        // The reply is recycled only after the int has been read out of it.
        parcel.recycle();
        return i;
    }
}
