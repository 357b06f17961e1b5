/*
 * Declares a binder interface that fetches a standard ID from a remote service. Proxy marshals
 * each call into a Parcel transaction against the IBinder it wraps. Callers wrap the IBinder of a
 * bound service in a Proxy and call getStdId, which returns the string from the reply.
 */
package com.geetest.onelogin;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract interface StdIdService extends android.os.IInterface {
    String getStdId(String packageName, String signature, String type) throws RemoteException;

    abstract class Stub extends android.os.Binder {
        public static final int resultOk = 0;
        public static class Proxy implements StdIdService {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public String getStdId(String packageName, String signature, String type) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String result;
                try {
                    data.writeInterfaceToken("com.oplus.stdid.IStdID");
                    data.writeString(packageName);
                    data.writeString(signature);
                    data.writeString(type);
                    if (!this.remote.transact(1, data, reply, 0)) {
                        int code = resultOk;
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
