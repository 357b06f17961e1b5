/*
 * A Rule holding an expected checksum string. It fails, returning false, only for an open
 * connection whose message has a ctx string and a crc32 number whose decimal form equals that
 * string. Anything else passes.
 */
package app.rules;

import org.json.JSONException;
import org.json.JSONObject;

import sb.Connection;
import yb.Rule;

public final class CtxCrc32RuleZ implements Rule {
    public final String expectedCrc32;

    public CtxCrc32RuleZ(String expectedCrc32) {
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
            // The number is compared as text: crc32 4096 becomes "4096", so the constructor value
            // must be written the same way, with no leading zeros.
            crc32 = String.valueOf(message.getLong("crc32"));
        } catch (JSONException e) {
            // do nothing
        }
        return !conn.isConnected() || ctx == null || crc32 == null || !this.expectedCrc32.equals(crc32);
    }
}
