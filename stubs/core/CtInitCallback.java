// Stand-in for the Qiniu upload SDK's file-task completion hook (renamed core.*): sends like RequestFactory.
package core;

public final class CtInitCallback extends RequestFactory {
    public CtInitCallback(UploadClient client, String token, ResultCallback callback) {
        super(client, token, callback);
    }
}
