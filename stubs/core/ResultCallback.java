// Stand-in for the Qiniu upload SDK's UpCompletionHandler (renamed core.*).
package core;

import org.json.JSONObject;

import result.UploadResult;

public interface ResultCallback {
    void complete(String key, UploadResult result, JSONObject response);
}
