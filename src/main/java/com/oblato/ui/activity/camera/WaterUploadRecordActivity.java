/*
 * Lists the watermark photo upload records kept in the local database and drives their uploads
 * through a WaterUploadManager. Records with status 2 (failed) form one section; every other
 * status goes in the uploading/pending section. Records with status 0 or 1 are queued on start and
 * whenever the network reconnects. A retry adds the record to the manager's pendingQueue and calls
 * uploadNext if the manager is not busy. It then resets the status to 0, clears the message and
 * saves the record. Every manager callback rebuilds the list from the database.
 */
package com.oblato.ui.activity.camera;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.popup.AppHelper;
import app.ui.popup.TipViewFactory;
import app.util.ActivityStack;

import com.blankj.utilcode.util.l_2;
import com.oblato.R;
import com.oblato.app.base.BaseActivity;
import com.oblato.app.util.DividerItemDecoration;
import com.oblato.data.dao.WaterPhotoData;
import com.oblato.data.dao.WatermarkPhotoDatabaseManager;
import com.oblato.data.mode.camera.WaterUploadSection;
import com.oblato.databinding.ActivityWaterUploadRecordBinding;
import com.oblato.ui.activity.camera.controller.WaterUploadManager;
import com.oblato.ui.adapter.camera.WaterUploadAdapter;
import com.oblato.viewmodel.request.CameraViewModel;

import listener.ConfirmListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import network.NetworkStateEvent;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 带水印照片列表
 */
public class WaterUploadRecordActivity extends BaseActivity<CameraViewModel, ActivityWaterUploadRecordBinding> {

    public WaterUploadAdapter adapter;
    public static final int NONE_VALUE = 0;
    /**
     * Created once in initView. This activity also changes its pendingQueue and busy flag
     * directly.
     */
    public WaterUploadManager uploadManager;

    @Override
    public final void initView(@Nullable Bundle savedInstanceState) {
        toolbar.setTitle("上传记录");
        binding.bottomButtonLayout.secondTextView.setText("全部删除");
        binding.bottomButtonLayout.firstTextView.setText("全部重试");
        adapter = new WaterUploadAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(TipViewFactory.createTipView("暂无上传记录"));
        refreshList();
        // This guard keeps an existing manager and its queue if initView runs again.
        if (uploadManager == null) {
            uploadManager = new WaterUploadManager(this);
            // All four callbacks ignore their argument and rebuild the list from the database.
            uploadManager.completeCallback = () -> refreshList();
            uploadManager.errorCallback = v -> refreshList();
            uploadManager.successCallback = v -> refreshList();
            uploadManager.progressCallback = v -> refreshList();
        }
        // Must run after the manager is created, because enqueueRecords uses uploadManager.
        enqueueRecords();
    }

    @Override
    public final void initListener() {
        // Handles clicks on child views inside list rows: tv_result retries one record and
        // tv_waiting asks to delete it.
        adapter.g = new OnItemChildClickListener() {
            @Override
            public final void onItemChildClick(@NonNull View view, int position) {
                int id = view.getId();
                if (id == R.id.tv_result) {
                    // position indexes the adapter's section list, which also holds header rows. A
                    // tv_result click comes from a data row, whose object is a WaterPhotoData.
                    WaterPhotoData data = (WaterPhotoData) ((WaterUploadSection) adapter.a.get(position)).getObject();
                    // uploadNext is called only when the manager is not busy, so an upload already
                    // running is left as it is.
                    uploadManager.pendingQueue.add(data);
                    if (!uploadManager.busy) {
                        uploadManager.uploadNext();
                    }
                    // With status 0, the record moves from the failed section to the
                    // uploading/pending section on the next refresh.
                    data.setUpload_status(0);
                    data.setRequestMsg("");
                    WatermarkPhotoDatabaseManager.getInstance(WaterUploadRecordActivity.this).updateWaterPhoto(data);
                    refreshList();
                } else if (id == R.id.tv_waiting) {
                    // DeleteWaterPhotoListener deletes the record at the clicked position, and
                    // only after the user confirms.
                    AppHelper.showConfirmPopup(WaterUploadRecordActivity.this, "删除", "是否删除该条上传记录？", "取消", "确定", null, new DeleteWaterPhotoListener(WaterUploadRecordActivity.this,position));
                }
            }
        };
        binding.bottomButtonLayout.firstTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                AppHelper.showConfirmPopup(WaterUploadRecordActivity.this, "重试", "是否重试现上传失败的记录？", "取消", "确定", null, new ConfirmListener() {
                    @Override
                    public final void onConfirm() {
                        List<WaterPhotoData> list = WatermarkPhotoDatabaseManager.getInstance(WaterUploadRecordActivity.this).queryAll();
                        for (WaterPhotoData data : list) {
                            // Only failed records (status 2) are retried. Each one is queued,
                            // reset to 0 with an empty message, and saved.
                            if (2 == data.getUpload_status()) {
                                uploadManager.pendingQueue.add(data);
                                if (!uploadManager.busy) {
                                    uploadManager.uploadNext();
                                }
                                data.setUpload_status(0);
                                data.setRequestMsg("");
                                WatermarkPhotoDatabaseManager.getInstance(WaterUploadRecordActivity.this).updateWaterPhoto(data);
                                refreshList();
                            }
                        }
                        // Refreshes again so the list is redrawn even when no record had failed.
                        refreshList();
                    }
                });
            }
        });
        binding.bottomButtonLayout.secondTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                AppHelper.showConfirmPopup(WaterUploadRecordActivity.this, "删除", "是否删除全部的上传记录？", "取消", "确定", null, new ConfirmListener() {
                    @Override
                    public final void onConfirm() {
                        // Clears busy and the pending queue before wiping the table, so no queued
                        // record points to a deleted row.
                        uploadManager.busy = false;
                        LinkedList queue = uploadManager.pendingQueue;
                        if (queue != null) {
                            queue.clear();
                        }
                        WatermarkPhotoDatabaseManager.getInstance(WaterUploadRecordActivity.this).deleteAll(WaterPhotoData.class);
                        refreshList();
                    }
                });
            }
        });
    }

    @Override
    public final void onNetworkStateChanged(@NonNull NetworkStateEvent state) {
        // Only a change to connected queues records. Losing the connection does nothing here.
        if (state.isConnected()) {
            enqueueRecords();
        }
    }

    /**
     * Queues every stored record with status 0 or 1. With no network it only clears busy and
     * returns, leaving pendingQueue as it is.
     */
    public final void enqueueRecords() {
        if (!ActivityStack.isNetworkConnected(WaterUploadRecordActivity.this)){
            l_2.b("没网络，不执行任务");
            uploadManager.busy = false;
            return;
        }
       List<WaterPhotoData>  list = WatermarkPhotoDatabaseManager.getInstance(WaterUploadRecordActivity.this).queryAll();
        for (WaterPhotoData data : list) {
            // Failed records (status 2) wait for a manual retry. The queue is not checked for an
            // existing entry, so another call adds the same record again.
            if (data.getUpload_status() == 0 || data.getUpload_status() == 1) {
                uploadManager.pendingQueue.add(data);
                if (!uploadManager.busy) {
                    uploadManager.uploadNext();
                }
            }
        }
        // This runs once after the loop whether or not anything was queued and whether or not the
        // manager is busy.
        uploadManager.uploadNext();
    }

    public final boolean isFullscreenEnabled() {
        return true;
    }

    /**
     * Rebuilds the whole list from the table. Status 2 goes under the failed header, and every
     * other status goes under the uploading/pending header. A group with no records gets no
     * header. For example, statuses 2, 0, 2 in that order give: failed header, first record, third
     * record, pending header, second record.
     */
    public final void refreshList() {
        List<WaterPhotoData>  list = WatermarkPhotoDatabaseManager.getInstance(this).queryAll();
        List<WaterUploadSection> sectionList = new ArrayList<>();
        ArrayList<WaterPhotoData> uploadingOrPending = new ArrayList<>();
        ArrayList<WaterPhotoData> uploadFailedList = new ArrayList<>();
        for (WaterPhotoData data : list) {
            if (2 == data.getUpload_status()) {
                uploadFailedList.add(data);
            } else {
                uploadingOrPending.add(data);
            }
        }
        if (uploadFailedList.size() > 0) {
            sectionList.add(new WaterUploadSection(true, "上传失败"));
            for (WaterPhotoData data : uploadFailedList) {
                sectionList.add(new WaterUploadSection(false, data));
            }
        }
        if (uploadingOrPending.size() > 0) {
            sectionList.add(new WaterUploadSection(true, "上传中/待上传"));
            for (WaterPhotoData data : uploadingOrPending) {
                sectionList.add(new WaterUploadSection(false, data));
            }
        }
        // With no records the adapter shows the empty view set in initView.
        adapter.setList(sectionList);
    }
}
