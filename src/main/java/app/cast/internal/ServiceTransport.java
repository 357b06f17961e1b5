/*
 * Wraps a remote IBinder and its interface descriptor to send Binder transactions. Callers get a
 * request Parcel from obtainParcel, which already carries the interface token, write their
 * arguments, then pass it to one of three transact methods; each recycles the request, so it must
 * not be used afterwards.
 */
package app.cast.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ServiceTransport implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public ServiceTransport(IBinder iBinder, String str) {
        this.remote = iBinder;
        this.descriptor = str;
    }

    public final Parcel obtainParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    /**
     * The returned reply belongs to the caller, who must recycle it; readException rethrows any
     * exception the remote side wrote into the reply.
     */
    public final Parcel transactForReply(Parcel parcel, int code) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(code, parcel, obtain, 0);
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }

    public final void transactAndReadException(Parcel parcel, int code) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(code, parcel, obtain, 0);
            obtain.readException();
        } finally {
            parcel.recycle();
            obtain.recycle();
        }
    }

    public final void transactOneway(Parcel parcel, int code) throws RemoteException {
        try {
            // Flag 1 is IBinder.FLAG_ONEWAY: no reply parcel is used, and the call returns without
            // waiting for the remote side.
            this.remote.transact(code, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }
}
