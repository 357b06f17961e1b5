/*
 * Adapts a ReplyCallback into a ResponseHandler.Action. Each handle call passes the connection,
 * packet and message, together with the stored callback, to the owner's dispatch method.
 */
package app.rules;

import bc.ReplyHandler.ReplyCallback;

import org.json.JSONObject;

import sb.Connection;
import vb.Packet;

public final class CallbackWithOwnerW implements ResponseHandler.Action {
    public final ReflectionHelper owner;
    public final ReflectionHelper.Callback callback;

    public CallbackWithOwnerW(ReflectionHelper owner, ReplyCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void handle(Connection conn, Packet packet, JSONObject message) {
        this.owner.dispatch(conn, packet, message, callback);
    }
}
