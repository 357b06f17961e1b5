package upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.oblato.data.dao.OfflineClockInApproveData;
import com.oblato.data.dao.OfflineClockInApproveDataDatabaseManager;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import app.media.FileUploader2;
import network.ArouterRequest;

/**
 * Uploads offline clock-in applications (OfflineClockInApproveData) one after another: the photo files (watermark,
 * original, thumbnail) or the video and its cover go to the file store, then the application is posted. A sent
 * application leaves the local table; a failed one stays with upload_status 2 and the reason.
 */
public final class ClockInUploadController {

    public interface StateListener {
        void onState(boolean hasPending, int count);
    }

    public interface ItemListener {
        void onItem(OfflineClockInApproveData data);
    }

    public interface FailureListener {
        void onFailed(OfflineClockInApproveData data, int retryCount);
    }

    /** path of a clock-in application */
    public static final String CLOCK_IN_APPLY = "/workflow/approve/createClockIn";

    public final Context context;
    public final LinkedList<OfflineClockInApproveData> queue = new LinkedList<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public StateListener onUploadState;
    public ItemListener onClockInApproved;
    public FailureListener onApprovalIgnored;
    public Runnable onComplete;
    public boolean running;
    /** the application being sent, null when none */
    public OfflineClockInApproveData current;
    private static ClockInUploadController instance;

    private ClockInUploadController(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ClockInUploadController create(Context context) {
        return new ClockInUploadController(context);
    }

    /** the one controller the pending-upload list and its rows share */
    public static synchronized ClockInUploadController getInstance(Context context) {
        if (instance == null) instance = create(context);
        return instance;
    }

    public Long getCurrentId() {
        return current == null ? null : current.getId();
    }

    public boolean isUploading() {
        return running;
    }

    public void setOnUploadState(StateListener listener) {
        this.onUploadState = listener;
    }

    public void setOnClockInApproved(ItemListener listener) {
        this.onClockInApproved = listener;
    }

    public void setOnApprovalIgnored(FailureListener listener) {
        this.onApprovalIgnored = listener;
    }

    public void setOnCompleteListener(Runnable listener) {
        this.onComplete = listener;
    }

    /** drops what is queued; an upload under way still finishes */
    public void cancel() {
        queue.clear();
    }

    /** drops what is queued and the listeners of the screen that goes away */
    public void release() {
        cancel();
        onUploadState = null;
        onClockInApproved = null;
        onApprovalIgnored = null;
        onComplete = null;
    }

    public void add(OfflineClockInApproveData data) {
        queue.add(data);
    }

    public void start() {
        if (running) return;
        OfflineClockInApproveData data = queue.poll();
        current = data;
        if (data == null) {
            post(() -> {
                if (onUploadState != null) onUploadState.onState(false, 0);
                if (onComplete != null) onComplete.run();
            });
            return;
        }
        running = true;
        post(() -> {
            if (onUploadState != null) onUploadState.onState(true, queue.size() + 1);
        });
        List<String> files = new ArrayList<>();
        boolean video = "2".equals(data.getMessage_type());
        if (video) {
            files.add(data.getVideo_path());
            files.add(data.getVideo_cover());
        } else {
            files.add(data.getPhoto_water_path());
            files.add(data.getPhoto_origin_path());
            files.add(data.getPhoto_thumb_path());
        }
        uploadFiles(data, files, new ArrayList<>(), video);
    }

    private void uploadFiles(OfflineClockInApproveData data, List<String> files, List<String> urls, boolean video) {
        if (urls.size() == files.size()) {
            submit(data, urls, video);
            return;
        }
        String path = files.get(urls.size());
        if (TextUtils.isEmpty(path)) {
            urls.add("");
            uploadFiles(data, files, urls, video);
            return;
        }
        FileUploader2.getInstance().uploadLocalFile(context, path, "camera/", new FileUploader2.UploadCallback() {
            @Override
            public void onSuccess(String url) {
                urls.add(url);
                uploadFiles(data, files, urls, video);
            }

            @Override
            public void onError(String message) {
                failed(data, message);
            }

            @Override
            public void onProgress() {
            }
        });
    }

    private void submit(OfflineClockInApproveData data, List<String> urls, boolean video) {
        ArouterRequest request = ArouterRequest.create(CLOCK_IN_APPLY);
        request.add("project_uuid", data.getProjectUuid());
        request.add("sys_tips", data.getSysTips());
        request.add("remark", data.getRemark());
        request.add("message_type", data.getMessage_type());
        request.add("media_url", urls.get(0));
        if (video) {
            request.add("video_cover_url", urls.get(1));
        } else {
            request.add("origin_media_url", urls.get(1));
            request.add("pic_thumb", urls.get(2));
        }
        request.add("address", data.getAddress());
        request.add("lat", data.getLat());
        request.add("lnt", data.getLnt());
        request.add("take_photo_time", data.getTake_photo_time());
        request.add("security_code", data.getSecurity_code());
        request.add("node_user_list", data.getNode_user_list());
        request.add("map_code", "gao_de");
        request.toObservableString().subscribe(body -> {
            if (body != null && body.replace(" ", "").contains("\"code\":0")) {
                post(() -> {
                    OfflineClockInApproveDataDatabaseManager.getInstance(context).deleteOfflineClockInApproveData(data);
                    if (onClockInApproved != null) onClockInApproved.onItem(data);
                    running = false;
                    start();
                });
            } else {
                failed(data, body);
            }
        }, error -> failed(data, "网络错误，请重试"));
    }

    private void failed(OfflineClockInApproveData data, String message) {
        post(() -> {
            data.setUpload_status(2);
            data.setRequestMsg(message);
            data.setRetryCount(data.getRetryCount() + 1);
            OfflineClockInApproveDataDatabaseManager.getInstance(context).updateOfflineClockInApproveData(data);
            if (onApprovalIgnored != null) onApprovalIgnored.onFailed(data, data.getRetryCount());
            running = false;
            start();
        });
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
