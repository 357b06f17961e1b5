/*
 * Lists locally stored items that still wait for upload, in four tabs: clock-in photos, clock-in
 * applications, act_type 3 photos and patrols. It drives their upload through three shared
 * controller instances. onViewCreated either reads the tab argument or picks the first non-empty
 * tab, then wires the adapters and tab listeners and schedules the first tab selection, which may
 * start an automatic retry-all. Every redraw goes through refreshList, which re-queries the
 * databases, rewrites the tab counts and may trigger the one-shot auto upload. Controller
 * callbacks update single rows or rebuild the list. A main-thread heartbeat records pending counts
 * every minute until onDestroyView stops, clears and releases everything.
 */
package com.oblato.ui.fragment.camera;

import util.ToastUtil;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.oblato.R;
import com.oblato.app.event.manager.EventLogger;
import com.oblato.app.event.manager.EventRecordManager;
import com.oblato.app.util.DividerItemDecoration;
import com.oblato.data.dao.OfflineClockInApproveData;
import com.oblato.data.dao.OfflineClockInApproveDataDatabaseManager;
import com.oblato.data.dao.PatrolData;
import com.oblato.data.dao.PatrolDataDatabaseManager;
import com.oblato.data.dao.WaterPhotoData;
import com.oblato.data.dao.WatermarkPhotoDatabaseManager;
import com.oblato.data.mode.camera.WaterUploadSection;
import com.oblato.databinding.FragmentWaterUploadUploadingBinding;
import com.oblato.ui.activity.camera.camerax.network.RetryDialog;
import com.oblato.ui.adapter.camera.OfflineClockInApproveAdapter;
import com.oblato.ui.adapter.camera.PatrolAdapter;
import com.oblato.ui.adapter.camera.WaterUploadAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;

import app.ui.popup.AppHelper;

import java.util.ArrayList;
import java.util.List;

import app.util.ActivityStack;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import network.NetworkStateEvent;

import listener.ConfirmListener;
import app.ui.popup.TipViewFactory;

import upload.ClockInUploadController;
import w4.PatrolUploadManager;
import com.oblato.ui.activity.camera.controller.WaterUploadManager;

/**
 * Pending-upload screen with tabs for clock-in photos, clock-in applications, photos and patrols.
 * Photo upload_status: 0 pending, 1 uploading, 2 failed, 3 uploaded.
 */
public class WaterUploadUploadingFragment extends Fragment {
    /**
     * How long a row just marked uploaded (status 3) stays on screen before
     * removeUploadedWaterPhoto takes it out.
     */
    private static final long RETRY_FEEDBACK_DELAY_MS = 850L;
    /**
     * 60 × 1000 = 60000 ms between heartbeat records, and also the delay before the first one.
     */
    private static final long HEARTBEAT_INTERVAL_MS = 60L * 1000L;
    /**
     * Tab positions must match the order in which setupTabsAndListeners adds the tabs, because
     * selectTab and updateTabTitles look tabs up by these indexes.
     */
    private static final int TAB_CLOCK_IN = 0;
    private static final int TAB_CLOCK_IN_APPROVE = 1;
    private static final int TAB_WATER = 2;
    private static final int TAB_PATROL = 3;
    public FragmentWaterUploadUploadingBinding binding;
    public WaterUploadAdapter waterUploadAdapter;
    public OfflineClockInApproveAdapter clockInApproveAdapter;
    public PatrolAdapter patrolAdapter;
    public WaterUploadManager waterUploadController;
    public ClockInUploadController clockInUploadController;
    public PatrolUploadManager patrolUploadController;
    /**
     * Decides which adapter is shown, which list refreshList builds and which queue the retry
     * actions fill.
     */
    public int currentTab = TAB_CLOCK_IN;
    public int initialTab = TAB_CLOCK_IN;
    /**
     * True when the caller passed a tab or readArguments picked one automatically; only then is
     * the first selection delayed and tryAutoUpload allowed to start an upload.
     */
    public boolean hasTabArgument = false;
    /**
     * Makes the automatic upload run at most once per view, since tryAutoUpload is reached from
     * every refreshList.
     */
    public boolean autoUploadScheduled = false;
    /**
     * Marks a tab chosen by findAutoSelectTab; that path uses the toast-and-delay upload and makes
     * tryAutoUpload return early.
     */
    public boolean tabAutoSelected = false;
    /**
     * Set when a queue is started and cleared by finish callbacks, by the two state checks once
     * nothing is left, and on release; the heartbeat reports it.
     */
    public boolean uploading = false;
    /**
     * Created in onViewCreated on the main looper. It carries the heartbeat, the delayed auto
     * upload and the delayed row removals, all of which releaseUploadControllers cancels at once.
     */
    public Handler handler;
    @Nullable
    public Runnable heartbeatRunnable;
    @Nullable
    public UploadCountListener countListener;
    public TabLayout tabLayout;
    @Nullable
    public RetryDialog retryDialog;
    /**
     * Any local broadcast with the patrol hide action makes the lists be read again; it is
     * registered in onViewCreated and unregistered in onDestroyView.
     */
    public final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshList();
        }
    };
    /**
     * Re-aligns only when the width really changed and is positive, so the requestLayout issued by
     * alignTabWidths does not start another alignment on a same-width pass.
     */
    public final View.OnLayoutChangeListener tabLayoutChangeListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            int newW = right - left;
            int oldW = oldRight - oldLeft;
            if (newW != oldW && newW > 0) {
                alignTabWidths();
            }
        }
    };

    /**
     * Receives the four counts each time updateTabTitles recounts, in tab order.
     */
    public interface UploadCountListener {
        void onCountsChanged(int clockInCount, int clockInApproveCount, int waterCount, int patrolCount);
    }

    /**
     * Arguments are attached only when given; readArguments treats a missing bundle like a missing
     * tab key.
     */
    public static WaterUploadUploadingFragment newInstance(@Nullable Bundle arguments) {
        WaterUploadUploadingFragment fragment = new WaterUploadUploadingFragment();
        if (arguments != null) {
            fragment.setArguments(arguments);
        }
        return fragment;
    }

    /**
     * A clock-in photo has act_type 1 or 2 and an empty working-circle uuid; any photo with a uuid
     * falls into no tab here.
     */
    public final boolean isClockInWaterPhoto(@Nullable WaterPhotoData photo) {
        if (photo == null) {
            return false;
        }
        int actType = photo.getAct_type();
        return (actType == 1 || actType == 2) && TextUtils.isEmpty(photo.getWorking_circle_uuid());
    }

    /**
     * The photo tab takes act_type 3 with an empty working-circle uuid, so act_type 3 with a uuid
     * is left out of every count and list.
     */
    public final boolean isPatrolWaterPhoto(@Nullable WaterPhotoData photo) {
        if (photo == null) {
            return false;
        }
        return photo.getAct_type() == 3 && TextUtils.isEmpty(photo.getWorking_circle_uuid());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_water_upload_uploading, container, false);
        return binding.getRoot();
    }

    /**
     * Teardown order: the heartbeat stops first so no query runs against a dead view. Unregister
     * errors are swallowed. The layout listener is removed, then controller release also drops
     * every pending handler post, and the binding is nulled last.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopHeartbeat();
        try {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(refreshReceiver);
        } catch (Exception ignored) {
        }
        if (tabLayout != null) {
            tabLayout.removeOnLayoutChangeListener(tabLayoutChangeListener);
            tabLayout = null;
        }
        countListener = null;
        releaseUploadControllers();
        binding = null;
    }

    /**
     * readArguments must run before scheduleTabSelection, which reads hasTabArgument and
     * initialTab. The adapters must exist before setupTabsAndListeners attaches item listeners,
     * and the handler must exist before startHeartbeat.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        readArguments();
        handler = new Handler(Looper.getMainLooper());
        waterUploadAdapter = new WaterUploadAdapter();
        clockInApproveAdapter = new OfflineClockInApproveAdapter();
        patrolAdapter = new PatrolAdapter();
        binding.uploadList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.uploadList.addItemDecoration(new DividerItemDecoration(requireContext()));
        // The photo adapter is attached first, which matches the default currentTab of
        // TAB_CLOCK_IN, since the clock-in and photo tabs share it.
        binding.uploadList.setAdapter(waterUploadAdapter);
        waterUploadAdapter.setEmptyView(TipViewFactory.createTipView("暂无上传记录"));
        clockInApproveAdapter.setEmptyView(TipViewFactory.createTipView("暂无上传记录"));
        patrolAdapter.setEmptyView(TipViewFactory.createTipView("暂无上传记录"));
        tabLayout = binding.uploadTabs;
        setupTabsAndListeners();
        // The immediate branch only reads the databases, and the delayed branch runs after
        // initUploadControllers below, so controllers are in place before any upload is started.
        scheduleTabSelection();
        initUploadControllers();
        binding.bottomButtonLayout.firstTextView.setText("测网速");
        binding.bottomButtonLayout.firstTextView.setOnClickListener(v -> onSpeedTestClick(v));
        binding.bottomButtonLayout.secondTextView.setText("全部重试");
        binding.bottomButtonLayout.secondTextView.setOnClickListener(v -> onRetryAllClick(v));
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(
                refreshReceiver,
                new IntentFilter("com.oblato.patrol.ACTION_HIDE_WORK_PATROL_UPLOADING_UI")
        );
        startHeartbeat();
    }

    private void onSpeedTestClick(View v) {
        showRetryDialog();
    }

    private void onRetryAllClick(View v) {
        retryAllPendingForTab();
    }

    /**
     * The runnable re-posts itself after each beat while a handler exists. Stopping first keeps
     * two chains from running at once if this is called again.
     */
    public final void startHeartbeat() {
        stopHeartbeat();
        heartbeatRunnable = new Runnable() {
            @Override
            public void run() {
                sendPendingUploadHeartbeat();
                if (handler != null) {
                    handler.postDelayed(this, HEARTBEAT_INTERVAL_MS);
                }
            }
        };
        handler.postDelayed(heartbeatRunnable, HEARTBEAT_INTERVAL_MS);
    }

    /**
     * Removes the pending beat and drops the reference, so startHeartbeat always begins a fresh
     * chain.
     */
    public final void stopHeartbeat() {
        if (handler != null && heartbeatRunnable != null) {
            handler.removeCallbacks(heartbeatRunnable);
        }
        heartbeatRunnable = null;
    }

    /**
     * tab_index may be an Integer or a numeric String, clamped to 0..3; for example "7" becomes 3
     * (patrol), -2 becomes 0 and "abc" becomes 0. Without the key, the databases are scanned; -1
     * leaves hasTabArgument false, so the first tab opens with no auto upload.
     */
    public final void readArguments() {
        Bundle args = getArguments();
        if (args != null && args.containsKey("tab_index")) {
            hasTabArgument = true;
            Object value = args.get("tab_index");
            int tabIndex;
            if (value instanceof Integer) {
                tabIndex = (Integer) value;
            } else if (value instanceof String && !TextUtils.isEmpty((String) value)) {
                try {
                    tabIndex = Integer.parseInt((String) value);
                } catch (NumberFormatException ignored) {
                    tabIndex = TAB_CLOCK_IN;
                }
            } else {
                tabIndex = TAB_CLOCK_IN;
            }
            if (tabIndex < 0) {
                tabIndex = TAB_CLOCK_IN;
            }
            if (tabIndex > TAB_PATROL) {
                tabIndex = TAB_PATROL;
            }
            initialTab = tabIndex;
            return;
        }
        // No tab given: open the first tab that has data and upload it automatically
        int autoTab = findAutoSelectTab();
        if (autoTab != -1) {
            hasTabArgument = true;
            initialTab = autoTab;
            tabAutoSelected = true;
        }
    }

    /**
     * The selection is posted to the handler after 300 ms, so it runs after onViewCreated has
     * finished and the upload controllers are registered.
     */
    public final void scheduleTabSelection() {
        if (hasTabArgument) {
            handler.postDelayed(() -> selectInitialTabAndAutoUpload(), 300);
        } else {
            selectTab(TAB_CLOCK_IN);
            refreshList();
        }
    }

    /**
     * An auto-picked tab shows a toast and runs retry-all 2000 ms later on the handler. A
     * caller-given tab goes through tryAutoUpload, which uploads only if that tab has items.
     */
    private void selectInitialTabAndAutoUpload() {
        selectTab(initialTab);
        if (tabAutoSelected) {
            ToastUtil.show("即将为您自动上传当前界面下的数据");
            autoUploadScheduled = true;
            handler.postDelayed(() -> retryAllPendingForTab(), 2000);
        } else {
            tryAutoUpload();
        }
    }

    /**
     * Titles start with zero counts, and updateTabTitles rewrites them once the databases are
     * read. Item listeners read the clicked row from the adapter data by position.
     */
    public final void setupTabsAndListeners() {
        tabLayout.removeAllTabs();
        tabLayout.addTab(tabLayout.newTab().setText("打卡(0)"));
        tabLayout.addTab(tabLayout.newTab().setText("打卡申请(0)"));
        tabLayout.addTab(tabLayout.newTab().setText("照片(0)"));
        tabLayout.addTab(tabLayout.newTab().setText("巡检(0)"));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        waterUploadAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull View view, int position) {
                int viewId = view.getId();
                if (viewId == R.id.tv_result) {
                    // Rows of the sectioned photo list wrap a WaterPhotoData; only item rows carry
                    // the retry and delete views, so the cast is applied to item rows.
                    retryWaterPhoto((WaterPhotoData) ((WaterUploadSection) waterUploadAdapter.getData().get(position)).getObject());
                } else if (viewId == R.id.tv_waiting) {
                    WaterPhotoData photo = (WaterPhotoData) ((WaterUploadSection) waterUploadAdapter.getData().get(position)).getObject();
                    AppHelper.showConfirmPopup(
                            requireActivity(),
                            "删除",
                            "是否删除该条上传记录？",
                            "取消",
                            "确定",
                            null,
                            new ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // Deletion goes straight to the database, and refreshList then
                                    // rebuilds the list and the tab counts from it.
                                    WatermarkPhotoDatabaseManager.getInstance(requireContext()).deleteWaterPhoto(photo);
                                    refreshList();
                                }
                            }
                    );
                }
            }
        });
        clockInApproveAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull View view, int position) {
                // The application and patrol listeners capture the item at click time, so
                // confirming deletes exactly the row that was tapped.
                OfflineClockInApproveData item = clockInApproveAdapter.getData().get(position);
                int viewId = view.getId();
                if (viewId == R.id.tv_retry) {
                    retryClockInApprove(item);
                } else if (viewId == R.id.tv_delete) {
                    AppHelper.showConfirmPopup(
                            requireActivity(),
                            "删除",
                            "是否删除该条上传记录？",
                            "取消",
                            "确定",
                            null,
                            new ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    OfflineClockInApproveDataDatabaseManager.getInstance(requireContext()).deleteOfflineClockInApproveData(item);
                                    refreshList();
                                }
                            }
                    );
                }
            }
        });
        patrolAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull View view, int position) {
                PatrolData item = patrolAdapter.getData().get(position);
                int viewId = view.getId();
                if (viewId == R.id.tv_retry) {
                    retryPatrol(item);
                } else if (viewId == R.id.tv_delete) {
                    AppHelper.showConfirmPopup(
                            requireActivity(),
                            "删除",
                            "是否删除该条上传记录？",
                            "取消",
                            "确定",
                            null,
                            new ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    PatrolDataDatabaseManager.getInstance(requireContext()).deletePatrolData(item);
                                    refreshList();
                                }
                            }
                    );
                }
            }
        });
        tabLayout.addOnLayoutChangeListener(tabLayoutChangeListener);
        tabLayout.post(() -> alignTabWidths());
    }

    /**
     * tab.select() fires onTabSelected when the tab changes, which calls selectTab again. That
     * second call finds the tab already selected, so only the no-op reselect callback runs and the
     * recursion stops after one level.
     */
    public final void selectTab(int position) {
        currentTab = position;
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        if (tab != null) {
            tab.select();
        }
        // The clock-in and photo tabs share waterUploadAdapter; showWaterPhotoList filters its
        // rows by currentTab.
        if (position == TAB_CLOCK_IN_APPROVE) {
            binding.uploadList.setAdapter(clockInApproveAdapter);
        } else if (position == TAB_PATROL) {
            binding.uploadList.setAdapter(patrolAdapter);
        } else if (position == TAB_WATER) {
            binding.uploadList.setAdapter(waterUploadAdapter);
        } else {
            binding.uploadList.setAdapter(waterUploadAdapter);
        }
        refreshList();
    }

    /**
     * Each controller is a shared instance from getInstance, and the listeners set here call back
     * into this fragment. The null checks wire each one once per view; releaseUploadControllers
     * nulls them so a new view wires them again. Clock-in failures rebuild the list and the
     * uploading flag.
     */
    public final void initUploadControllers() {
        if (waterUploadController == null) {
            waterUploadController = new WaterUploadManager(requireContext());
            waterUploadController.completeCallback = () -> onWaterUploadFinished();
            waterUploadController.errorCallback = message -> onWaterUploadFailed(waterUploadController.current, message);
            waterUploadController.successCallback = photo -> onWaterUploadSucceeded(photo);
            waterUploadController.progressCallback = progress -> onWaterUploadProgress(waterUploadController.current, progress);
        }
        if (clockInUploadController == null) {
            clockInUploadController = ClockInUploadController.getInstance(requireContext());
            clockInUploadController.setOnCompleteListener(() -> onWaterUploadStopped());
            clockInUploadController.setOnApprovalIgnored((item, retryCount) -> { refreshList(); updateClockInUploadingState(); });
            clockInUploadController.setOnClockInApproved(item -> onClockInApproveSucceeded(item));
            clockInUploadController.setOnUploadState((hasPending, count) -> onClockInApproveProgress(clockInUploadController.current, count));
        }
        if (patrolUploadController == null) {
            patrolUploadController = PatrolUploadManager.getInstance(requireContext());
            patrolUploadController.setOnFinishListener(() -> onPatrolUploadFinished());
            patrolUploadController.setOnFailListener((item, message) -> onPatrolUploadFailed(item, message));
            patrolUploadController.setOnSuccessListener(item -> onPatrolUploadSucceeded(item));
        }
    }

    /**
     * The photo queue has ended: clear the flag and rebuild from the database so finished or
     * failed rows show their stored state.
     */
    private void onWaterUploadFinished() {
        uploading = false;
        refreshList();
    }

    private void onWaterUploadStopped() {
        uploading = false;
        refreshList();
    }

    /**
     * Progress changes only the matching row, found by id, with no database query, so frequent
     * reports stay cheap.
     */
    private void onWaterUploadProgress(WaterPhotoData photoData, int progress) {
        if (photoData == null || photoData.getId() == null || waterUploadAdapter == null) {
            return;
        }
        waterUploadAdapter.setUploadProgressById(photoData.getId(), progress);
    }

    /**
     * Success marks the row uploaded (status 3) in place and removes it 850 ms later; without a
     * usable id only the counts are refreshed. updateWaterUploadingState then clears uploading if
     * no photo is left unfinished.
     */
    private void onWaterUploadSucceeded(WaterPhotoData photoData) {
        if (photoData != null && photoData.getId() != null && waterUploadAdapter != null) {
            waterUploadAdapter.setUploadStatusById(photoData.getId(), 3, null);
            // Keep the finished item visible briefly before removing it
            handler.postDelayed(() -> removeUploadedWaterPhoto(photoData), RETRY_FEEDBACK_DELAY_MS);
        } else {
            updateTabTitles();
        }
        updateWaterUploadingState();
    }

    /**
     * Failure marks the row failed (status 2) with the given message and recounts. The toast shows
     * the photo's own stored request message, not the message argument.
     */
    private void onWaterUploadFailed(WaterPhotoData photoData, String message) {
        if (photoData != null && photoData.getId() != null && waterUploadAdapter != null) {
            waterUploadAdapter.setUploadStatusById(photoData.getId(), 2, message);
        }
        updateTabTitles();
        updateWaterUploadingState();
        showWaterPhotoMessage(photoData);
    }

    /**
     * Removal is done by id, so rows that shifted during the 850 ms delay do not matter.
     */
    private void removeUploadedWaterPhoto(WaterPhotoData photoData) {
        if (waterUploadAdapter == null || photoData.getId() == null) {
            return;
        }
        waterUploadAdapter.removeItemById(photoData.getId());
        updateTabTitles();
    }

    /**
     * Each progress report re-reads every list and recount instead of updating one row.
     */
    private void onClockInApproveProgress(OfflineClockInApproveData item, int status) {
        refreshList();
    }

    private void onClockInApproveSucceeded(OfflineClockInApproveData item) {
        refreshList();
        updateClockInUploadingState();
    }

    private void onPatrolUploadFinished() {
        uploading = false;
        refreshList();
    }

    private void onPatrolUploadFailed(PatrolData item, String message) {
        refreshList();
    }

    private void onPatrolUploadSucceeded(PatrolData item) {
        refreshList();
    }

    /**
     * Reached from every refreshList. It runs only for a caller-given tab that has items, and only
     * once, because autoUploadScheduled is set before posting. Posting to the list lets the
     * current refresh finish first; the retry's own refreshList then returns here with the flag
     * already set.
     */
    public final void tryAutoUpload() {
        if (tabAutoSelected) {
            return;
        }
        if (hasTabArgument && !autoUploadScheduled && hasItemsForTab(currentTab)) {
            autoUploadScheduled = true;
            binding.uploadList.post(() -> retryAllPendingForTab());
        }
    }

    /**
     * Returns early when the current tab has nothing retryable. Logging errors are swallowed so
     * they cannot block the upload. The application and patrol tabs use their own retry-all paths.
     */
    public final void retryAllPendingForTab() {
        if (!hasRetryableItems(currentTab)) {
            return;
        }
        try {
            EventRecordManager.getInstance().recordPendingUploadAction(
                    "loc_all_retry",
                    "tab=" + currentTab
            );
            EventLogger.logEvent("待传页重试");
        } catch (Exception ignored) {
        }
        if (currentTab == TAB_CLOCK_IN_APPROVE) {
            retryAllClockInApproves();
        } else if (currentTab == TAB_PATROL) {
            retryAllPatrols();
        } else {
            if (!ActivityStack.INSTANCE.isNetworkConnected(requireContext())) {
                ToastUtil.show("当前没网络，请检查网络");
                return;
            }
            if (waterUploadController != null) {
                // The queue is stopped and cleared before re-enqueueing, so a photo already queued
                // is not queued twice.
                waterUploadController.pendingQueue.clear();
            }
            // Photos are enqueued in the grouped, ordered query order, and only those belonging to
            // the current tab and not yet uploaded.
            List<WaterPhotoData> photoList = WatermarkPhotoDatabaseManager.getInstance(requireContext()).queryAll();
            for (WaterPhotoData photoData : photoList) {
                if (!isWaterPhotoRetryable(photoData)) {
                    continue;
                }
                if (waterUploadController.busy && waterUploadController.current != null
                        && photoData.getId() != null
                        && photoData.getId().equals(waterUploadController.current.getId())) {
                    continue;
                }
                // The reset status is saved before enqueueing, so the database and the queue agree
                // that the photo is pending (status 0).
                resetWaterPhotoStatus(photoData);
                WatermarkPhotoDatabaseManager.getInstance(requireContext()).updateWaterPhoto(photoData);
                waterUploadController.pendingQueue.add(photoData);
            }
            if (!waterUploadController.busy) waterUploadController.uploadNext();
            uploading = true;
            refreshList();
        }
    }

    /**
     * Tab filter first, then status: 0, 1 and 2 pass, which is everything except uploaded (3). For
     * example, a photo stuck at status 1 is queued again.
     */
    public final boolean isWaterPhotoRetryable(@NonNull WaterPhotoData photoData) {
        if (currentTab == TAB_WATER && !isPatrolWaterPhoto(photoData)) {
            return false;
        }
        if (currentTab == TAB_CLOCK_IN && !isClockInWaterPhoto(photoData)) {
            return false;
        }
        return photoData.getUpload_status() == 2
                || photoData.getUpload_status() == 1
                || photoData.getUpload_status() == 0;
    }

    /**
     * Sets pending (status 0) so the photo enters the pending section and the upload queue again.
     */
    public final void resetWaterPhotoStatus(@NonNull WaterPhotoData photoData) {
        photoData.setUpload_status(0);
        // The offline clock-in notice is kept, any other message is cleared
        if (!"离线打卡成功，等待网络后自动上传".equals(photoData.getRequestMsg())) {
            photoData.setRequestMsg("");
        }
    }

    /**
     * Without network, a running queue is stopped and a toast is shown. Otherwise the queue is
     * stopped and cleared, every application is enqueued, and retry counts above zero are reset
     * and saved first; a count of 3, for example, is stored as 0 before enqueueing.
     */
    public final void retryAllClockInApproves() {
        if (!ActivityStack.INSTANCE.isNetworkConnected(requireContext())) {
            if (clockInUploadController != null) {
                clockInUploadController.cancel();
            }
            ToastUtil.show("当前没网络，请检查网络");
            return;
        }
        if (clockInUploadController != null) {
            clockInUploadController.cancel();
        }
        List<OfflineClockInApproveData> itemList = OfflineClockInApproveDataDatabaseManager.getInstance(requireContext()).queryAll();
        for (OfflineClockInApproveData item : itemList) {
            if (item.getRetryCount() > 0) {
                item.setRetryCount(0);
                OfflineClockInApproveDataDatabaseManager.getInstance(requireContext()).updateOfflineClockInApproveData(item);
            }
            clockInUploadController.add(item);
        }
        clockInUploadController.start();
        uploading = true;
        refreshList();
    }

    /**
     * Works like the application retry-all, but also clears the request message of items whose
     * retry count was above zero. A null query result is treated as empty, so start runs on an
     * empty queue.
     */
    public final void retryAllPatrols() {
        if (patrolUploadController == null) {
            patrolUploadController = PatrolUploadManager.getInstance(requireContext());
        }
        if (!ActivityStack.INSTANCE.isNetworkConnected(requireContext())) {
            patrolUploadController.stop();
            ToastUtil.show("当前没网络，请检查网络");
            return;
        }
        patrolUploadController.stop();
        patrolUploadController.clearQueue();
        List<PatrolData> itemList = PatrolDataDatabaseManager.getInstance(requireContext()).queryAll();
        if (itemList == null) {
            itemList = new ArrayList<>();
        }
        for (PatrolData item : itemList) {
            if (item.getRetry_count() > 0) {
                item.setRetry_count(0);
                item.setRequest_msg("");
                PatrolDataDatabaseManager.getInstance(requireContext()).updatePatrolData(item);
            }
            patrolUploadController.enqueue(item);
        }
        patrolUploadController.start();
        uploading = true;
        refreshList();
    }

    /**
     * Checks applications first, then clock-in photos, photos and patrols, returning the first tab
     * with items, or -1 when none has any.
     */
    public final int findAutoSelectTab() {
        if (hasItemsForTab(TAB_CLOCK_IN_APPROVE)) {
            return TAB_CLOCK_IN_APPROVE;
        }
        if (hasItemsForTab(TAB_CLOCK_IN)) {
            return TAB_CLOCK_IN;
        }
        if (hasItemsForTab(TAB_WATER)) {
            return TAB_WATER;
        }
        if (hasItemsForTab(TAB_PATROL)) {
            return TAB_PATROL;
        }
        return -1;
    }

    /**
     * Applications count as retryable when any item has a retry count of 0 or more, and patrols
     * when the list is not empty. The photo tabs need any photo belonging to the tab, whatever its
     * upload status.
     */
    public final boolean hasRetryableItems(int tabIndex) {
        if (tabIndex == TAB_CLOCK_IN_APPROVE) {
            List<OfflineClockInApproveData> itemList = OfflineClockInApproveDataDatabaseManager.getInstance(requireContext()).queryAll();
            if (itemList == null) {
                return false;
            }
            for (OfflineClockInApproveData item : itemList) {
                if (item.getRetryCount() >= 0) {
                    return true;
                }
            }
            return false;
        } else if (tabIndex == TAB_PATROL) {
            List<PatrolData> itemList = PatrolDataDatabaseManager.getInstance(requireContext()).queryAll();
            return itemList != null && !itemList.isEmpty();
        } else {
            List<WaterPhotoData> photoList = WatermarkPhotoDatabaseManager.getInstance(requireContext()).queryAll();
            for (WaterPhotoData photoData : photoList) {
                if (tabIndex == TAB_WATER && isPatrolWaterPhoto(photoData)) {
                    return true;
                }
                if (tabIndex == TAB_CLOCK_IN && isClockInWaterPhoto(photoData)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * The application and patrol tabs test for a non-empty list, and the clock-in and photo tabs
     * scan photos with isClockInWaterPhoto and isPatrolWaterPhoto.
     */
    public final boolean hasItemsForTab(int tabIndex) {
        if (tabIndex == TAB_CLOCK_IN_APPROVE) {
            List<OfflineClockInApproveData> itemList = OfflineClockInApproveDataDatabaseManager.getInstance(requireContext()).queryAll();
            return itemList != null && !itemList.isEmpty();
        } else if (tabIndex == TAB_PATROL) {
            List<PatrolData> itemList = PatrolDataDatabaseManager.getInstance(requireContext()).queryAll();
            return itemList != null && !itemList.isEmpty();
        }
        List<WaterPhotoData> photoList = WatermarkPhotoDatabaseManager.getInstance(requireContext()).queryAll();
        for (WaterPhotoData photoData : photoList) {
            if (tabIndex == TAB_WATER && isPatrolWaterPhoto(photoData)) {
                return true;
            }
            if (tabIndex == TAB_CLOCK_IN && isClockInWaterPhoto(photoData)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The network is checked first so nothing is queued while offline. The retry count is reset to
     * 0 and stored before the queue is started.
     */
    public final void retryClockInApprove(OfflineClockInApproveData item) {
        if (!ActivityStack.INSTANCE.isNetworkConnected(requireContext())) {
            ToastUtil.show("当前没网络，请检查网络");
            return;
        }
        uploading = true;
        clockInUploadController.add(item);
        item.setRetryCount(0);
        OfflineClockInApproveDataDatabaseManager.getInstance(requireContext()).updateOfflineClockInApproveData(item);
        clockInUploadController.start();
        refreshList();
    }

    /**
     * Resets the photo to pending, saves it and enqueues it, then updates only this row in place
     * instead of rebuilding the list.
     */
    public final void retryWaterPhoto(WaterPhotoData photoData) {
        resetWaterPhotoStatus(photoData);
        WatermarkPhotoDatabaseManager.getInstance(requireContext()).updateWaterPhoto(photoData);
        waterUploadController.pendingQueue.add(photoData);
        if (!waterUploadController.busy) waterUploadController.uploadNext();
        if (photoData.getId() != null && waterUploadAdapter != null) {
            waterUploadAdapter.setUploadStatusById(photoData.getId(), 0, photoData.getRequestMsg());
        }
    }

    /**
     * Gets the patrol controller if none is wired. The retry count and message are cleared and
     * stored before the item is enqueued and the queue started.
     */
    public final void retryPatrol(PatrolData item) {
        if (patrolUploadController == null) {
            patrolUploadController = PatrolUploadManager.getInstance(requireContext());
        }
        if (!ActivityStack.INSTANCE.isNetworkConnected(requireContext())) {
            ToastUtil.show("当前没网络，请检查网络");
            return;
        }
        uploading = true;
        item.setRetry_count(0);
        item.setRequest_msg("");
        PatrolDataDatabaseManager.getInstance(requireContext()).updatePatrolData(item);
        patrolUploadController.enqueue(item);
        patrolUploadController.start();
        refreshList();
    }

    /**
     * Counts come only from the databases, so photos are counted whatever their upload status
     * while they remain stored. Applications and patrols are counted by list size. Widths are
     * realigned after the text changes, and the listener gets the same four numbers.
     */
    public final void updateTabTitles() {
        if (tabLayout == null) {
            return;
        }
        List<WaterPhotoData> photoList = WatermarkPhotoDatabaseManager.getInstance(requireContext()).queryAll();
        int photoCount = 0;
        int clockInCount = 0;
        for (WaterPhotoData photoData : photoList) {
            if (isPatrolWaterPhoto(photoData)) {
                photoCount++;
            }
            if (isClockInWaterPhoto(photoData)) {
                clockInCount++;
            }
        }
        List<OfflineClockInApproveData> approveList = OfflineClockInApproveDataDatabaseManager.getInstance(requireContext()).queryAll();
        int clockInApproveCount = approveList != null ? approveList.size() : 0;
        List<PatrolData> patrolList = PatrolDataDatabaseManager.getInstance(requireContext()).queryAll();
        int patrolCount = patrolList != null ? patrolList.size() : 0;
        TabLayout.Tab clockInTab = tabLayout.getTabAt(TAB_CLOCK_IN);
        TabLayout.Tab approveTab = tabLayout.getTabAt(TAB_CLOCK_IN_APPROVE);
        TabLayout.Tab waterTab = tabLayout.getTabAt(TAB_WATER);
        TabLayout.Tab patrolTab = tabLayout.getTabAt(TAB_PATROL);
        if (clockInTab != null) {
            clockInTab.setText("打卡(" + clockInCount + ")");
        }
        if (approveTab != null) {
            approveTab.setText("打卡申请(" + clockInApproveCount + ")");
        }
        if (waterTab != null) {
            waterTab.setText("照片(" + photoCount + ")");
        }
        if (patrolTab != null) {
            patrolTab.setText("巡检(" + patrolCount + ")");
        }
        tabLayout.post(() -> alignTabWidths());
        if (countListener != null) {
            countListener.onCountsChanged(clockInCount, clockInApproveCount, photoCount, patrolCount);
        }
    }

    /**
     * The TabLayout's first child is the strip that holds the tab views. Until it has all of them
     * and the layout has a positive width, the method re-posts itself; isAdded stops this once
     * detached. For example, width 1080 with no padding and 4 tabs gives each tab a minimum width
     * of 270.
     */
    public final void alignTabWidths() {
        if (tabLayout == null || !isAdded()) {
            return;
        }
        int tabCount = tabLayout.getTabCount();
        if (tabCount <= 0) {
            return;
        }
        View firstChild = tabLayout.getChildAt(0);
        if (!(firstChild instanceof ViewGroup)) {
            return;
        }
        ViewGroup tabContainer = (ViewGroup) firstChild;
        if (tabContainer.getChildCount() < tabCount) {
            tabLayout.post(() -> alignTabWidths());
            return;
        }
        int availableWidth = tabLayout.getWidth() - tabLayout.getPaddingLeft() - tabLayout.getPaddingRight();
        if (availableWidth <= 0) {
            tabLayout.post(() -> alignTabWidths());
            return;
        }
        // Integer division drops the remainder: 1083 / 4 = 270, leaving 3 px unassigned.
        int equalWidth = availableWidth / tabCount;
        for (int i = 0; i < tabCount; i++) {
            View tabView = tabContainer.getChildAt(i);
            tabView.setMinimumWidth(equalWidth);
        }
        tabContainer.requestLayout();
    }

    /**
     * The clock-in and photo tabs both build the filtered photo list. The recount and the possible
     * auto upload follow every rebuild.
     */
    public final void refreshList() {
        if (currentTab == TAB_CLOCK_IN_APPROVE) {
            showClockInApproveList();
        } else if (currentTab == TAB_PATROL) {
            showPatrolList();
        } else if (currentTab == TAB_WATER) {
            showWaterPhotoList();
        } else {
            showWaterPhotoList();
        }
        updateTabTitles();
        tryAutoUpload();
    }

    /**
     * Uploaded photos (status 3) are skipped. The others are counted by tab and by status, and the
     * total is pending + processing + failed; for example, 2 + 1 + 1 = 4. Photos of other act
     * types count toward the status totals only. Errors are swallowed so the heartbeat runnable
     * still re-posts itself.
     */
    public final void sendPendingUploadHeartbeat() {
        try {
            if (getContext() == null) {
                return;
            }
            List<WaterPhotoData> photoList = WatermarkPhotoDatabaseManager.getInstance(requireContext()).queryAll();
            int clockInCount = 0;
            int waterCount = 0;
            int pendingCount = 0;
            int processingCount = 0;
            int failedCount = 0;
            String firstProcessingId = null;
            for (WaterPhotoData photoData : photoList) {
                if (photoData == null || photoData.getUpload_status() == 3) {
                    continue;
                }
                if (isClockInWaterPhoto(photoData)) {
                    clockInCount++;
                }
                if (isPatrolWaterPhoto(photoData)) {
                    waterCount++;
                }
                if (photoData.getUpload_status() == 0) {
                    pendingCount++;
                } else if (photoData.getUpload_status() == 1) {
                    processingCount++;
                    // Holds the id of the first photo with status 1 in query order, or null when
                    // none is uploading.
                    if (firstProcessingId == null && photoData.getId() != null) {
                        firstProcessingId = String.valueOf(photoData.getId());
                    }
                } else if (photoData.getUpload_status() == 2) {
                    failedCount++;
                }
            }
            List<OfflineClockInApproveData> approveList = OfflineClockInApproveDataDatabaseManager.getInstance(requireContext()).queryAll();
            int approveCount = approveList != null ? approveList.size() : 0;
            List<PatrolData> patrolList = PatrolDataDatabaseManager.getInstance(requireContext()).queryAll();
            int patrolCount = patrolList != null ? patrolList.size() : 0;
            EventRecordManager.getInstance().recordPendingUploadHeartbeat(
                    clockInCount,
                    approveCount,
                    waterCount,
                    patrolCount,
                    pendingCount,
                    processingCount,
                    failedCount,
                    uploading,
                    pendingCount + processingCount + failedCount,
                    firstProcessingId
            );
            EventLogger.logEvent("pending_upload_heartbeat");
        } catch (Exception ignored) {
        }
    }

    /**
     * Keeps the photos of the current tab and drops uploaded ones. Failed photos (2) come first
     * under their own header, then every other status under the pending header. A section with no
     * rows gets no header.
     */
    public final void showWaterPhotoList() {
        List<WaterPhotoData> photoList = WatermarkPhotoDatabaseManager.getInstance(requireContext()).queryAll();
        List<WaterUploadSection> sectionList = new ArrayList<>();
        List<WaterPhotoData> filteredList = new ArrayList<>();
        for (WaterPhotoData photoData : photoList) {
            if (currentTab == TAB_WATER && isPatrolWaterPhoto(photoData)) {
                filteredList.add(photoData);
            } else if (currentTab == TAB_CLOCK_IN && isClockInWaterPhoto(photoData)) {
                filteredList.add(photoData);
            }
        }
        List<WaterPhotoData> failedList = new ArrayList<>();
        List<WaterPhotoData> pendingList = new ArrayList<>();
        for (WaterPhotoData photoData : filteredList) {
            if (photoData.getUpload_status() == 3) {
                continue;
            } else if (2 == photoData.getUpload_status()) {
                failedList.add(photoData);
            } else {
                pendingList.add(photoData);
            }
        }
        if (!failedList.isEmpty()) {
            sectionList.add(new WaterUploadSection(true, "上传失败"));
            for (WaterPhotoData photoData : failedList) {
                sectionList.add(new WaterUploadSection(false, photoData));
            }
        }
        if (!pendingList.isEmpty()) {
            sectionList.add(new WaterUploadSection(true, "上传中/待上传"));
            for (WaterPhotoData photoData : pendingList) {
                sectionList.add(new WaterUploadSection(false, photoData));
            }
        }
        waterUploadAdapter.k0(new ArrayList<>(sectionList));
    }

    public final void showClockInApproveList() {
        List<OfflineClockInApproveData> itemList = OfflineClockInApproveDataDatabaseManager.getInstance(requireContext()).queryAll();
        clockInApproveAdapter.k0(itemList);
    }

    /**
     * A null query result becomes an empty list, so the adapter never receives null.
     */
    public final void showPatrolList() {
        List<PatrolData> itemList = PatrolDataDatabaseManager.getInstance(requireContext()).queryAll();
        if (itemList == null) {
            itemList = new ArrayList<>();
        }
        patrolAdapter.k0(itemList);
    }

    /**
     * Clears uploading only when every stored photo, across all tabs, has status 3; this check
     * never sets the flag.
     */
    public final void updateWaterUploadingState() {
        List<WaterPhotoData> photoList = WatermarkPhotoDatabaseManager.getInstance(requireContext()).queryAll();
        boolean hasUnfinished = false;
        for (WaterPhotoData photoData : photoList) {
            if (photoData.getUpload_status() != 3) {
                hasUnfinished = true;
                break;
            }
        }
        if (!hasUnfinished && uploading) {
            uploading = false;
        }
    }

    /**
     * Clears uploading when no application has a retry count of 0; for example, counts [1, 2]
     * clear it, while [0, 3] keep it set.
     */
    public final void updateClockInUploadingState() {
        List<OfflineClockInApproveData> itemList = OfflineClockInApproveDataDatabaseManager.getInstance(requireContext()).queryAll();
        boolean hasInit = false;
        for (OfflineClockInApproveData item : itemList) {
            if (item.getRetryCount() == 0) {
                hasInit = true;
                break;
            }
        }
        if (!hasInit && uploading) {
            uploading = false;
        }
    }

    /**
     * Each controller is stopped, its queue cleared, released and nulled, so initUploadControllers
     * fetches it again next time. removeCallbacksAndMessages(null) drops every pending post on the
     * handler, including the heartbeat, the delayed auto upload and the row removals.
     */
    public final void releaseUploadControllers() {
        if (waterUploadController != null) {
            waterUploadController.pendingQueue.clear();
            waterUploadController.completeCallback = null;
            waterUploadController.errorCallback = null;
            waterUploadController.successCallback = null;
            waterUploadController.progressCallback = null;
            waterUploadController = null;
        }
        if (clockInUploadController != null) {
            clockInUploadController.release();
            clockInUploadController = null;
        }
        if (patrolUploadController != null) {
            patrolUploadController.stop();
            patrolUploadController.clearQueue();
            patrolUploadController.release();
            patrolUploadController = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (retryDialog != null) {
            retryDialog.dismiss();
            retryDialog = null;
        }
        uploading = false;
    }

    /**
     * The dialog is built once and reused on later clicks until the controllers are released.
     */
    public final void showRetryDialog() {
        if (getActivity() == null) {
            return;
        }
        if (retryDialog == null) {
            retryDialog = new RetryDialog(
                    getActivity(),
                    RetryDialog.getDefaultConfig(getActivity()),
                    false,
                    "待传页重试"
            );
        }
        retryDialog.show();
    }

    public final void showWaterPhotoMessage(@Nullable WaterPhotoData photoData) {
        if (photoData == null) {
            return;
        }
        String message = photoData.getRequestMsg();
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.show(message);
        }
    }

    public void setCountListener(@Nullable UploadCountListener listener) {
        this.countListener = listener;
    }

    /**
     * Acts only on reconnect. The application and patrol tabs use their retry-all paths, and the
     * photo tabs use uploadAllWaterPhotos, which adds to the existing queue.
     */
    public void onNetworkStateChanged(@NonNull NetworkStateEvent event) {
        if (!event.isConnected()) {
            return;
        }
        if (currentTab == TAB_CLOCK_IN_APPROVE) {
            if (hasRetryableItems(TAB_CLOCK_IN_APPROVE)) {
                retryAllClockInApproves();
            }
        } else if (currentTab == TAB_PATROL) {
            if (hasRetryableItems(TAB_PATROL)) {
                retryAllPatrols();
            }
        } else if (hasRetryableItems(currentTab)) {
            uploadAllWaterPhotos();
        }
    }

    /**
     * Unlike retry-all, this neither stops nor clears the queue and keeps failed photos' status 2
     * and messages. Only photos stuck at status 1 are reset to 0 and saved, and the list is not
     * rebuilt here.
     */
    public final void uploadAllWaterPhotos() {
        if (!ActivityStack.INSTANCE.isNetworkConnected(requireContext())) {
            waterUploadController.pendingQueue.clear();
            ToastUtil.show("当前没网络，请检查网络");
            return;
        }
        List<WaterPhotoData> photoList = WatermarkPhotoDatabaseManager.getInstance(requireContext()).queryAll();
        for (WaterPhotoData photoData : photoList) {
            if (photoData.getUpload_status() == 3) {
                continue;
            }
            if (currentTab == TAB_WATER && !isPatrolWaterPhoto(photoData)) {
                continue;
            }
            if (currentTab == TAB_CLOCK_IN && !isClockInWaterPhoto(photoData)) {
                continue;
            }
            if (photoData.getUpload_status() == 1) {
                photoData.setUpload_status(0);
                WatermarkPhotoDatabaseManager.getInstance(requireContext()).updateWaterPhoto(photoData);
            }
            waterUploadController.pendingQueue.add(photoData);
        }
        if (!waterUploadController.busy) waterUploadController.uploadNext();
        uploading = true;
    }
}
