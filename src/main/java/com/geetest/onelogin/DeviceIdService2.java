/*
 * Binder interface whose Proxy fetches a device id string from a remote service. getDeviceId
 * writes an interface token, sends a synchronous transaction and reads a possible remote exception
 * followed by the string reply.
 */
package com.geetest.onelogin;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DeviceIdService2 extends IInterface {
    String getDeviceId() throws RemoteException;

    abstract class Stub extends Binder implements DeviceIdService2 {
        public static final int TRANSACTION_getId = 0;

        /**
         * Client side of the interface, wrapping the IBinder obtained for the remote service.
         */
        public static class Proxy implements DeviceIdService2 {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public String getDeviceId() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String result;
                // The transaction's boolean result does not change the flow: readException and
                // readString run either way, and a remote exception is rethrown from
                // readException.
                try {
                    data.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
                    if (!this.remote.transact(1, data, reply, 0)) {
                        int fallback = Stub.TRANSACTION_getId;
                    }

                    reply.readException();
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }
        }
    }
}
