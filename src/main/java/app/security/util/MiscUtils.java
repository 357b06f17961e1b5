/*
 * Gathers device parameters, allocates direct float buffers, runs task requests on a background
 * executor, shows and dismisses dialogs only while their Activity is alive, and reads text files.
 * It also chooses whether a flow needs a channel wrapper, recognises MediaStore URIs and writes
 * big-endian fixed-point and unsigned integers. The writers use the same scaling and byte order as
 * the AppUtils readers, so written values read back there. executeTask stores defaults in the
 * request's TaskConfig, so the first call fixes the default worker class and executor for later
 * requests sharing that config.
 */
package app.security.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ContextThemeWrapper;

import callbacks.TaskCallback;

import common.Releasable;

import crypto.Encryptor;

import device.DeviceProps;
import device.DeviceState;

import app.cast.internal.FieldMarker;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.Executors;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;

import requests.RequestContext;

import app.security3.StringUtils;

import tasks.TaskConfig;
import tasks.TaskRequest;

import te.h_2;

import ve.q_2;

import workers.TaskWorker;

public final class MiscUtils implements com.bumptech.glide.load.engine.cache.a_2, FieldMarker, Releasable {
    public static MiscUtils instance = null;
    public static final MiscUtils instanceB = new MiscUtils();
    public static final q_2 noneValue = new q_2("NONE");
    public static final q_2 pendingValue = new q_2("PENDING");

    /**
     * Returns a new map of AE keys. AE1 is always "android", and AE2 and AE3 are "1"/"0" flags
     * from DeviceState checks. AE4 to AE14 are copied from android.os.Build fields, and AE15 and
     * AE21 come from DeviceState.readInfo and DeviceProps.readValue. AE16 to AE20 are never set.
     * The two locks are the same class monitor, as in AppUtils.buildAnalyticsParams.
     */
    public static synchronized HashMap buildDeviceParams(Context context) {
        HashMap hashMap;
        synchronized (MiscUtils.class) {
            hashMap = new HashMap();
            hashMap.put("AE1", "android");
            hashMap.put("AE2", (DeviceState.checkSystem() ? "1" : "0"));
            hashMap.put("AE3", (DeviceState.checkContext(context) ? "1" : "0"));
            hashMap.put("AE4", android.os.Build.BOARD);
            hashMap.put("AE5", android.os.Build.BRAND);
            hashMap.put("AE6", android.os.Build.DEVICE);
            hashMap.put("AE7", android.os.Build.DISPLAY);
            hashMap.put("AE8", android.os.Build.VERSION.INCREMENTAL);
            hashMap.put("AE9", android.os.Build.MANUFACTURER);
            hashMap.put("AE10", android.os.Build.MODEL);
            hashMap.put("AE11", android.os.Build.PRODUCT);
            hashMap.put("AE12", android.os.Build.VERSION.RELEASE);
            hashMap.put("AE13", android.os.Build.VERSION.SDK);
            hashMap.put("AE14", android.os.Build.TAGS);
            hashMap.put("AE15", DeviceState.readInfo());
            hashMap.put("AE21", DeviceProps.readValue());
        }
        return hashMap;
    }

    public static final FloatBuffer allocateFloatBuffer(int size) {
        // Allocates size * 4 bytes of direct memory in native byte order, so the float view holds
        // exactly size floats. A negative size makes allocateDirect throw
        // IllegalArgumentException.
        ByteBuffer byteBufferOrder = ByteBuffer.allocateDirect(size * 4 * 1).order(ByteOrder.nativeOrder());
        byteBufferOrder.limit(byteBufferOrder.capacity());
        FloatBuffer floatBuffer = byteBufferOrder.asFloatBuffer();
        return floatBuffer;
    }

    /**
     * Builds a RequestContext, creates the worker through its no-argument constructor, gives it
     * the callback, request and context, then submits it. With no worker class on the request, the
     * config's default is used; if that is unset it becomes Encryptor, written back to both config
     * and request. The executor is made lazily as a two-thread pool and kept in the config, so
     * later requests with that config share it.
     */
    public static void executeTask(TaskRequest taskRequest, TaskCallback callback) {
        RequestContext requestContext = new RequestContext();
        requestContext.request = taskRequest;
        requestContext.data = taskRequest.data;
        requestContext.callback = callback;
        TaskWorker worker;
        try {
            if (taskRequest.workerClass == null) {
                TaskConfig defaults = taskRequest.config;
                if (defaults.defaultWorkerClass == null) {
                    defaults.defaultWorkerClass = Encryptor.class;
                }
                taskRequest.workerClass = defaults.defaultWorkerClass;
            }
            worker = taskRequest.workerClass.newInstance();
        } catch (Exception e) {
            // Resolves the default class again so the error message always has a class name to
            // report.
            Object[] objArr = new Object[1];
            if (taskRequest.workerClass == null) {
                TaskConfig defaults = taskRequest.config;
                if (defaults.defaultWorkerClass == null) {
                    defaults.defaultWorkerClass = Encryptor.class;
                }
                taskRequest.workerClass = defaults.defaultWorkerClass;
            }
            objArr[0] = taskRequest.workerClass.getCanonicalName();
            throw new RuntimeException(String.format("Could not create instance for %s", objArr), e);
        }
        worker.callback = callback;
        worker.request = taskRequest;
        worker.context = requestContext;
        TaskConfig config = taskRequest.config;
        if (config.executor == null) {
            config.executor = Executors.newFixedThreadPool(2);
        }
        config.executor.execute(worker);
    }

    /**
     * Dismisses only a showing dialog whose context unwraps to a live Activity. The loop follows
     * ContextThemeWrapper base contexts; any other context type ends the search, and then nothing
     * happens.
     */
    public static void dismissDialogSafely(Dialog dialog) {
        Activity activity;
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        Context context = dialog.getContext();
        while (true) {
            if (context instanceof Activity) {
                activity = (Activity) context;
                break;
            } else {
                activity = null;
                if (!(context instanceof ContextThemeWrapper)) {
                    break;
                } else {
                    context = ((ContextThemeWrapper) context).getBaseContext();
                }
            }
        }
        if (activity == null || activity.isFinishing()) {
            return;
        }
        dialog.dismiss();
    }

    /**
     * Mirrors dismissDialogSafely for showing: a null or already showing dialog is ignored, and
     * when no live Activity is found the failure is logged instead of calling show().
     */
    public static void showDialogSafely(Dialog dialog) {
        Activity activity;
        if (dialog == null || dialog.isShowing()) {
            return;
        }
        Context context = dialog.getContext();
        while (true) {
            if (context instanceof Activity) {
                activity = (Activity) context;
                break;
            } else {
                activity = null;
                if (!(context instanceof ContextThemeWrapper)) {
                    break;
                } else {
                    context = ((ContextThemeWrapper) context).getBaseContext();
                }
            }
        }
        if (activity == null || activity.isFinishing()) {
            StringUtils.logDebugVarargs("Dialog shown failed:%s", "The Dialog bind's Activity was recycled or finished!");
        } else {
            dialog.show();
        }
    }

    /**
     * Joins lines without their line terminators, so a file holding "a\nb" reads as "ab". Returns
     * null when the file does not exist. The reader is closed on every path, and errors from close
     * are ignored.
     */
    public static String readTextFile(String dir, String name) {
        StringBuilder sb2 = new StringBuilder();
        BufferedReader bufferedReader = null;
        try {
            File file = new File(dir, name);
            if (!file.exists()) {
                return null;
            }
            bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                sb2.append(line);
            }
        } catch (IOException unused) {
            // On a read error, return whatever was read so far
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Throwable ignored) {
                }
            }
            return sb2.toString();
        } catch (Throwable th) {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Throwable ignored) {
                }
            }
            // Errors other than IOException still close the reader, then propagate to the caller.
            throw th;
        }
        try {
            bufferedReader.close();
        } catch (Throwable ignored) {
        }
        return sb2.toString();
    }

    /**
     * Returns flow itself when no wrapper is needed, otherwise a ue.c_2 over flow with the given
     * context, capacity and policy. flow is reused for capacity 0, 1 or -2 with DROP_OLDEST, and
     * for capacity 0 or -3 with SUSPEND. For example, (5, SUSPEND) and (0, DROP_LATEST) are
     * wrapped.
     */
    public static final te.b_2 newChannelFlow(h_2 flow, CoroutineContext coroutineContext, int i, kotlinx.coroutines.channels.BufferOverflow bufferOverflow) {
        return ((i < 0 || i >= 2) && i != -2 || bufferOverflow != kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST) ? (i == 0 || i == -3) && bufferOverflow == kotlinx.coroutines.channels.BufferOverflow.SUSPEND ? flow : new ue.c_2(flow, coroutineContext, i, bufferOverflow) : flow;
    }

    public static boolean isMediaStoreUri(Uri uri) {
        // True only for content-scheme URIs whose authority is MediaStore.AUTHORITY. A null uri,
        // scheme or authority gives false, because the constants are the receivers of equals.
        return uri != null && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()) && MediaStore.AUTHORITY.equals(uri.getAuthority());
    }

    /**
     * Scales by 2^30 and writes the int big-endian, so 1.0 writes 40 00 00 00. The cast truncates
     * toward zero, and values of 2 or more clamp to the largest int.
     */
    public static void writeFixed2Dot30(ByteBuffer byteBuffer, double value) {
        int i = (int) (1073741824 * value);
        byteBuffer.put((byte) ((~0) >> 6 & i >> 24));
        byteBuffer.put((byte) (i >> 16));
        byteBuffer.put((byte) (i >> 8));
        byteBuffer.put((byte) i);
    }

    /**
     * Scales by 2^16 and writes big-endian; 1.5 writes 00 01 80 00, which AppUtils.readFixed16x16
     * reads back as 1.5.
     */
    public static void writeFixed16x16(ByteBuffer byteBuffer, double d) {
        int i = (int) (d * 65536);
        byteBuffer.put((byte) (i >> 24));
        byteBuffer.put((byte) (i >> 16));
        byteBuffer.put((byte) (i >> 8));
        byteBuffer.put((byte) i);
    }

    /**
     * Writes the low 16 bits of value * 256 big-endian; -0.5 gives -128, written FF 80. Values
     * beyond the 16-bit range lose their high bits.
     */
    public static void writeFixed8Dot8(ByteBuffer byteBuffer, double value) {
        int _value = (int) (value * 256);
        byteBuffer.put((byte) (_value >> 8));
        byteBuffer.put((byte) _value);
    }

    /**
     * Writes the low 16 bits big-endian whatever the buffer's byte order. 65281 writes FF 01, and
     * larger or negative values keep only their low 16 bits.
     */
    public static void writeUInt16(int value, ByteBuffer byteBuffer) {
        int i = value | 0;
        byteBuffer.put((byte) (((i >> 8) & 255) | 0));
        byteBuffer.put((byte) ((i & 255) | 0));
    }

    /**
     * Writes bits 8 to 23 through writeUInt16, then the lowest byte, so 0x123456 writes 12 34 56.
     */
    public static void writeUInt24(int value, ByteBuffer byteBuffer) {
        int i = value | 0;
        writeUInt16(i >> 8, byteBuffer);
        byteBuffer.put((byte) ((i & 255) | 0));
    }

    /**
     * Keeps only the low 8 bits, so 256 writes 00.
     */
    public static void writeUInt8(int value, ByteBuffer byteBuffer) {
        byteBuffer.put((byte) ((value & 255) | 0));
    }

    /**
     * Discards every write; b always returns null, so no stored file is ever found.
     */
    @Override
    public void a(x1.b_2 key, z1.d_2 writer) {
    }

    @Override
    public File b(x1.b_2 key) {
        return null;
    }

    /**
     * Keeps insertion order and needs only equals and hashCode, unlike the sorted set from
     * AppUtils.createSet.
     */
    @Override
    public Object createSet() {
        return new LinkedHashSet();
    }
}
