// Stand-in for the Qiniu upload SDK's upload of bytes in memory (renamed core.*).
package core;

import token.UploadToken;

public final class ByteUploadTask implements Runnable {
    private final byte[] data;
    private final String key;
    private final UploadOptions options;
    private final RequestFactory sender;

    public ByteUploadTask(byte[] data, String key, String fileName, UploadToken token, UploadOptions options, UploadConfig config, RequestFactory sender) {
        this.data = data;
        this.key = key;
        this.options = options;
        this.sender = sender;
    }

    @Override
    public void run() {
        sender.send(key, data, options);
    }
}
