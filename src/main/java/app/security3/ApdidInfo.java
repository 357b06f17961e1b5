/*
 * Holds either a parsed device-id record or, through the first constructor, a client, a listener
 * and a string, reusing the same three fields. l sends the string to the service behind the client
 * as request 12, sends it again as request 11 when a listener is present, then completes the
 * callback with null.
 */
package app.security3;

import android.os.Parcel;
import android.os.RemoteException;

import app.cast.u_2;

import l6.j0_2;

import p6.m_2;

public final class ApdidInfo implements m_2 {
    public Object deviceInfoHash;
    public String apdid;

    public Object timestamp;

    @Override
    public final void l(com.google.android.gms.common.api.a_2.e_2 client, Object obj) throws RemoteException {
        // These casts hold only for objects from the first constructor; an object built from three
        // strings throws ClassCastException here.
        u_2 remoteMediaClient = (u_2) this.deviceInfoHash;
        String apdid = this.apdid;
        f6.a_2.d_2 messageListener = (f6.a_2.d_2) this.timestamp;
        r6.a_2 castClient = (j0_2) client;
        l7.h_2 resultCallback = (l7.h_2) obj;
        r6.g_2.g(remoteMediaClient.E != 1, "Not active connection");
        f7.a_2 castServiceProxy = (l6.g_2) castClient.u();
        Parcel parcelCreateRequestParcel = castServiceProxy.Q();
        parcelCreateRequestParcel.writeString(apdid);
        castServiceProxy.g0(parcelCreateRequestParcel, 12);
        if (messageListener != null) {
            f7.a_2 castServiceProxy2 = (l6.g_2) castClient.u();
            Parcel parcelCreateRequestParcel2 = castServiceProxy2.Q();
            parcelCreateRequestParcel2.writeString(apdid);
            castServiceProxy2.g0(parcelCreateRequestParcel2, 11);
        }
        resultCallback.b(null);
    }

    public ApdidInfo(com.google.android.gms.cast.framework.media.b_2 messageListener, u_2 remoteMediaClient, String str) {
        this.deviceInfoHash = remoteMediaClient;
        this.apdid = str;
        this.timestamp = messageListener;
    }

    public ApdidInfo(String str, String str2, String str3) {
        this.apdid = str;
        this.deviceInfoHash = str2;
        this.timestamp = str3;
    }
}
