/*
 * Sends a text message on a namespace to the connected Cast device: each send takes a new request
 * id from the session, registers the caller's result callback under that id in pendingResults, and
 * writes namespace, message and id into binder transaction 9. The reply is matched back to the
 * callback through that id elsewhere in the session, so the callback must be registered before the
 * transaction goes out.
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

public final class MessageSender implements CastCall {
    public final String namespace;
    public final String message;
    public final CastSession device;

    @Override
    public final void execute(com.google.android.gms.common.api.a_2.e_2 client, Object result) {
        CastSession cast = this.device;
        String namespace = this.namespace;
        String message = this.message;
        ApiClient apiClient = (CastClient) client;
        ResultCallback resultCallback = (ResultCallback) result;
        // The id is taken before the connection check, so a call that fails the check still uses
        // up one id; ids stay unique because the generator only moves forward.
        long incrementAndGet = cast.requestIdGenerator.incrementAndGet();
        Preconditions.checkState(cast.isConnected(), "Not connected to device");
        try {
            // Registering before the transaction means a reply that arrives right away still finds
            // its callback.
            cast.pendingResults.put(incrementAndGet, resultCallback);
            BinderProxy castServiceProxy = (CastServiceProxy) apiClient.getService();
            Parcel parcel = castServiceProxy.obtainData();
            parcel.writeString(namespace);
            parcel.writeString(message);
            parcel.writeLong(incrementAndGet);
            castServiceProxy.transact(parcel, 9);
        } catch (RemoteException e) {
            // On a failed transaction the entry is removed with the same id so pendingResults does
            // not keep a callback that will never be answered, and the caller receives the
            // RemoteException through the callback instead of a thrown exception.
            cast.pendingResults.remove(Long.valueOf(incrementAndGet));
            resultCallback.setException(e);
        }
    }

    public MessageSender(CastSession cast, String namespace, String message) {
        this.device = cast;
        this.namespace = namespace;
        this.message = message;
    }
}
