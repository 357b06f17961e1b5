package w4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.oblato.data.dao.PatrolData;
import com.oblato.data.dao.PatrolDataDatabaseManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import app.media.FileUploader2;
import network.ArouterRequest;

/**
 * Uploads the stored patrol records (PatrolData) one after another: the local media (photo, original and thumbnail,
 * or video and cover), the question recording and photos and the failed items' photos go to the file store, then the record is
 * posted with their URLs. A sent record leaves the local table; a failed one stays with retry_count up by one and
 * the reason in request_msg. One shared instance, so the pending-upload list shows the record being sent.
 */
public final class PatrolUploadManager {

    public interface FailListener {
        void onFail(PatrolData data, String message);
    }

    public interface SuccessListener {
        void onSuccess(PatrolData data);
    }

    /** path of a patrol record */
    public static final String PATROL_CREATE = "/project/patrolRecord/create";

    private static PatrolUploadManager instance;
    public final Context context;
    public final LinkedList<PatrolData> queue = new LinkedList<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public Runnable onFinishListener;
    public FailListener onFailListener;
    public SuccessListener onSuccessListener;
    /** the record being sent, null between records */
    public PatrolData current;
    public boolean stopped;

    private PatrolUploadManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PatrolUploadManager getInstance(Context context) {
        if (instance == null) {
            instance = new PatrolUploadManager(context);
        }
        return instance;
    }

    public void setOnFinishListener(Runnable listener) {
        this.onFinishListener = listener;
    }

    public void setOnFailListener(FailListener listener) {
        this.onFailListener = listener;
    }

    public void setOnSuccessListener(SuccessListener listener) {
        this.onSuccessListener = listener;
    }

    public Long getCurrentId() {
        PatrolData data = current;
        return data == null ? null : data.getId();
    }

    public boolean isUploading() {
        return current != null;
    }

    public void enqueue(PatrolData data) {
        queue.add(data);
    }

    public void clearQueue() {
        queue.clear();
    }

    /** takes no further record; the one being sent still finishes */
    public void stop() {
        stopped = true;
    }

    /** stops, empties the queue and drops the listeners of the screen that goes away */
    public void release() {
        stop();
        clearQueue();
        onFinishListener = null;
        onFailListener = null;
        onSuccessListener = null;
    }

    public void start() {
        stopped = false;
        if (current == null) next();
    }

    private void next() {
        PatrolData data = stopped ? null : queue.poll();
        current = data;
        if (data == null) {
            if (onFinishListener != null) onFinishListener.run();
            return;
        }
        List<String> paths = new ArrayList<>();
        for (String path : new String[]{data.getMedia_url(), data.getOrigin_media_url(), data.getPic_thumb(), data.getQuestion_audio_url()}) {
            addLocal(paths, path);
        }
        List<String> images = new ArrayList<>();
        try {
            JSONArray list = new JSONArray(TextUtils.isEmpty(data.getQuestion_image_list()) ? "[]" : data.getQuestion_image_list());
            for (int i = 0; i < list.length(); i++) images.add(list.getString(i));
        } catch (Exception e) {
            failed(data, "巡检图片数据有误");
            return;
        }
        for (String path : images) {
            addLocal(paths, path);
        }
        standards(data.getStandard_list(), paths, new HashMap<>());
        upload(data, paths, images, new HashMap<>());
    }

    /** adds a file on the phone (not yet a URL) once */
    private static void addLocal(List<String> paths, String path) {
        if (!TextUtils.isEmpty(path) && !path.startsWith("http://") && !path.startsWith("https://") && !paths.contains(path)) paths.add(path);
    }

    private void upload(PatrolData data, List<String> paths, List<String> images, Map<String, String> urls) {
        if (urls.size() == paths.size()) {
            submit(data, images, urls);
            return;
        }
        String path = paths.get(urls.size());
        FileUploader2.getInstance().uploadLocalFile(context, path, "camera/", new FileUploader2.UploadCallback() {
            @Override
            public void onSuccess(String url) {
                urls.put(path, url);
                upload(data, paths, images, urls);
            }

            @Override
            public void onError(String message) {
                failed(data, "网络错误，请重试");
            }

            @Override
            public void onProgress() {
            }
        });
    }

    private void submit(PatrolData data, List<String> images, Map<String, String> urls) {
        JSONArray imageUrls = new JSONArray();
        for (String path : images) imageUrls.put(urls.containsKey(path) ? urls.get(path) : path);
        ArouterRequest request = ArouterRequest.create(PATROL_CREATE);
        request.add("project_uuid", data.getProject_uuid());
        request.add("type", data.getType());
        request.add("title", data.getTitle());
        request.add("clean_area_uuid", data.getClean_area_uuid());
        request.add("qr_code_content", data.getQr_code_content());
        request.add("media_type", data.getMedia_type());
        request.add("media_url", url(urls, data.getMedia_url()));
        request.add("origin_media_url", url(urls, data.getOrigin_media_url()));
        request.add("pic_thumb", url(urls, data.getPic_thumb()));
        request.add("is_abnormal", data.getIs_abnormal());
        request.add("standard_list", standards(data.getStandard_list(), new ArrayList<>(), urls));
        request.add("question_desc", data.getQuestion_desc());
        request.add("question_audio_url", url(urls, data.getQuestion_audio_url()));
        request.add("question_image_list", imageUrls.toString());
        request.add("lat", data.getLat());
        request.add("lnt", data.getLnt());
        request.add("map_code", data.getMap_code());
        request.add("take_photo_time", data.getTake_photo_time());
        request.add("security_code", data.getSecurity_code());
        request.toObservableString().subscribe(body -> {
            JSONObject json = new JSONObject(body == null ? "{}" : body);
            if (json.optInt("code", -1) != 0) {
                failed(data, json.optString("msg", "上传失败"));
                return;
            }
            mainHandler.post(() -> {
                PatrolDataDatabaseManager.getInstance(context).deletePatrolData(data);
                if (onSuccessListener != null) onSuccessListener.onSuccess(data);
                next();
            });
        }, error -> failed(data, "网络错误，请重试"));
    }

    /** the inspection items with the local path of each abnormal photo replaced by its URL; adds the local paths to paths */
    private static String standards(String json, List<String> paths, Map<String, String> urls) {
        try {
            JSONArray items = new JSONArray(TextUtils.isEmpty(json) ? "[]" : json);
            for (int i = 0; i < items.length(); i++) {
                JSONArray photos = items.getJSONObject(i).optJSONArray("abnormal_image_list");
                for (int j = 0; photos != null && j < photos.length(); j++) {
                    String path = photos.getString(j);
                    addLocal(paths, path);
                    photos.put(j, url(urls, path));
                }
            }
            return items.toString();
        } catch (JSONException e) {
            return json;
        }
    }

    private static String url(Map<String, String> urls, String path) {
        return urls.containsKey(path) ? urls.get(path) : (path == null ? "" : path);
    }

    private void failed(PatrolData data, String message) {
        mainHandler.post(() -> {
            data.setRetry_count(data.getRetry_count() + 1);
            data.setRequest_msg(message);
            PatrolDataDatabaseManager.getInstance(context).updatePatrolData(data);
            if (onFailListener != null) onFailListener.onFail(data, message);
            next();
        });
    }
}
