/*
 * A Rule that passes only while the connection is not connected; the message is ignored.
 */
package app.rules;

import org.json.JSONObject;

import sb.Connection;
import yb.Rule;

public final class NotConnectedRuleP implements Rule {
    @Override
    public boolean validate(Connection conn, JSONObject message) {
        return !conn.isConnected();
    }
}
