/*
 * Runs a Cast call that checks the session's connection state, optionally sends the session id to
 * the Cast service as binder transaction 12, and then completes the caller's result with null. The
 * session, listener and id are fixed at construction and read once per execute.
 */
package app.cast;

import android.os.Parcel;
import android.os.RemoteException;

import castcore.BinderProxy;
import castinternal.CastClient;
import castinternal.CastServiceProxy;
import gmsinternal.ApiClient;
import gmsinternal.Preconditions;
import remotecall.CastCall;
import tasks.ResultCallback;

public final class ChannelDetachRequest implements CastCall {
    public final CastSession controller;
    public final CastApi.CastListener listener;
    public final String sessionId;

    @Override
    public final void execute(com.google.android.gms.common.api.a_2.e_2 client, Object result) throws RemoteException {
        CastSession session = this.controller;
        CastApi.CastListener castListener = this.listener;
        String id = this.sessionId;
        ApiClient apiClient = (CastClient) client;
        ResultCallback resultCallback = (ResultCallback) result;
        // The state check comes first, so when connectionState is 1 nothing is sent and the result
        // callback is never completed.
        Preconditions.checkState(session.connectionState != 1, "Not active connection");

        // The id is sent only when a listener was supplied; with a null listener the call just
        // completes.
        if (castListener != null) {
            BinderProxy proxy = (CastServiceProxy) apiClient.getService();
            Parcel parcel = proxy.obtainData();
            parcel.writeString(id);
            proxy.transact(parcel, 12);
        }

        // Completion is reported as soon as the transaction returns; a RemoteException from the
        // transaction propagates instead and skips this line.
        resultCallback.setResult(null);
    }

    public ChannelDetachRequest(CastApi.CastListener listener, CastSession controller, String sessionId) {
        this.controller = controller;
        this.listener = listener;
        this.sessionId = sessionId;
    }
}
