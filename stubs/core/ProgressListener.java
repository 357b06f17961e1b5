// Stand-in for the Qiniu upload SDK's UpProgressHandler (renamed core.*).
package core;

public interface ProgressListener {
    void onProgress(double percent);
}
