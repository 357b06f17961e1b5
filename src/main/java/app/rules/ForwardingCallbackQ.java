/*
 * Adapts a CancelCallback into a ResponseHandler.Action that forwards connection, packet and
 * message straight to the callback, with no owner step between.
 */
package app.rules;

import bc.CancelCallback;

import org.json.JSONObject;

import sb.Connection;
import vb.Packet;

public final class ForwardingCallbackQ implements ResponseHandler.Action {
    public final ReflectionHelper.Callback callback;

    public ForwardingCallbackQ(CancelCallback callback) {
        this.callback = callback;
    }

    @Override
    public void handle(Connection conn, Packet packet, JSONObject message) {
        this.callback.invoke(conn, packet, message);
    }
}
