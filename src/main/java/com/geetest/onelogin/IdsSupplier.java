/*
 * Declares a Binder interface with one call, getSupplierId, and a client Proxy that sends that
 * call to a remote IBinder.
 */
package com.geetest.onelogin;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IdsSupplier extends IInterface {
  abstract class Stub extends Binder implements IdsSupplier {
    public static final int TRANSACTION_getSupplierId = 0;

    public static class Proxy implements IdsSupplier {
      public IBinder remote;

      public Proxy(IBinder remote) {
        this.remote = remote;
      }

      @Override
      public IBinder asBinder() {
        return this.remote;
      }

      @Override
      public String getSupplierId() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.android.creator.IdsSupplier");
          // Transaction code 3 is sent; readException rethrows any exception the remote side wrote
          // before the reply string is read.
          if (!this.remote.transact(3, data, reply, 0)) {
            int transactionId = Stub.TRANSACTION_getSupplierId;
          }
          reply.readException();
          return reply.readString();
        } finally {
          // Both parcels come from Parcel.obtain and are recycled in finally, even when transact
          // or readException throws.
          reply.recycle();
          data.recycle();
        }
      }
    }
  }

  String getSupplierId() throws RemoteException;
}
