/*
 * A Rule that returns true when there is nothing to check: a null message, a closed connection, or
 * a message where the etag or md5 lookup throws. It returns false only while connected with both
 * strings present.
 */
package app.rules;

import org.json.JSONException;
import org.json.JSONObject;

import sb.Connection;
import yb.Rule;

public final class EtagMd5Rule implements Rule {
    @Override
    public boolean validate(Connection conn, JSONObject message) {
        if (message == null) {
            return true;
        }
        String etag = null;
        String md5 = null;
        try {
            etag = message.getString("etag");
        } catch (JSONException e) {
            // do nothing
        }
        try {
            md5 = message.getString("md5");
        } catch (JSONException e) {
            // do nothing
        }
        return !conn.isConnected() || etag == null || md5 == null;
    }
}
