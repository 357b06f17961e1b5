/*
 * Binder interface for asking a remote service for an ID by key. Proxy wraps the remote IBinder,
 * writes the interface token and key into a parcel, sends transaction code 2 and reads a string
 * back.
 */
package com.geetest.onelogin;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DeviceIdService extends IInterface {

	String queryId(String key) throws RemoteException;

	abstract class Stub extends Binder implements DeviceIdService {


		public static final int CODE_DEFAULT = 0;

		public static class Proxy implements DeviceIdService {

			public IBinder remote;

			public Proxy(IBinder remote) {
				this.remote = remote;
			}

			@Override
			public String queryId(String key) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();

				String result;
				try {
					data.writeInterfaceToken("com.coolpad.deviceidsupport.IDeviceIdManager");
					data.writeString(key);
					boolean success = this.remote.transact(2, data, reply, 0);
					if (!success) {
						int code = CODE_DEFAULT;
					}
					// readException throws whatever exception the remote side wrote, before the
					// string is read; the finally block recycles both parcels on every path.
					reply.readException();
					result = reply.readString();
				} finally {
					reply.recycle();
					data.recycle();
				}
				return result;
			}

			@Override
			public IBinder asBinder() {
				return remote;
			}
		}
	}

}
