/*
 * A Rule built with an expected checksum string. validate returns false only when the connection
 * is open, the message has a ctx string, and its crc32 number, written in decimal, equals that
 * string. A null message, a closed connection or any missing field makes it return true.
 */
package app.rules;

import org.json.JSONException;
import org.json.JSONObject;

import sb.Connection;
import yb.Rule;

public final class CtxCrc32Rule implements Rule {
    public final String expectedCrc32;

    public CtxCrc32Rule(String expectedCrc32) {
        this.expectedCrc32 = expectedCrc32;
    }

    @Override
    public boolean validate(Connection conn, JSONObject message) {
        if (message == null) {
            return true;
        }
        String ctx = null;
        String crc32 = null;
        try {
            ctx = message.getString("ctx");
        } catch (JSONException e) {
            // do nothing
        }
        try {
            // getLong's result goes through String.valueOf, so an expected value of "12345"
            // matches crc32 12345, while "012345" or a hex spelling never matches.
            crc32 = String.valueOf(message.getLong("crc32"));
        } catch (JSONException e) {
            // do nothing
        }
        return !conn.isConnected() || ctx == null || crc32 == null || !this.expectedCrc32.equals(crc32);
    }
}
