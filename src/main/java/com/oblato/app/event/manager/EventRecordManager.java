/*
 * Writes structured app events as JSON lines to a file under the app's external documents folder,
 * and uploads that file to cloud storage. Each public record method fills a fresh EventData with
 * one fixed label and its own fields, then passes it to recordEvent. recordEvent wraps the data
 * with device and time fields in createEventRecord, serializes it, and appends it through
 * writeEventToFile. The file, upload and clear methods all rebuild the same path from the
 * singleton's captured Context and check storage permission first. After a successful upload the
 * uploaded part of the file is removed, so the next batch holds only later events.
 */
package com.oblato.app.event.manager;

import util.ServerTimeUtils;
import util.SpUtil;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocationClient;
import com.blankj.utilcode.util.d_2;
import com.blankj.utilcode.util.g0_2;
import com.blankj.utilcode.util.g_2;
import com.oblato.app.App;
import com.oblato.app.event.entity.EventRecordEntity;
import com.oblato.app.event.entity.EventRecordEntity.EventData;
import com.oblato.data.dao.WaterPhotoData;
import com.oblato.ui.activity.camera.controller.TimeManager;
import com.hjq.permissions.XXPermissions;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Scanner;

import json.JsonUtils;
import logger.AppLogger;
import app.util.ActivityStack;
import config.ConfigKeys;
import session.SessionManager;
import hash.HashUtils;
import upload.CosUploader;

// 事件记录管理器 - 负责记录事件到本地文件并上传到云存储
public class EventRecordManager {
    /**
     * Log tag passed to every AppLogger call here, so all messages from this class can be filtered
     * together.
     */
    private static final String TAG = "EventRecordManager";
    /**
     * Captured once in the constructor. Because the singleton is cached, a null here stays null
     * for the life of the process, and every write, read, path and clear call then returns early.
     */
    private Context context;
    /**
     * The file holds one JSON object per line. writeEventToFile appends each event and
     * clearEventFile truncates the file, so it grows until an upload succeeds.
     */
    private static final String EVENT_FILE_NAME = "event_records.jsonl";
    /**
     * Lazily created by getInstance. All callers share this one object and therefore the one
     * Context and file location.
     */
    private static volatile EventRecordManager instance;
    
    // 日期格式化器
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    // App时间格式化器 - 带毫秒精度
    private static final SimpleDateFormat APP_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
    
    /**
     * Private so instances come only from getInstance. The App instance is used as the Context,
     * which ties file access to the application rather than to any screen.
     */
    private EventRecordManager() {
        this.context = App.instance;
        if (this.context == null) {
            // A null Context is logged but not thrown, so the manager still exists and each file
            // method guards against null on its own.
            AppLogger.log("EventRecordManager 初始化失败: App.getInstance() 返回 null", TAG);
            // 不中断初始化，但后续操作会进行空值检查
        }
    }

    /**
     * Copies identifying fields of a clock photo record and the current session id into an event,
     * so that upload and offline events can be joined back to the photo they concern.
     */
    private void applyWaterPhotoContext(EventRecordEntity.EventData eventData,
                                        @Nullable WaterPhotoData waterPhotoData) {
        // A null photo means the caller has no photo context, so the event is left as it is
        // instead of failing.
        if (eventData == null || waterPhotoData == null) {
            return;
        }
        try {
            // The id is copied only when present. A null id leaves the field at the value a new
            // EventData holds.
            if (waterPhotoData.getId() != null) {
                eventData.setWaterPhotoId(waterPhotoData.getId());
            }
            // The security code, attendance date and class segment id are copied as-is, so null
            // source values go into the event as null.
            eventData.setSecurityCode(waterPhotoData.getSecurity_code());
            eventData.setKqDate(waterPhotoData.getKq_date());
            eventData.setClassSegmentUuid(waterPhotoData.getClass_segment_uuid());
            // The session id is added only when it is non-empty, so events outside a session carry
            // no session field.
            String sessionId = SessionManager.getSessionId();
            if (!TextUtils.isEmpty(sessionId)) {
                eventData.setSessionId(sessionId);
            }
        } catch (Exception ignored) {
            // ignore
        }
    }
    
    /**
     * Double-checked creation. The unsynchronized first test avoids locking once the instance
     * exists, and the second test inside the lock stops two threads that race past the first test
     * from both building an instance.
     */
    public static EventRecordManager getInstance() {
        if (instance == null) {
            synchronized (EventRecordManager.class) {
                if (instance == null) {
                    instance = new EventRecordManager();
                }
            }
        }
        return instance;
    }
    
    /**
     * 记录事件到本地文件
     * @param eventType 事件类型
     * @param eventData 事件数据
     */
    public void recordEvent(String eventType, EventData eventData) {
        // This is the single path to disk for every record method. It validates, builds the
        // envelope, serializes and appends. It returns nothing, and every failure ends as a log
        // line.
        try {
            // 空值检查
            if (context == null) {
                AppLogger.log("事件记录失败: context 为 null，无法写入", TAG);
                return;
            }
            // Events without a type are dropped before any file work, because the type is the only
            // key that tells the records apart.
            if (TextUtils.isEmpty(eventType)) {
                AppLogger.log("事件记录失败: eventType 为空，拒绝写入", TAG);
                return;
            }
            // A null payload is swapped for an empty one, so the envelope with time and device
            // fields is still written.
            EventData safeEventData = eventData != null ? eventData : new EventData();
            EventRecordEntity eventRecord = createEventRecord(eventType, safeEventData);
            String json = JsonUtils.toJson(eventRecord);
            // Serialization output that is empty or only "{}" after trimming is rejected. For
            // example "  {}  " trims to "{}" and no line is appended, so the file never gains
            // content-free lines.
            if (!TextUtils.isEmpty(json) && !"{}".equals(json.trim())) {
                writeEventToFile(json);
                AppLogger.log("事件记录成功: " + eventType, TAG);
            } else {
                AppLogger.log("事件记录失败: 序列化结果为空/{}", TAG);
                return;
            }
        } catch (Exception e) {
            // Any exception, including one from serialization, is caught here, so callers never
            // see a failure and never need their own try block around this call.
            AppLogger.log("事件记录失败: " + e.getMessage(), TAG);
            e.printStackTrace();
        }
    }

    /**
     * The recordInfo argument is stored as the photo success scene. The record info field always
     * gets the fixed label below.
     */
    public void recordPhotoSuccess(String recordInfo,String currentSelectedProject,String useScene){
        EventData eventData = new EventData();
        eventData.setRecordInfo("记录拍照成功事件");
        eventData.setUseScene(useScene);
        eventData.setCurrentSelectedProject(currentSelectedProject);
        // Each step of the chain is checked before use. The user's project uuid is stored only
        // when the user info, its project and a non-empty uuid are all present; otherwise the
        // field stays unset.
        if(App.appViewModel.userInfo.getValue()!=null&&App.appViewModel.userInfo.getValue().getProject()!=null&&
                !TextUtils.isEmpty(App.appViewModel.userInfo.getValue().getProject().getUuid())){
            eventData.setUserProject(App.appViewModel.userInfo.getValue().getProject().getUuid());
        }
        eventData.setPhotoSuccessScene(recordInfo);
        recordEvent("photo_success", eventData);
    }


    /**
     * Upload duration is taken as a long and the network speed as a preformatted string, and both
     * are stored unchanged.
     */
    public void recordUploadPhotoSuccess(String uploadPhotoSuccessTime,long uploadPhotoDuration,String averageNetworkSpeed){
        EventData eventData = new EventData();
        eventData.setRecordInfo("记录上传照片成功事件");
        eventData.setUploadPhotoSuccessTime(uploadPhotoSuccessTime);
        eventData.setUploadPhotoDuration(uploadPhotoDuration);
        eventData.setAverageNetworkSpeed(averageNetworkSpeed);
        recordEvent("upload_photo_success", eventData);
    }


    /**
     * Only the failure scene is stored. Unlike photo events, no project or scene context is
     * attached.
     */
    public void recordUploadPhotoFailure(String failureScene){
        EventData eventData = new EventData();
        eventData.setRecordInfo("记录上传照片失败事件");
        eventData.setPhotoFailureScene(failureScene);
        recordEvent("upload_photo_failure", eventData);
    }


    /**
     * 记录腾讯云报错
     * @param recordInfo
     */
    public void recordUploadTencentCosError(String recordInfo){
        // The error text goes into the result field, the same field the clock rules event uses for
        // its result, under the event type "upload_Error".
        EventData eventData = new EventData();
        eventData.setRecordInfo("记录上传腾讯云报错日志");
        eventData.setGetResult(recordInfo);
        recordEvent("upload_Error", eventData);
    }


    /**
     * Builds the same context as the photo success event, but the caller's text goes to the
     * failure scene field.
     */
    public void recordPhotoFail(String failureScene,String currentSelectedProject,String useScene){
        EventData eventData = new EventData();
        eventData.setRecordInfo("记录拍照失败事件");
        eventData.setUseScene(useScene);
        eventData.setCurrentSelectedProject(currentSelectedProject);
        if(App.appViewModel.userInfo.getValue()!=null&&App.appViewModel.userInfo.getValue().getProject()!=null&&
                !TextUtils.isEmpty(App.appViewModel.userInfo.getValue().getProject().getUuid())){
            eventData.setUserProject(App.appViewModel.userInfo.getValue().getProject().getUuid());
        }
        eventData.setPhotoFailureScene(failureScene);
        recordEvent("photo_fail", eventData);
        // The event is also sent to EventLogger after the local write. recordEvent swallows its
        // own errors, so this line runs even when the file write fails.
        EventLogger.logEvent("photo_fail");

    }


    /**
     * 记录开始上传照片事件
     */
    public void recordStartUploadPhoto(String recordInfo,String networkProvider,String networkName,String clockTime){
        // Uses the upload-photo-prefixed setters, which are separate from the clock record setters
        // used for start_upload_clock_record, so the two kinds of upload stay in different fields.
        EventData eventData = new EventData();
        eventData.setRecordInfo("记录开始上传照片事件");
        eventData.setUploadPhotoTriggerScene(recordInfo);
        eventData.setUploadPhotoNetworkProvider(networkProvider);
        eventData.setUploadPhotoNetworkName(networkName);
        eventData.setUploadPhotoClockTime(clockTime);
        recordEvent("start_upload_photo", eventData);
    }

    /**
     * 记录获取打卡规则事件
     */
    public void recordGetClockRules(boolean isSuccess,String recordInfo,boolean isWifiAssistEnabled){
        // Stores a success flag, the result text and whether Wi-Fi assist is on, all as one event.
        EventData eventData = new EventData();
        eventData.setRecordInfo("记录获取打卡规则事件");
        eventData.setIsSuccess(isSuccess);
        eventData.setGetResult(recordInfo);
        eventData.setIsWifiAssistEnabled(isWifiAssistEnabled);
        recordEvent("get_clock_rules", eventData);
    }


    /**
     * 记录获取集体打卡考勤清单
     */
    public void recordGetCollectiveClockEmployeeList(String recordInfo){
        // The whole employee list arrives as one string and is stored without being parsed.
        EventData eventData = new EventData();
        eventData.setRecordInfo("记录获取集体打卡员工清单事件");
        eventData.setCollectiveClockEmployeeList(recordInfo);
        recordEvent("get_collective_clock_employee_list", eventData);
    }


    /**
     * 记录开始上传打卡记录事件
     */
    public void recordStartUploadClockRecord(String recordInfo,String networkProvider,String networkName,String clockTime){
        // Plain form of the upload start event. The enhanced form below writes the same event type
        // with an attempt number and photo context added.
        EventData eventData = new EventData();
        eventData.setRecordInfo("记录开始上传打卡记录事件");
        eventData.setUploadTriggerScene(recordInfo);
        eventData.setNetworkProvider(networkProvider);
        eventData.setNetworkName(networkName);
        eventData.setClockTime(clockTime);
        recordEvent("start_upload_clock_record", eventData);
    }


    /**
     * Shares the event type "start_upload_clock_record" with the plain form. Readers can tell the
     * two apart by the attempt number and photo fields this one adds.
     */
    public void recordStartUploadClockRecordEnhanced(@Nullable WaterPhotoData waterPhotoData,
                                                     String recordInfo,
                                                     String networkProvider,
                                                     String networkName,
                                                     String clockTime,
                                                     int attemptNo) {
        // The outer try is a second guard around recordEvent's own handling, so that an exception
        // from a setter or from applyWaterPhotoContext cannot reach the caller.
        try {
            EventData eventData = new EventData();
            eventData.setRecordInfo("记录开始上传打卡记录事件");
            eventData.setUploadTriggerScene(recordInfo);
            eventData.setNetworkProvider(networkProvider);
            eventData.setNetworkName(networkName);
            eventData.setClockTime(clockTime);
            eventData.setAttemptNo(attemptNo);
            // Photo context is applied after the base fields. It sets only its own fields, so it
            // does not overwrite them.
            applyWaterPhotoContext(eventData, waterPhotoData);
            recordEvent("start_upload_clock_record", eventData);
        } catch (Exception ignored) {
            // ignore
        }
    }

    /**
     * 记录上传打卡记录成功事件
     */
    public void recordUploadClockRecordSuccess(String successTime,long duration){
        // The success time is kept as the caller's string and the duration as a long, with no unit
        // conversion.
        EventData eventData = new EventData();
        eventData.setRecordInfo("记录上传打卡记录成功事件");
        eventData.setUploadClockRecordTime(successTime);
        eventData.setUploadClockRecordDuration(duration);
        recordEvent("upload_clock_record_success", eventData);
    }


    /**
     * Records one failed upload attempt. The willOfflineFallback flag notes whether the caller
     * will next save the clock locally, which pairs with clock_offline_fallback.
     */
    public void recordUploadClockRecordFailure(@Nullable WaterPhotoData waterPhotoData,
                                               int attemptNo,
                                               @Nullable String failureReason,
                                               @Nullable String apiUrl,
                                               @Nullable String httpCode,
                                               boolean willOfflineFallback) {
        try {
            EventData eventData = new EventData();
            eventData.setRecordInfo("记录上传打卡记录失败");
            // Photo context is applied first here. Every later setter writes a field it does not
            // touch, so the order does not change the result.
            applyWaterPhotoContext(eventData, waterPhotoData);
            eventData.setAttemptNo(attemptNo);
            eventData.setUploadFailureReason(failureReason);
            eventData.setApiUrl(apiUrl);
            eventData.setHttpCode(httpCode);
            eventData.setWillOfflineFallback(willOfflineFallback);
            recordEvent("upload_clock_record_failure", eventData);
        } catch (Exception ignored) {
            // ignore
        }
    }

    /**
     * 记录开始上传打卡申请事件
     */
    public void recordStartUploadClockApproval(String recordInfo,String networkProvider,String clockTime){
        // Approval uploads have their own prefixed fields. No network name is recorded, unlike
        // clock record uploads.
        EventData eventData = new EventData();
        eventData.setRecordInfo("记录开始上传打卡申请事件");
        eventData.setUploadApprovalTriggerScene(recordInfo);
        eventData.setUploadApprovalNetworkProvider(networkProvider);
        eventData.setUploadApprovalClockTime(clockTime);
        recordEvent("start_upload_clock_approval", eventData);
    }

    /**
     * 记录上传打卡申请成功事件
     */
    public void recordUploadClockApprovalSuccess(String successTime,long duration){
        // Same shape as the clock record success event, written into the approval-specific fields.
        EventData eventData = new EventData();
        eventData.setRecordInfo("记录上传打卡申请成功事件");
        eventData.setUploadApprovalSuccessTime(successTime);
        eventData.setUploadApprovalDuration(duration);
        recordEvent("upload_clock_approval_success", eventData);
    }



    /**
     * 记录提交打卡申请事件
     */
    public void recordSubmitClockApproval(String recordInfo){
        // The approval content is stored as the caller's single string.
        EventData eventData = new EventData();
        eventData.setRecordInfo("记录提交打卡申请事件");
        eventData.setApprovalContent(recordInfo);
        recordEvent("submit_clock_approval", eventData);
    }
    /**
     * 记录点击拍照按钮事件
     */
    public void recordClickPhotoButton(String useScene,String currentSelectedProject,String userProject){
        // Records a tap on the shutter with the scene and the project context.
        EventData eventData = new EventData();
        eventData.setRecordInfo("记录点击拍照按钮事件");
        eventData.setUseScene(useScene);
        // This sets the user project to the short name of the logged-in user's project when one
        // exists. The setter call with the userProject argument comes afterwards and replaces it,
        // so the stored value is always the argument.
        if(App.appViewModel.userInfo.getValue()!=null&&App.appViewModel.userInfo.getValue().getProject()!=null){
            eventData.setUserProject(App.appViewModel.userInfo.getValue().getProject().getProject_short_name());
        }
        eventData.setCurrentSelectedProject(currentSelectedProject);
        eventData.setUserProject(userProject);

        recordEvent("click_photo_button", eventData);
    }

    /**
     * 点击重试按钮
     */
    public void recordClickRetryButton(){
        // Carries only the label. The event type alone marks the retry tap.
        EventData eventData = new EventData();
        eventData.setRecordInfo("记录点击重试按钮事件");
        recordEvent("click_retry_button", eventData);
    }

    /**
     * 记录集体打卡报错提示事件
     */
    public void recordCollectiveClockErrorPrompt(String recordInfo){
        // No record info label is set here, so this event's label field keeps the default of a new
        // EventData.
        EventData eventData = new EventData();
        eventData.setCollectiveClockErrorResult(recordInfo);
        recordEvent("collective_clock_error_prompt", eventData);
    }
    /**
     * 记录点击提交打卡申请事件
     */
    public void recordClickSubmitClockApproval(String clockResult,String useScene){
        // Stores the clock result and the scene at the moment the approval submit is tapped.
        EventData eventData = new EventData();
        eventData.setRecordInfo("记录点击打卡申请事件");
        eventData.setClockResult(clockResult);
        eventData.setUseScene(useScene);
        recordEvent("click_submit_clock_approval", eventData);
    }


    /**
     * Marks the end of one upload session with its result, total duration in milliseconds
     * (nullable), trigger scene and whether it ran silently.
     */
    public void recordUploadSessionComplete(@Nullable WaterPhotoData waterPhotoData,
                                            @Nullable String sessionResult,
                                            @Nullable Long totalDurationMs,
                                            @Nullable String triggerScene,
                                            boolean isSilentUpload) {
        try {
            EventData eventData = newAnalysisEventData("记录上传会话完成");
            applyWaterPhotoContext(eventData, waterPhotoData);
            eventData.setUploadSessionResult(sessionResult);
            eventData.setTotalDurationMs(totalDurationMs);
            eventData.setUploadTriggerScene(triggerScene);
            eventData.setIsSilentUpload(isSilentUpload);
            recordEvent("upload_session_complete", eventData);
        } catch (Exception ignored) {
            // ignore
        }
    }

    /**
     * Snapshot of the upload queue. The blocked reason, length and uploading flag show why items
     * may be waiting.
     */
    public void recordQueueStatus(@Nullable String blockedReason,
                                  int queueLength,
                                  boolean isUploading,
                                  @Nullable WaterPhotoData waterPhotoData) {
        try {
            EventData eventData = newAnalysisEventData("记录上传队列状态");
            eventData.setQueueBlockedReason(blockedReason);
            eventData.setQueueLength(queueLength);
            eventData.setIsUploading(isUploading);
            applyWaterPhotoContext(eventData, waterPhotoData);
            recordEvent("queue_status", eventData);
        } catch (Exception ignored) {
            // ignore
        }
    }

    /**
     * Nullable wrapper types let the caller leave out settings it could not read. Those fields are
     * then stored as null.
     */
    public void recordLocationFailure(@Nullable String locationStrategy,
                                      @Nullable Long locationTimeoutMs,
                                      @Nullable Boolean gpsEnabled,
                                      @Nullable Boolean networkLocationEnabled,
                                      @Nullable String failureReason) {
        try {
            EventData eventData = newAnalysisEventData("记录定位异常");
            eventData.setLocationStrategy(locationStrategy);
            eventData.setLocationTimeoutMs(locationTimeoutMs);
            eventData.setGpsEnabled(gpsEnabled);
            eventData.setNetworkLocationEnabled(networkLocationEnabled);
            eventData.setLocationFailureReason(failureReason);
            recordEvent("location_failure", eventData);
            // As with photo failure, the event type is also sent to EventLogger after the local
            // record.
            EventLogger.logEvent("location_failure");
        } catch (Exception ignored) {
            // ignore
        }
    }

    /**
     * Records that a clock was stored locally, with the same photo context as the upload events.
     */
    public void recordOfflineClockSaved(@Nullable WaterPhotoData waterPhotoData,
                                        @Nullable String fallbackReason) {
        try {
            EventData eventData = newAnalysisEventData("记录离线打卡本地存储");
            applyWaterPhotoContext(eventData, waterPhotoData);
            eventData.setOfflineFallbackReason(fallbackReason);
            recordEvent("offline_clock_saved", eventData);
        } catch (Exception ignored) {
            // ignore
        }
    }

    /**
     * Writes two events in order: clock_offline_fallback with the elapsed time and flag, then
     * offline_clock_saved through recordOfflineClockSaved with the same photo and reason.
     */
    public void recordClockOfflineFallback(@Nullable WaterPhotoData waterPhotoData,
                                           @Nullable String fallbackReason,
                                           @Nullable Long elapsedMs,
                                           boolean willOfflineFallback) {
        try {
            EventData eventData = newAnalysisEventData("记录离线打卡兜底");
            applyWaterPhotoContext(eventData, waterPhotoData);
            eventData.setOfflineFallbackReason(fallbackReason);
            eventData.setOfflineElapsedMs(elapsedMs);
            eventData.setWillOfflineFallback(willOfflineFallback);
            recordEvent("clock_offline_fallback", eventData);
            // Calling this one method therefore always adds two lines to the file, so an offline
            // save is logged even when the caller only reports the fallback.
            recordOfflineClockSaved(waterPhotoData, fallbackReason);
        } catch (Exception ignored) {
            // ignore
        }
    }

    /**
     * Records a user action on the pending upload page, with a free text detail.
     */
    public void recordPendingUploadAction(@Nullable String actionType,
                                          @Nullable String extraDetail) {
        try {
            EventData eventData = newAnalysisEventData("待上传页用户操作");
            eventData.setActionType(actionType);
            eventData.setExtraDetail(extraDetail);
            recordEvent("pending_upload_action", eventData);
        } catch (Exception ignored) {
            // ignore
        }
    }

    /**
     * Periodic summary of the pending upload page: four per-kind counts, per-state counts, and
     * queue status.
     */
    public void recordPendingUploadHeartbeat(int clockCount,
                                             int approveCount,
                                             int photoCount,
                                             int patrolCount,
                                             int waitingCount,
                                             int uploadingCount,
                                             int failedCount,
                                             boolean isUploading,
                                             int queueLength,
                                             @Nullable String currentUploadId) {
        try {
            EventData eventData = newAnalysisEventData("待上传页心跳快照");
            // The four kind counts are added into one pending total, for example clock 2, approve
            // 1, photo 0 and patrol 3 give 6. The sum is plain int addition.
            eventData.setPendingCount(clockCount + approveCount + photoCount + patrolCount);
            eventData.setWaitingCount(waitingCount);
            eventData.setUploadingCount(uploadingCount);
            eventData.setFailedCount(failedCount);
            eventData.setIsUploading(isUploading);
            eventData.setQueueLength(queueLength);
            // Keeps the per-kind breakdown, which the total loses. The example above gives
            // "clock=2,approve=1,photo=0,patrol=3,currentUploadId=null" when no upload id is
            // passed.
            eventData.setExtraDetail("clock=" + clockCount + ",approve=" + approveCount
                    + ",photo=" + photoCount + ",patrol=" + patrolCount
                    + ",currentUploadId=" + currentUploadId);
            recordEvent("pending_upload_heartbeat", eventData);
        } catch (Exception ignored) {
            // ignore
        }
    }

    /**
     * Records one validation outcome: pass flag, step, fail code, reason, distance as a string,
     * and nearest address uuid.
     */
    public void recordClockValidationResult(boolean validationPass,
                                            @Nullable String validationStep,
                                            @Nullable String failCode,
                                            @Nullable String failureReason,
                                            @Nullable String distanceMeters,
                                            @Nullable String nearestAddressUuid,
                                            @Nullable String extraDetail) {
        try {
            EventData eventData = newAnalysisEventData("记录打卡校验结果");
            eventData.setValidationPass(validationPass);
            eventData.setValidationStep(validationStep);
            eventData.setFailCode(failCode);
            eventData.setValidationFailureReason(failureReason);
            eventData.setDistanceMeters(distanceMeters);
            eventData.setNearestAddressUuid(nearestAddressUuid);
            eventData.setExtraDetail(extraDetail);
            recordEvent("clock_validation_result", eventData);
        } catch (Exception ignored) {
            // ignore
        }
    }

    /**
     * Records which result dialog was shown or suppressed, and the action taken.
     */
    public void recordClockResultDialog(@Nullable String dialogType,
                                        boolean online,
                                        int action,
                                        boolean dialogSuppressed,
                                        @Nullable String extraDetail) {
        try {
            EventData eventData = newAnalysisEventData("记录打卡结果弹窗");
            eventData.setDialogType(dialogType);
            eventData.setOnline(online);
            // The dialog type is written into the clock result field as well as its own field.
            eventData.setClockResult(dialogType);
            // The nearest distance field here holds the online flag and the action joined as text.
            // For example online true and action 2 give "true,act=2".
            eventData.setNearestClockDistance(online + ",act=" + action);
            eventData.setDialogSuppressed(dialogSuppressed);
            eventData.setExtraDetail(extraDetail);
            recordEvent("clock_result_dialog", eventData);
        } catch (Exception ignored) {
            // ignore
        }
    }

    /**
     * 记录高德辅助定位事件
     */
    public void recordAmapAssistLocation(long amapLocationTime,
                                         EventRecordEntity.AmapLocationInfo amapLocationInfo,
                                         EventRecordEntity.LocationResult amapLocationResult,
                                         boolean amapCanClock) {
        // Stores the location time, info, result and whether the location allowed a clock, all as
        // given.
        EventData eventData = new EventData();
        eventData.setRecordInfo("记录高德辅助定位事件");
        eventData.setAmapLocationTime(amapLocationTime);
        eventData.setAmapLocationInfo(amapLocationInfo);
        eventData.setAmapLocationResult(amapLocationResult);
        eventData.setAmapCanClock(amapCanClock);
        recordEvent("amap_assist_location", eventData);
    }

    /**
     * 记录WiFi辅助定位事件
     */
    public void recordWifiAssistLocation(long wifiLocationTime,
                                         long wifiLocationDuration,
                                         List<EventRecordEntity.WifiInfo> wifiList,
                                         EventRecordEntity.LocationResult wifiLocationResult,
                                         boolean wifiCanClock) {
        // The Wi-Fi list is stored as the caller's list object and serialized with the record.
        EventData eventData = new EventData();
        eventData.setRecordInfo("记录WiFi辅助定位事件");
        eventData.setWifiLocationTime(wifiLocationTime);
        eventData.setWifiLocationDuration(wifiLocationDuration);
        eventData.setWifiList(wifiList);
        eventData.setWifiLocationResult(wifiLocationResult);
        eventData.setWifiCanClock(wifiCanClock);
        recordEvent("wifi_assist_location", eventData);
    }

    /**
     * 记录WiFi对比事件
     */
    public void recordWifiComparison(long wifiScanDuration,
                                     String wifiListInfo,
                                     boolean wifiComparisonCanClock) {
        // Comparison results arrive as one preformatted string, with the scan duration and the
        // clock decision.
        EventData eventData = new EventData();
        eventData.setRecordInfo("记录WiFi对比事件");
        eventData.setWifiScanDuration(wifiScanDuration);
        eventData.setWifiListInfo(wifiListInfo);
        eventData.setWifiComparisonCanClock(wifiComparisonCanClock);
        recordEvent("wifi_comparison", eventData);
    }

    /**
     * Latency is stored as a long. Download and upload speeds are converted to text below.
     */
    public void recordNetworkSpeedTestResult(@Nullable String triggerScene,
                                             long latencyMs,
                                             double downloadMbps,
                                             double uploadMbps,
                                             @Nullable String networkQualityLabel,
                                             boolean speedTestPass) {
        try {
            EventData eventData = newAnalysisEventData("记录网络测速结果");
            eventData.setSpeedTestTriggerScene(triggerScene);
            eventData.setLatencyMs(latencyMs);
            // String.valueOf(double) keeps the Java text form, so 12.5 becomes "12.5" and 10
            // becomes "10.0".
            eventData.setDownloadMbps(String.valueOf(downloadMbps));
            eventData.setUploadMbps(String.valueOf(uploadMbps));
            eventData.setNetworkQualityLabel(networkQualityLabel);
            eventData.setSpeedTestPass(speedTestPass);
            recordEvent("network_speed_test_result", eventData);
        } catch (Exception ignored) {
            // ignore
        }
    }

    /**
     * Records where a photo was saved on disk and whether the file exists, with photo context.
     */
    public void recordPhotoSaveLocal(@Nullable WaterPhotoData waterPhotoData,
                                     @Nullable String localFilePath,
                                     @Nullable String thumbFilePath,
                                     boolean localFileExists) {
        try {
            EventData eventData = newAnalysisEventData("记录拍照本地落盘");
            applyWaterPhotoContext(eventData, waterPhotoData);
            eventData.setLocalFilePath(localFilePath);
            eventData.setLocalFileExists(localFileExists);
            // The thumbnail path goes into the extra detail as "thumb=" plus the path, so a null
            // path is written as "thumb=null".
            eventData.setExtraDetail("thumb=" + thumbFilePath);
            recordEvent("photo_save_local", eventData);
        } catch (Exception ignored) {
            // ignore
        }
    }

    /**
     * Records the camera start result, lens facing, permission state and any error message.
     */
    public void recordCameraInit(boolean cameraInitSuccess,
                                 @Nullable String cameraLensFacing,
                                 boolean cameraPermissionsGranted,
                                 @Nullable String cameraErrorMsg) {
        try {
            EventData eventData = newAnalysisEventData("记录相机初始化");
            eventData.setCameraInitSuccess(cameraInitSuccess);
            eventData.setCameraLensFacing(cameraLensFacing);
            eventData.setCameraPermissionsGranted(cameraPermissionsGranted);
            eventData.setCameraErrorMsg(cameraErrorMsg);
            recordEvent("camera_init", eventData);
        } catch (Exception ignored) {
            // ignore
        }
    }

    /**
     * Records why a log upload was triggered. This only writes an event and does not start the
     * upload itself.
     */
    public void recordLogFlushTrigger(@Nullable String triggerReason) {
        try {
            EventData eventData = newAnalysisEventData("记录日志上传触发");
            eventData.setUploadFlushReason(triggerReason);
            recordEvent("log_flush_trigger", eventData);
        } catch (Exception ignored) {
            // ignore
        }
    }

    /**
     * Writes a marker event with only a label. The label text names the upload, but nothing here
     * uploads.
     */
    public void recordAppBackground() {
        try {
            EventData eventData = newAnalysisEventData("App切到后台，上传暂存日志");
            recordEvent("app_background", eventData);
        } catch (Exception ignored) {
            // ignore
        }
    }

    /**
     * Shared by the newer record methods to make a payload with only the label set. Callers then
     * add their own fields.
     */
    private EventData newAnalysisEventData(@Nullable String recordInfo) {
        EventData eventData = new EventData();
        eventData.setRecordInfo(recordInfo);
        return eventData;
    }

    /**
     * 记录集体打卡结果提示事件
     */
    public void recordCollectiveClockResultPrompt(String recordInfo,String collectiveClockErrorResult){
        // The first argument is stored as the collective clock time, and the second as the result.
        EventData eventData = new EventData();
        eventData.setRecordInfo("记录集体打卡结果提示事件");
        eventData.setCollectiveClockTime(recordInfo);
        eventData.setCollectiveClockResult(collectiveClockErrorResult);
        recordEvent("collective_clock_result_prompt", eventData);
    }

    /**
     * 记录打卡提示弹框事件
     */
    public void recordClockPrompt(String recordInfo,String isInAttendanceRules){
        // The second argument is stored in the nearest clock distance field, the same field
        // recordClockResultDialog uses for its online and action text.
        EventData eventData = new EventData();
        eventData.setRecordInfo("记录打卡提示事件");
        eventData.setClockResult(recordInfo);
        eventData.setNearestClockDistance(isInAttendanceRules);
        recordEvent("clock_prompt", eventData);
    }
    /**
     * 记录获取时间事件：时间来源与取到的时间
     */
    public void recordGetTime(String getSource, String getResultTime){
        EventData eventData = new EventData();
        eventData.setRecordInfo("记录获取时间事件");
        eventData.setGetSource(getSource);
        eventData.setGetResultTime(getResultTime);
        recordEvent("get_time", eventData);
    }
    /**
     * 记录进入相机界面事件
     */
    public void recordEnterCameraInterface(String recordInfo){
        // The caller's text becomes the label directly, unlike most methods here, which use a
        // fixed label.
        EventData eventData = new EventData();
        eventData.setRecordInfo(recordInfo);
        recordEvent("enter_camera_interface", eventData);
    }

    /**
     * 记录删除过期数据事件
     */
    public void deleteExpiredData(int type,String time){
        // Maps the numeric type to a label: 1 clock, 2 work photo, 3 collective clock. Any other
        // value, including 0 or negative numbers, falls to clock approval.
        String t="";
        switch (type){
            case 1:
                t="打卡";
                break;
            case 2:
                t="工作拍照";
                break;
            case 3:
                t="集体打卡";
                break;
            // With type 7, for example, the label ends in 打卡申请, because only 1 to 3 have their own
            // case.
            default:
                t="打卡申请";
                break;
        }
        EventData eventData = new EventData();
        eventData.setRecordInfo("记录删除过期数据,删除类型是"+t);
        eventData.setClockTime(time);
        // The time is stored in the clock time field, alongside the label that names the deleted
        // type.
        recordEvent("delete_expired_data", eventData);
    }
    
    /**
     * 获取当前时间源描述
     * 
     * @return 时间源字符串，获取失败时返回"本地时间"
     */
    public String getCurrentTimeSourceString() {
        // Reads the time source label from TimeManager. Any exception gives the fixed local time
        // text, so callers always get a non-null string unless the label itself is null.
        try {
            TimeManager timeManager = TimeManager.getInstance();
            return timeManager.getTimeSourceLabel();
        } catch (Exception e) {
            AppLogger.log("获取时间源失败: " + e.getMessage(), TAG);
            return "本地时间";
        }
    }

    /**
     * Builds the envelope written around every event: type, two timestamps, device fields and the
     * location SDK device id.
     */
    private EventRecordEntity createEventRecord(String eventType, EventData eventData) {
        // The value passed as serverTime is the device clock formatted to the second. The app time
        // below has millisecond precision and may be corrected by the stored server time.
        String serverTime;
        String appTime;
        synchronized (EventRecordManager.class) {
            serverTime = DATE_FORMAT.format(new Date());
            appTime = getFormattedAppTime();
        }
        String phoneModel = d_2.k();
        String androidVersion = g_2.e();
        String deviceModel = getDeviceModel();
        String gaodeDeviceId = getGaodeDeviceId();
        return new EventRecordEntity(eventType, serverTime, appTime, phoneModel, androidVersion, deviceModel, gaodeDeviceId, eventData);
    }
    
    /**
     * 获取设备型号信息
     */
    private String getDeviceModel() {
        // Joins the two values with a space when both are present. It falls back to the second
        // value alone, then to a fixed text, so the field is never empty.
        try {
            String brand = g_2.b();
            String model = g_2.c();
            
            // For example "Foo" and "Bar" give "Foo Bar". Empty and "Bar" give "Bar". "Foo" and
            // empty give "Unknown Device", because the first value is never used alone.
            if (!TextUtils.isEmpty(brand) && !TextUtils.isEmpty(model)) {
                return brand + " " + model;
            } else if (!TextUtils.isEmpty(model)) {
                return model;
            } else {
                return "Unknown Device";
            }
        } catch (Exception e) {
            AppLogger.log("获取设备型号失败: " + e.getMessage(), TAG);
            return "Unknown Device";
        }
    }
    
    /**
     * 获取格式化的App时间
     * 使用服务器时间进行转换，获得App展示给用户的真实时间
     * 如果无法获取服务器时间，返回系统时间
     */
    private String getFormattedAppTime() {
        // Uses the stored server time and boot time when both are saved. Otherwise, or on any
        // failure, it formats the current device time, so a timestamp is always returned.
        try {
            // 尝试获取服务器时间数据
            String serverTimeStr = SpUtil.getString(ConfigKeys.KEY_SERVER_TIME, "");
            String bootTimeStr = SpUtil.getString(ConfigKeys.KEY_BOOT_TIME, "");
            
            // 如果缺少服务器时间数据，使用系统时间
            if (TextUtils.isEmpty(serverTimeStr) || TextUtils.isEmpty(bootTimeStr)) {
                AppLogger.log("未找到服务器时间数据，使用系统时间", TAG);
                return APP_TIME_FORMAT.format(new Date());
            }
            
            // 解析时间戳
            long serverTime = Long.parseLong(serverTimeStr);
            // Long.parseLong throws NumberFormatException on non-numeric stored text. The catch
            // below turns that into the device time instead of losing the event.
            long bootTime = Long.parseLong(bootTimeStr);
            
            // 计算App时间
            long appTimeMillis = ServerTimeUtils.getCurrentServerTime(serverTime, bootTime);
            
            // The corrected milliseconds are formatted with the same millisecond pattern as the
            // fallback, so both paths give the same shape of text.
            return APP_TIME_FORMAT.format(new Date(appTimeMillis));
        } catch (Exception e) {
            AppLogger.log("获取App时间失败: " + e.getMessage(), TAG);
            return APP_TIME_FORMAT.format(new Date());
        }
    }
    
    /**
     * 获取高德设备号
     */
    private String getGaodeDeviceId() {
        // A failure from the location SDK gives a fixed text, so record building does not stop
        // over a missing device id.
        try {
            return AMapLocationClient.getDeviceId(context);
        } catch (Exception e) {
            AppLogger.log("获取高德设备ID失败: " + e.getMessage(), TAG);
            return "Unknown Gaode Device ID";
        }
    }

    /**
     * 检查存储权限
     * 提供更友好的错误信息
     */
    private boolean hasStoragePermission() {
        // Checked before every file operation. A null Context or any exception counts as not
        // granted, so callers simply skip their file work.
        if (context == null) {
            AppLogger.log("检查存储权限失败: context 为 null", TAG);
            return false;
        }
        try {
            // The permission name comes from NetworkUtil, and XXPermissions checks it against this
            // Context.
            String storagePermission = ActivityStack.INSTANCE.getStoragePermission();
            boolean hasPermission = XXPermissions.isGranted(context, storagePermission);
            if (!hasPermission) {
                AppLogger.log("存储权限未授予，无法执行文件操作", TAG);
            }
            return hasPermission;
        } catch (Exception e) {
            AppLogger.log("检查存储权限失败: " + e.getMessage(), TAG);
            return false;
        }
    }
    
    /**
     * 将事件记录写入文件
     */
    private synchronized void writeEventToFile(String eventJson) {
        // 空值检查：context
        if (context == null) {
            // Repeats the Context check, because this method may be reached on any path and must
            // not call getExternalFilesDir on null.
            AppLogger.log("写入事件文件失败: context 为 null", TAG);
            return;
        }
        
        // 检查存储权限
        if (!hasStoragePermission()) {
            AppLogger.log("写入事件文件失败: 存储权限未授予", TAG);
            return;
        }
        
        // 检查 getExternalFilesDir 返回值
        File externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        // External storage can be unavailable, in which case this method returns null. The event
        // is then dropped with a log line.
        if (externalFilesDir == null) {
            AppLogger.log("写入事件文件失败: getExternalFilesDir 返回 null", TAG);
            return;
        }
        
        // All event files live in an "events" subfolder. The read, path and clear methods rebuild
        // this same path and must match it.
        File eventsDir = new File(externalFilesDir, "events");
        // mkdirs runs only when the folder is missing. A false result means it could not be made,
        // and the event is dropped.
        if (!eventsDir.exists() && !eventsDir.mkdirs()) {
            AppLogger.log("写入事件文件失败: 无法创建目录 " + eventsDir.getAbsolutePath(), TAG);
            return; // 无法创建目录，直接返回
        }
        
        // 检查目录是否可写
        if (!eventsDir.canWrite()) {
            // A folder that exists but cannot be written would make FileWriter throw, so this is
            // checked first and logged more clearly.
            AppLogger.log("写入事件文件失败: 目录不可写 " + eventsDir.getAbsolutePath(), TAG);
            return;
        }
        
        // The file is created by FileWriter on first write. It does not need to exist here.
        File eventFile = new File(eventsDir, EVENT_FILE_NAME);
        
        // 使用 try-with-resources 确保资源正确关闭
        try (FileWriter fw = new FileWriter(eventFile, true);
             BufferedWriter writer = new BufferedWriter(fw)) {
            // The line break after each JSON object is what makes the file one record per line.
            // Missing it would join records together.
            writer.write(eventJson);
            writer.newLine();
            // The flush pushes the buffered text to the file before the size check below, which
            // reads the length from disk.
            writer.flush(); // 确保数据写入文件
            
            // 验证文件是否成功写入
            if (eventFile.exists() && eventFile.length() > 0) {
                // The logged size is the whole file, not this record, so it grows with every
                // append until the file is cleared.
                AppLogger.log("事件写入成功，文件大小: " + eventFile.length() + " bytes", TAG);
            } else {
                AppLogger.log("警告: 文件写入后验证失败，文件不存在或为空", TAG);
            }
        } catch (IOException e) {
            // Write failures are logged with the full path and not rethrown, so recordEvent still
            // logs success even when this write failed.
            AppLogger.log("写入事件文件失败: " + e.getMessage() + ", 文件路径: " + eventFile.getAbsolutePath(), TAG);
            e.printStackTrace();
        } catch (Exception e) {
            // 捕获其他可能的异常
            AppLogger.log("写入事件文件发生未知错误: " + e.getMessage(), TAG);
            e.printStackTrace();
        }
    }
    
    /**
     * 获取事件文件内容
     */
    public String getEventFileContent() {
        // 空值检查：context
        if (context == null) {
            // Every failed check returns an empty string. An empty result does not tell the caller
            // which check failed, only the log does.
            AppLogger.log("获取事件文件内容失败: context 为 null", TAG);
            return "";
        }
        
        // 检查存储权限
        if (!hasStoragePermission()) {
            AppLogger.log("获取事件文件内容失败: 存储权限未授予", TAG);
            return "";
        }
        
        // 检查 getExternalFilesDir 返回值
        File externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        if (externalFilesDir == null) {
            AppLogger.log("获取事件文件内容失败: getExternalFilesDir 返回 null", TAG);
            return "";
        }
        
        File eventsDir = new File(externalFilesDir, "events");
        File eventFile = new File(eventsDir, EVENT_FILE_NAME);
        
        // A missing file is treated as no content, not as an error.
        if (!eventFile.exists()) {
            AppLogger.log("事件文件不存在: " + eventFile.getAbsolutePath(), TAG);
            return "";
        }
        
        StringBuilder content = new StringBuilder();
        try {
            // Reads line by line and adds "\n" after each, so a Windows line ending becomes "\n"
            // and the last line always ends with one.
            Scanner scanner = new Scanner(eventFile);
            while (scanner.hasNextLine()) {
                content.append(scanner.nextLine()).append("\n");
            }
            scanner.close();
        } catch (IOException e) {
            // On a read error the content gathered so far is still returned, so the caller may get
            // part of the file.
            AppLogger.log("读取事件文件失败: " + e.getMessage() + ", 文件路径: " + eventFile.getAbsolutePath(), TAG);
            e.printStackTrace();
        }
        
        return content.toString();
    }




    /**
     * Returns the path whether or not the file exists. An empty string means a guard failed, not
     * that the file is missing.
     */
    public String getEventFilePath(){
        // 空值检查：context
        if (context == null) {
            AppLogger.log("获取事件文件路径失败: context 为 null", TAG);
            return "";
        }
        
        // 检查存储权限
        if (!hasStoragePermission()) {
            AppLogger.log("获取事件文件路径失败: 存储权限未授予", TAG);
            return "";
        }
        
        // 检查 getExternalFilesDir 返回值
        File externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        if (externalFilesDir == null) {
            AppLogger.log("获取事件文件路径失败: getExternalFilesDir 返回 null", TAG);
            return "";
        }
        
        File eventsDir = new File(externalFilesDir, "events");
        File eventFile = new File(eventsDir, EVENT_FILE_NAME);
        // The path is built the same way as in writeEventToFile, so the upload sends exactly the
        // file that events are appended to.
        return eventFile.getAbsolutePath();
    }
    
    /**
     * 是否有事件文件
     */
    public boolean hasEventFile() {
        // 空值检查：context
        if (context == null) {
            AppLogger.log("检查事件文件失败: context 为 null", TAG);
            return false;
        }
        
        // 检查存储权限
        if (!hasStoragePermission()) {
            AppLogger.log("检查事件文件失败: 存储权限未授予", TAG);
            return false;
        }
        
        // 检查 getExternalFilesDir 返回值
        File externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        if (externalFilesDir == null) {
            AppLogger.log("检查事件文件失败: getExternalFilesDir 返回 null", TAG);
            return false;
        }
        
        File eventsDir = new File(externalFilesDir, "events");
        File eventFile = new File(eventsDir, EVENT_FILE_NAME);
        // A file of zero bytes counts as no file, so a file truncated by clearEventFile reads as
        // empty here.
        boolean exists = eventFile.exists() && eventFile.length() > 0;
        if (!exists) {
            AppLogger.log("事件文件不存在或为空，路径: " + eventFile.getAbsolutePath() + 
                ", 存在: " + eventFile.exists() + ", 大小: " + (eventFile.exists() ? eventFile.length() : 0), TAG);
        }
        return exists;
    }

    /**
     * 上传事件文件到云存储
     * 上传成功后移除本地事件文件中已上传的内容
     */
    public void uploadEventFile(UploadListener listener) {
        // 检查存储权限
        if (!hasStoragePermission()) {
            // Fails fast through onError2 before any read or upload. A null listener is allowed,
            // which is how the silent upload works.
            AppLogger.log("上传事件文件失败: 存储权限未授予", TAG);
            if (listener != null) {
                listener.onError2("存储权限未授予，无法上传事件文件");
            }
            return;
        }
        // The content is read only to be logged. The upload itself sends the file at
        // getEventFilePath.
        String content = getEventFileContent();
        AppLogger.log("事件文件内容: " + content, TAG);

        
        // 生成唯一文件标识
        String fileName = "event/android/clean/" + 
            g0_2.a(g0_2.d(), "yyyyMMdd") + "/" +
            SpUtil.getString(ConfigKeys.KEY_USER_ID, "unknown") + "-" +
            HashUtils.hash(String.valueOf(System.currentTimeMillis())) +
            ".jsonl";
        
        // The object key is event/android/clean/, then a day in yyyyMMdd form, then the saved user
        // id (or "unknown"), a hash of the current millisecond time, and ".jsonl". The time hash
        // keeps two uploads by the same user on the same day apart.
        final long uploadedLength;
        synchronized (this) {
            uploadedLength = new File(getEventFilePath()).length();
        }
        CosUploader.upload(getEventFilePath(), "event/",0, fileName, new CosUploader.UploadCallback() {
            @Override
            public void onSuccess(String url, String key) {
                // Runs when the upload service reports success. Only then is the uploaded part
                // of the local file removed and the listener told.
                AppLogger.log("事件文件上传成功: " + url, TAG);
                // 上传成功后移除已上传部分，保留上传期间新追加的事件
                removeUploadedEvents(uploadedLength);
                if (listener != null) {
                    listener.onSuccess(url);
                }
            }
            
            @Override
            public void onProgress(double progress) {
                if (listener != null) {
                    // The service's fraction is scaled and cast down to an int, so 0.456 becomes
                    // 45 and 1.0 becomes 100.
                    listener.onProgress((int) (progress * 100));
                }
            }
            
            @Override
            public void onError(String error) {
                // On failure the file is kept as it is, so the same events are sent again with the
                // next upload.
                AppLogger.log("事件文件上传失败: " + error, TAG);
                if (listener != null) {
                    listener.onError2(error);
                }
            }
            
            // A cancel notifies neither the log nor the listener, so a caller waiting on a
            // listener gets no final callback.
            @Override
            public void onCancel(String message) {
                // 取消操作不做处理
            }
        });
    }
    
    /**
     * 清空事件文件
     * 删除事件文件中的所有内容
     */
    public void clearEventFile() {
        // 空值检查：context
        if (context == null) {
            // Uses the same guards and path as the other file methods. Any failed check leaves the
            // file as it was.
            AppLogger.log("清空事件文件失败: context 为 null", TAG);
            return;
        }
        
        // 检查存储权限
        if (!hasStoragePermission()) {
            AppLogger.log("清空事件文件失败: 存储权限未授予", TAG);
            return;
        }
        
        // 检查 getExternalFilesDir 返回值
        File externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        if (externalFilesDir == null) {
            AppLogger.log("清空事件文件失败: getExternalFilesDir 返回 null", TAG);
            return;
        }
        
        File eventsDir = new File(externalFilesDir, "events");
        File eventFile = new File(eventsDir, EVENT_FILE_NAME);
        
        try {
            // Nothing happens when the file does not exist, so clearing twice is harmless.
            if (eventFile.exists()) {
                // 清空文件内容
                try (Writer writer = new FileWriter(eventFile, false)) {
                    // Opening the FileWriter with append set to false truncates the file to zero
                    // bytes. The file stays in place rather than being deleted, so hasEventFile
                    // then reports false.
                    writer.write("");
                    writer.flush();
                }
                AppLogger.log("事件文件已清空: " + eventFile.getAbsolutePath(), TAG);
            }
        } catch (IOException e) {
            AppLogger.log("清空事件文件失败: " + e.getMessage() + ", 文件路径: " + eventFile.getAbsolutePath(), TAG);
            e.printStackTrace();
        }
    }
    
    private synchronized void removeUploadedEvents(long uploadedLength) {
        String path = getEventFilePath();
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            return;
        }
        try (RandomAccessFile raf = new RandomAccessFile(path, "rw")) {
            long total = raf.length();
            if (uploadedLength >= total) {
                raf.setLength(0);
            } else {
                byte[] rest = new byte[(int) (total - uploadedLength)];
                raf.seek(uploadedLength);
                raf.readFully(rest);
                raf.seek(0);
                raf.write(rest);
                raf.setLength(rest.length);
            }
            AppLogger.log("事件文件已移除已上传内容: " + path, TAG);
        } catch (IOException e) {
            AppLogger.log("清空事件文件失败: " + e.getMessage() + ", 文件路径: " + path, TAG);
            e.printStackTrace();
        }
    }

    /**
     * Callback for uploadEventFile. Progress is given as a whole percent, and every error,
     * including missing permission, arrives through onError2.
     */
    public interface UploadListener {
        void onSuccess(String url);
        void onProgress(int progress);
        void onError2(String error);
    }

    /**
     * 静默上传事件文件（不传回调）
     */
    public void uploadEventFileSilently() {
        // Passes a null listener. uploadEventFile checks for null before each callback, so the
        // upload and the clear on success run with no one notified.
        uploadEventFile(null);
    }
}
