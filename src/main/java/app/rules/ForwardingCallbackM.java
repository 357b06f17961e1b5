/*
 * Adapts an ErrorCallback into a ResponseHandler.Action that hands connection, packet and message
 * straight to the callback, with no owner step between.
 */
package app.rules;

import bc.ErrorCallback;

import org.json.JSONObject;

import sb.Connection;
import vb.Packet;

public final class ForwardingCallbackM implements ResponseHandler.Action {
    public final ReflectionHelper.Callback callback;

    public ForwardingCallbackM(ErrorCallback callback) {
        this.callback = callback;
    }

    @Override
    public void handle(Connection conn, Packet packet, JSONObject message) {
        this.callback.invoke(conn, packet, message);
    }
}
