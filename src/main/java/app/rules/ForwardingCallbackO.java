/*
 * Adapts a CompleteCallback into a ResponseHandler.Action; each handle call forwards connection,
 * packet and message directly to the callback's invoke, with no owner involved.
 */
package app.rules;

import bc.CompleteCallback;

import org.json.JSONObject;

import sb.Connection;
import vb.Packet;

public final class ForwardingCallbackO implements ResponseHandler.Action {
    public final ReflectionHelper.Callback callback;

    public ForwardingCallbackO(CompleteCallback callback) {
        this.callback = callback;
    }

    @Override
    public void handle(Connection conn, Packet packet, JSONObject message) {
        this.callback.invoke(conn, packet, message);
    }
}
