// Stand-in for the Qiniu upload SDK's form upload of a file (renamed core.*): reads the file and sends it in one request.
package core;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import result.UploadResult;
import token.UploadToken;

public class SimpleUploadTask implements Runnable {
    private final File file;
    private final String key;
    private final UploadOptions options;
    private final CtInitCallback sender;

    public SimpleUploadTask(File file, String key, UploadToken token, UploadOptions options, UploadConfig config, String recorderKey, CtInitCallback sender) {
        this.file = file;
        this.key = key;
        this.options = options;
        this.sender = sender;
    }

    @Override
    public void run() {
        byte[] data;
        try {
            data = Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            UploadClient.reportResult(sender.token, key, UploadResult.error(-7, "get upload file data error"), null, null, sender.callback);
            return;
        }
        sender.send(key, data, options);
    }
}
