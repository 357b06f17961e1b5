/*
 * Declares a Binder interface for fetching a device identifier and asking whether it is supported.
 * DeviceIdProxy is the client side and turns each call into a Parcel transaction on a remote
 * IBinder. Each call writes DESCRIPTOR as the interface token, sends a fixed transaction code,
 * rethrows any exception the remote side wrote, then reads the reply. The codes and the token must
 * match what the remote service expects.
 */
package com.geetest.onelogin;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DeviceIdInterface extends IInterface {
    String getDeviceId() throws RemoteException;

    boolean isSupported() throws RemoteException;

    public abstract class DeviceIdStub extends Binder implements DeviceIdInterface {
        private static final String DESCRIPTOR = "com.zui.deviceidservice.IDeviceidInterface";
        /**
         * getDeviceId sends code 1 and isSupported sends code 3. No other code is sent from this
         * proxy.
         */
        private static final int TRANSACTION_getOAID = 1;
        private static final int TRANSACTION_isSupport = 3;
        public static final int DEFAULT_VALUE = 0;

        public DeviceIdStub() {
        }

        public static class DeviceIdProxy implements DeviceIdInterface {

            public IBinder remote;

            public DeviceIdProxy(IBinder obj) {
                remote = obj;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String getDeviceId() throws RemoteException {
                Parcel request = Parcel.obtain();
                Parcel result = Parcel.obtain();
                String retRaw = null;
                try {
                    request.writeInterfaceToken(DESCRIPTOR);
                    // Flag 0 makes transact block until the reply Parcel is filled.
                    boolean rawResult = remote.transact(TRANSACTION_getOAID, request, result, 0);
                    if (!rawResult) {
                        int defaultValue = DEFAULT_VALUE;
                    }
                    // readException must come before the value, since the reply starts with the
                    // exception header. A remote exception is rethrown here, and the finally block
                    // still recycles both Parcels.
                    result.readException();
                    retRaw = result.readString();
                } finally {
                    request.recycle();
                    result.recycle();
                }
                return retRaw;
            }

            @Override
            public boolean isSupported() throws RemoteException {
                Parcel request = Parcel.obtain();
                Parcel result = Parcel.obtain();
                boolean isSupport = false;
                try {
                    request.writeInterfaceToken(DESCRIPTOR);
                    boolean rawResult = remote.transact(TRANSACTION_isSupport, request, result, 0);
                    if (!rawResult) {
                        int defaultValue = DEFAULT_VALUE;
                    }
                    result.readException();
                    // The reply is an int, and any nonzero value means supported.
                    isSupport = result.readInt() != 0;
                } finally {
                    request.recycle();
                    result.recycle();
                }
                return isSupport;
            }
        }
    }
}
