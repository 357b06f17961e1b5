/*
 * Binder interface for reading an OAID and whether one is supported, with a Proxy that turns each
 * call into a transaction on a remote IBinder. Each proxy method writes the interface token,
 * transacts, rethrows any remote exception through readException and then reads the reply.
 */
package com.geetest.onelogin;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IdInterface extends IInterface
{
    String getOaid() throws RemoteException;

    boolean isOaidSupported() throws RemoteException;

    abstract class Stub extends Binder implements IdInterface
    {
        public static final int defaultTransaction;

        static
        {
            defaultTransaction = 0;
        }

        /**
         * Wraps an already-bound IBinder; flags 0 make each call synchronous, so it blocks until
         * the remote process replies.
         */
        public static class Proxy implements IdInterface
        {
            public IBinder remote;

            public Proxy(IBinder remote)
            {
                this.remote = remote;
            }

            @Override
            public String getOaid() throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try
                {
                    // The remote side is expected to check this descriptor before handling the
                    // call.
                    data.writeInterfaceToken("com.bun.lib.MsaIdInterface");
                    if (!this.remote.transact(3, data, reply, 0))
                    {
                        int transaction = Stub.defaultTransaction;
                    }

                    // Rethrows an exception written by the remote side before any result is read.
                    reply.readException();
                    return reply.readString();
                }
                finally
                {
                    // Both parcels return to the pool in finally, even when transact or reading
                    // throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder()
            {
                return this.remote;
            }

            @Override
            public boolean isOaidSupported() throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken("com.bun.lib.MsaIdInterface");
                    if (!this.remote.transact(1, data, reply, 0))
                    {
                        int transaction = Stub.defaultTransaction;
                    }

                    reply.readException();
                    // The boolean travels as an int; any non-zero value means supported.
                    return reply.readInt() != 0;
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
