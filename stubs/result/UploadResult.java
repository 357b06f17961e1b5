// Stand-in for the Qiniu upload SDK's ResponseInfo (renamed result.*): status code, error and the host answered.
package result;

public final class UploadResult {
    public final int statusCode;
    public final String error;
    public final String uploadHost;

    private UploadResult(int statusCode, String error, String uploadHost) {
        this.statusCode = statusCode;
        this.error = error;
        this.uploadHost = uploadHost;
    }

    public static UploadResult ok(int statusCode, String uploadHost) {
        return new UploadResult(statusCode, null, uploadHost);
    }

    public static UploadResult error(int statusCode, String error) {
        return new UploadResult(statusCode, error, null);
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }
}
