// Stand-in for the Qiniu upload SDK's resumable upload of a big file (renamed core.*): sent whole, as SimpleUploadTask.
package core;

import java.io.File;

import token.UploadToken;

public final class ChunkedUploadTask extends SimpleUploadTask {
    public ChunkedUploadTask(File file, String key, UploadToken token, UploadOptions options, UploadConfig config, String recorderKey, CtInitCallback sender) {
        super(file, key, token, options, config, recorderKey, sender);
    }
}
