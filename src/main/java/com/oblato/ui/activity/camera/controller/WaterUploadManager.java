/*
 * Uploads queued watermark photo records one at a time and keeps their local database rows in
 * step. uploadNext polls the head of pendingQueue, marks it as status 1 and hands it to
 * WaterPhotoUploader. It then calls itself again from the completion or error callback, so the
 * queue drains in order until it is empty and completeCallback fires. Database writes and listener
 * callbacks are posted to the main thread through mainHandler.
 */
package com.oblato.ui.activity.camera.controller;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.util.ActivityStack;

import app.dradavo.WaterPhotoUploader;
import app.dradavo.WaterPhotoUploader.WaterUploadListener;

import com.oblato.data.dao.WaterPhotoData;
import com.oblato.data.dao.WatermarkPhotoDatabaseManager;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

import me.hgj.mvvmhelper.util.XLog;

/**
 * 水印照片上传管理器
 */
public class WaterUploadManager {

    /**
     * Nothing here adds to this queue except the offline branch, which puts the polled record back
     * at the front.
     */
    public LinkedList<WaterPhotoData> pendingQueue;
    /**
     * Set while a record is in flight and cleared when it finishes or when the network is down;
     * uploadNext itself never reads it.
     */
    public boolean busy;
    /** the record being uploaded now */
    public WaterPhotoData current;
    public Context context;
    public Handler mainHandler; // 主线程的 Handler
    /** anti-fake codes of the records any manager is reporting or has reported: a record that two scans queue is reported once */
    static final Set<String> reported = Collections.synchronizedSet(new HashSet<>());


    public interface ErrorCallback2 {
        void onError(String errorMessage);
    }

    public interface ProgressCallback {
        void onProgress(int percentage);
    }

    public interface SuccessCallback2 {
        void onSuccess(WaterPhotoData data);
    }

    public interface CompleteCallback {
        void onComplete();
    }

    public ErrorCallback2 errorCallback;
    public ProgressCallback progressCallback;
    public SuccessCallback2 successCallback;
    public CompleteCallback completeCallback;

    public WaterUploadManager(Context context) {
        this.context = context.getApplicationContext();

        this.pendingQueue = new LinkedList<>();
        // Bound to the main looper, so posted database writes and callbacks run on the UI thread
        // whatever thread the uploader calls back on.
        this.mainHandler = new Handler(Looper.getMainLooper());

        busy = false;
    }

    public final void uploadNext() {
        if (pendingQueue.isEmpty()) {
            XLog.a("没任务了，走All完成", "WaterUploadManager",5);
            if (completeCallback != null) {
                // This fires every time the queue is found empty, including when uploadNext is
                // called on an already empty queue.
                mainHandler.post(() -> completeCallback.onComplete());
            }
            return;
        }

        busy = true;
        WaterPhotoData photo = pendingQueue.poll();
        current = photo;

        // A LinkedList can hold a null element; it is skipped by recursing to the next record.
        if (photo == null) {
            XLog.a("currentData 为 null，跳过此任务", "WaterUploadManager",5);
            uploadNext();
            return;
        }
        if (!ActivityStack.isNetworkConnected(context)) {
            XLog.a("没网络，停止执行任务", "WaterUploadManager",5);
            // Puts the record back at the head and stops without calling completeCallback, so a
            // later uploadNext call retries it first.
            pendingQueue.addFirst(photo);
            busy = false;
            return;
        }
        // add returns false when the code is already present, so that record is dropped with no
        // upload and no callback; records with a null code are never filtered.
        if (photo.getSecurity_code() != null && !reported.add(photo.getSecurity_code())) {
            uploadNext();
            return;
        }

        // Status 1 marks a record as uploading and 2 marks a failure; a successful upload deletes
        // the row instead.
        photo.setUpload_status(1);

        mainHandler.post(() -> WatermarkPhotoDatabaseManager.getInstance(context).updateWaterPhoto(photo));

        if (progressCallback != null) {
            mainHandler.post(() -> progressCallback.onProgress(0));
        }

        WaterPhotoUploader.getInstance().uploadMedia(photo.getProject_uuid(),  // 项目id
                photo.getTask_uuid(), //任务ID
                photo.getAct_type(),
                photo.getMessage_type(),
                photo.getLat(),    // 纬度
                photo.getLnt(), // 经度
                photo.getAddress(), // 地址
                photo.getPhoto_water_path(), // 水印图片
                photo.getPhoto_origin_path(), // 原始图片
                photo.getPhoto_thumb_path(), // 缩略图
                photo.getUser_uuid_list(), // 人员uuid列表
                photo.getNow_current_time_millis(),
                new WaterUploadListener() {
                    @Override
                    public void onComplete() {
                        XLog.a("上传成功了: " + photo.getId(), "WaterUploadManager",5);
                        // The code stays in reported after success, so the same record queued
                        // again is skipped.
                        mainHandler.post(() -> WatermarkPhotoDatabaseManager.getInstance(context).deleteWaterPhoto(photo));


                        if (successCallback != null) {
                            mainHandler.post(() -> successCallback.onSuccess(photo));
                        }
                        busy = false;
                        uploadNext();
                    }

                    @Override
                    public void onProgress(int progress) {
                        XLog.a("上传的进度: " + photo.getId() + ", 进度: " + progress, "WaterUploadManager",5);
                        if (progressCallback != null) {
                            mainHandler.post(() -> progressCallback.onProgress(progress));
                        }
                    }

                    @Override
                    public void onError(String err) {
                        XLog.a("上传失败了: " + photo.getId() + ", 错误信息: " + err, "WaterUploadManager",5);
                        // Releasing the code lets a failed record be queued and uploaded again.
                        reported.remove(photo.getSecurity_code());
                        photo.setUpload_status(2);
                        photo.setRequestMsg(err);
                        mainHandler.post(() -> WatermarkPhotoDatabaseManager.getInstance(context).updateWaterPhoto(photo));


                        if (errorCallback != null) {
                            mainHandler.post(() -> errorCallback.onError(err));
                        }
                        busy = false;
                        // A failure does not stop the queue: the next record is tried straight
                        // away.
                        uploadNext();
                    }
                }
        );
    }
}
