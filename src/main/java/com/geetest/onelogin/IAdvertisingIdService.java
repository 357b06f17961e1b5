/*
 * Declares a Binder interface for a remote advertising-ID service, along with a client-side proxy
 * that marshals each call into Parcels. The proxy writes the interface token and sends transaction
 * 1 for getId or 2 for setLimitAdTracking through the wrapped IBinder. It then rethrows any
 * exception the remote side wrote into the reply before reading the return value.
 */
package com.geetest.onelogin;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IAdvertisingIdService extends IInterface {
    String getId() throws RemoteException;

    boolean setLimitAdTracking(boolean isAdTrackingLimited) throws RemoteException;

    public abstract static class AdvertisingIdStub extends Binder implements IAdvertisingIdService {
        public static final int TRANSACTION_NONE = 0;

        public static class AdvertisingIdProxy implements IAdvertisingIdService {
            /**
             * This is the binder that every call is sent through; asBinder returns it unchanged.
             */
            public IBinder remote;

            public AdvertisingIdProxy(IBinder ibinder) {
                this.remote = ibinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public String getId() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String id;
                try {
                    data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                    if (!this.remote.transact(1, data, reply, 0)) {
                        int code = AdvertisingIdStub.TRANSACTION_NONE;
                    }

                    // Rethrows an exception written by the remote implementation before the reply
                    // payload is read.
                    reply.readException();
                    id = reply.readString();
                } finally {
                    // Both parcels come from the platform pool, so they are recycled in finally
                    // even when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }

                return id;
            }

            @Override
            public boolean setLimitAdTracking(boolean isAdTrackingLimited) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                    // The boolean is sent as the int 1 or 0.
                    data.writeInt(isAdTrackingLimited ? 1 : 0);
                    if (!this.remote.transact(2, data, reply, 0)) {
                        int code = AdvertisingIdStub.TRANSACTION_NONE;
                    }

                    reply.readException();
                    // The reply also carries the boolean as an int, and any nonzero value means
                    // true.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
