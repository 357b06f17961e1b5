/*
 * Gathers unrelated static helpers and a few fixed interface answers in one class. The static
 * helpers pick a channel type from a capacity and overflow policy, load a themed font for a
 * dialog, and run a coroutine block and unwrap its completion state. Others build progressions and
 * ranges, pack product records and analytics values into JSON or string maps, hash strings, and
 * read big-endian fixed-point and unsigned integers from a ByteBuffer. The instance methods return
 * fixed results: a startup task chosen by a one-character code, a new TreeSet, or a null or empty
 * reply. No helper keeps state, so calls can come in any order.
 */
package app.security.util;

import startup.ParserFactory;
import startup.StartupTask;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v4.media.j;
import android.text.TextUtils;

import androidx.core.content.res.ResourcesCompat;

import bc.j0_2;

import collect.DeviceInfo2;
import collect.EntryRecord;

import com.afollestad.materialdialogs.MaterialDialog;

import common.Releasable;

import listener.ConfirmListener;

import ge.p_2;

import app.startup.AppStartupInitializer;
import app.startup.MvvmInit;
import app.startup.NetworkInit;
import app.startup.ToastCrashInit;
import app.startup.UiLoadInit;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.AbstractChannel;
import kotlinx.coroutines.channels.BufferOverflow;

import naming.CacheKeyGenerator;

import org.json.JSONException;
import org.json.JSONObject;

import qe.k0_2;
import qe.l0_2;

import results.ResultEntry;

import se.o_2;

import stores.ResultStore;

import app.security3.VkeyRandomStore;

/**
 * Instances have no fields, so the eight shared instances below behave the same and differ only by
 * identity.
 */
public class AppUtils implements ConfirmListener, ParserFactory, CacheKeyGenerator, ResultStore, Releasable {

    public static Class clazz;
    public static final AppUtils instanceB = new AppUtils();
    public static final AppUtils instanceC = new AppUtils();
    public static final AppUtils instanceD = new AppUtils();
    public static final AppUtils instanceE = new AppUtils();
    public static final AppUtils instanceF = new AppUtils();
    public static final AppUtils instanceG = new AppUtils();
    public static final AppUtils instanceH = new AppUtils();
    public static final AppUtils instanceI = new AppUtils();

    /**
     * Chooses a channel by capacity i. For -2, the size is se.c_2.a_2.b when the overflow policy
     * is SUSPEND, and 1 otherwise. -1 requires SUSPEND. 0 with SUSPEND gets its own type; 0 with
     * any other policy gets a capacity-1 se.b_2. Integer.MAX_VALUE gets its own type. 1 with
     * DROP_OLDEST reuses the -1 type. Every other value, including negatives other than -1 and -2,
     * becomes se.b_2 with that capacity and policy.
     */
    public static kotlinx.coroutines.channels.AbstractChannel createChannel(int i, kotlinx.coroutines.channels.BufferOverflow bufferOverflow) {
        AbstractChannel channel;
        int capacity;
        kotlinx.coroutines.channels.BufferOverflow defaultOverflow = kotlinx.coroutines.channels.BufferOverflow.SUSPEND;
        if (i != -2) {
            if (i == -1) {
                if (!(bufferOverflow == defaultOverflow)) {
                    throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow");
                }
                channel = new se.h_2(null);
            } else if (i == 0) {
                channel = bufferOverflow == defaultOverflow ? new o_2(null) : new se.b_2(1, bufferOverflow, null);
            } else if (i != Integer.MAX_VALUE) {
                if (i != 1 || bufferOverflow != kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST) {
                    return new se.b_2(i, bufferOverflow, null);
                }
                channel = new se.h_2(null);
            } else {
                channel = new se.i_2(null);
            }
        } else {
            if (bufferOverflow == defaultOverflow) {
                se.c_2.e0.getClass();
                capacity = se.c_2.a_2.b;
            } else {
                capacity = 1;
            }
            channel = new se.b_2(capacity, bufferOverflow, null);
        }
        return channel;
    }

    /**
     * Treats fontAttr as a theme attribute of the dialog's context, not as a font resource id. The
     * attribute's resource id is read and, if nonzero, loaded through ResourcesCompat. Returns
     * null when the attribute is unset or when loading throws, because that error is only printed.
     * The TypedArray is recycled in finally, so it is released even on failure.
     */
    public static Typeface loadFont(MaterialDialog materialDialog, Integer fontAttr) {
        if (fontAttr == null) {
            throw new IllegalArgumentException("font: You must specify a resource ID or literal value");
        }
        if (fontAttr == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        TypedArray obtainStyledAttributes = materialDialog.i_3.getTheme().obtainStyledAttributes(new int[]{fontAttr.intValue()});
        Typeface typeface;
        try {
            int resourceId = obtainStyledAttributes.getResourceId(0, 0);
            typeface = null;
            if (resourceId != 0) {
                Context context = materialDialog.i_3;
                try {
                    typeface = ResourcesCompat.getFont(context, resourceId);
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
        } finally {
            obtainStyledAttributes.recycle();
        }
        return typeface;
    }

    /**
     * Runs block with receiver, passing coroutine as the continuation; an exception from block is
     * wrapped in a qe.p_2 instead of propagating. A suspended result is returned as
     * COROUTINE_SUSPENDED. Otherwise coroutine.N(result) gives a state: j0_2.s also yields
     * COROUTINE_SUSPENDED, a qe.p_2 rethrows its stored throwable, an l0_2 with a non-null field
     * is unwrapped to that field, and any other state is returned as is.
     */
    public static final Object invokeSafely(ve.o_2 coroutine, ve.o_2 receiver, p_2 block) {
        try {
            Object result;
            try {
                result = block.invoke(receiver, coroutine);
            } catch (Throwable th) {
                result = new qe.p_2(th, false);
            }
            Object outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != outcome) {
                Object state = coroutine.N(result);
                if (state != j0_2.s) {
                    if (state instanceof qe.p_2) {
                        throw ((qe.p_2) state).a;
                    }
                    l0_2 box;
                    if (state instanceof l0_2) {
                        box = (l0_2) state;
                    } else {
                        box = null;
                    }
                    if (box != null) {
                        k0_2 boxed = box.a;
                        if (boxed != null) {
                            return boxed;
                        }
                    }
                    outcome = state;
                }
            }
            return outcome;
        } catch (Throwable th2) {
            // Rethrows any throwable unwrapped, checked or not, because sneakyThrow's unchecked
            // cast lets it leave a method that declares no exceptions.
            throw sneakyThrow(th2);
        }
    }

    /**
     * Keeps the first and last bounds and replaces only the step size, taking its sign from the
     * old step. For example, a progression (1, 10, -2) with step 3 gets step -3. A zero or
     * negative step is rejected before the progression is read.
     */
    public static final me.b_2 withStep(me.b_2 progression, int step) {
        if (!(step > 0)) {
            throw new IllegalArgumentException("Step must be positive, was: " + step + ".");
        }
        int first = progression.a;
        int last = progression.b;
        return new me.b_2(first, last, progression.c > 0 ? step : -step);
    }

    /**
     * Joins each record's seven fields as a#b#c#d#e#f#g into ai, separated by ';'. Only records
     * with a non-null di feed di, pm and cm. pm and cm keep the first appended value that makes
     * them non-empty. An empty list returns an empty string, not JSON.
     */
    public static String buildJsonPayload(ArrayList products) {
        if (products.size() == 0) {
            return "";
        }
        String aiValue = "";
        String diValue = "";
        String pmValue = "";
        String cmValue = "";
        for (Object item : products) {
            EntryRecord product = (EntryRecord) item;
            if (!aiValue.equals("")) {
                aiValue = android.support.v4.media.i_2.c(aiValue, ";");
            }
            aiValue = android.support.v4.media.i_2.d(aiValue)
                    .append(product.first + "#" + product.second + "#" + product.third + "#" + product.fourth + "#"
                            + product.fifth + "#" + product.sixth + "#" + product.seventh)
                    .toString();
            String di = product.di;
            // Entries without a "di" value contribute only to "ai"
            if (di == null) {
                continue;
            }
            // The first di starts the string. A di the string already ends with appends ';#'. Any
            // other di appends ';' and the value. So di values x, x, y give "x;#;y".
            if (diValue.equals("")) {
                diValue = android.support.v4.media.i_2.d(diValue).append(product.di).toString();
            } else if (diValue.endsWith(di)) {
                if (diValue.endsWith(di)) {
                    diValue = android.support.v4.media.i_2.d(diValue).append(";#").toString();
                }
            } else {
                diValue = j.e(diValue, ";").append(product.di).toString();
            }
            if (pmValue.equals("")) {
                pmValue = android.support.v4.media.i_2.d(pmValue).append(product.pm).toString();
            }
            if (cmValue.equals("")) {
                cmValue = android.support.v4.media.i_2.d(cmValue).append(product.cm).toString();
            }
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ai", aiValue);
            jsonObject.put("di", diValue);
            // ap and sv are always written as empty strings.
            jsonObject.put("ap", "");
            jsonObject.put("pm", pmValue);
            jsonObject.put("sv", "");
            jsonObject.put("cm", cmValue);
        } catch (JSONException ignored) {
        }
        return jsonObject.toString();
    }

    public static final me.d_2 untilRange(int i, int i10) {
        // Turns the half-open [i, i10) into the closed range i..i10-1, so untilRange(2, 5) covers
        // 2, 3, 4. When i10 is Integer.MIN_VALUE, i10 - 1 would wrap to MAX_VALUE, so the constant
        // me.d_2.d is returned instead.
        return i10 <= Integer.MIN_VALUE ? me.d_2.d : new me.d_2(i, i10 - 1);
    }

    @Override
    public String buildCacheKey(String url) {
        int lastIndexOf = url.lastIndexOf(46);
        int lastIndexOf2 = url.lastIndexOf(47);
        String extension;
        // Keep a short extension (at most 4 characters) after the last dot of the last path segment
        if (lastIndexOf != -1 && lastIndexOf > lastIndexOf2 && lastIndexOf + 2 + 4 > url.length()) {
            extension = url.substring(lastIndexOf + 1);
        } else {
            extension = "";
        }
        String hash;
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte value : digest) {
                // Formatting the boxed byte with %02x prints its unsigned two-digit form, so 0xFF
                // prints as ff, not a negative number.
                sb.append(String.format("%02x", Byte.valueOf(value)));
            }
            hash = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        return !TextUtils.isEmpty(extension) ? android.support.v4.media.b_2.c(hash, ".", extension) : hash;
    }

    /**
     * Returns 40 lowercase hex characters of the SHA-1 of the UTF-8 bytes. Returns null when
     * DeviceInfo2.isEmpty(str) is true or any exception occurs, so callers must handle null.
     */
    public static String sha1Hex(String str) {
        try {
            if (DeviceInfo2.isEmpty(str)) {
                return null;
            }
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
            messageDigest.update(str.getBytes("UTF-8"));
            byte[] digest = messageDigest.digest();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < digest.length; i++) {
                sb.append(String.format("%02x", Byte.valueOf(digest[i])));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Discards every result; get below always returns null, so nothing passed here can be read
     * back.
     */
    @Override
    public void handleResult(String str, ResultEntry entry) {
    }

    /**
     * Maps codes "1" to "4" to their startup tasks and anything else to AppStartupInitializer. The
     * case labels are the hash codes of those one-character strings; the equals check catches
     * other strings with the same hash, which also fall back. A null code throws
     * NullPointerException from hashCode().
     */
    @Override
    public StartupTask createReader(String str) {
        StartupTask task;
        switch (str.hashCode()) {
            case 49:
                if (str.equals("1")) {
                    task = new NetworkInit();
                    break;
                }
                task = new AppStartupInitializer();
                break;
            case 50:
                if (str.equals("2")) {
                    task = new UiLoadInit();
                    break;
                }
                task = new AppStartupInitializer();
                break;
            case 51:
                if (str.equals("3")) {
                    task = new ToastCrashInit();
                    break;
                }
                task = new AppStartupInitializer();
                break;
            case 52:
                if (str.equals("4")) {
                    task = new MvvmInit();
                    break;
                }
                task = new AppStartupInitializer();
                break;
            default:
                task = new AppStartupInitializer();
                break;
        }
        return task;
    }

    @Override
    public void release() {
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public ResultEntry get(String str) {
        return null;
    }

    @Override
    public Object createSet() {
        return new TreeSet();
    }

    /**
     * Copies values found by DeviceInfo2.getValue in map into numbered AC keys. AC4 comes from
     * VkeyRandomStore.getRandomKey(context), and AC3 and AC7 are empty strings. AC10 is present
     * only when DeviceInfo2.isNotEmpty(sessionId) is true. The static synchronized modifier and
     * the inner block lock the same class monitor, so calls run one at a time.
     */
    public static synchronized HashMap buildAnalyticsParams(Context context, Map map) {
        HashMap hashMap;
        synchronized (AppUtils.class) {
            hashMap = new HashMap();
            String tid = DeviceInfo2.getValue("tid", map);
            String utdid = DeviceInfo2.getValue("utdid", map);
            String userId = DeviceInfo2.getValue("userId", map);
            String appName = DeviceInfo2.getValue("appName", map);
            String appKeyClient = DeviceInfo2.getValue("appKeyClient", map);
            String tmxSessionId = DeviceInfo2.getValue("tmxSessionId", map);
            String randomKey = VkeyRandomStore.getRandomKey(context);
            String sessionId = DeviceInfo2.getValue("sessionId", map);
            hashMap.put("AC1", tid);
            hashMap.put("AC2", utdid);
            hashMap.put("AC3", "");
            hashMap.put("AC4", randomKey);
            hashMap.put("AC5", userId);
            hashMap.put("AC6", tmxSessionId);
            hashMap.put("AC7", "");
            hashMap.put("AC8", appName);
            hashMap.put("AC9", appKeyClient);
            if (DeviceInfo2.isNotEmpty(sessionId)) {
                hashMap.put("AC10", sessionId);
            }
        }
        return hashMap;
    }

    // 2082844800 is the number of seconds between 1904-01-01 and 1970-01-01
    public static long dateToMacSeconds(Date date) {
        // The division truncates milliseconds toward zero, so
        // macSecondsToDate(dateToMacSeconds(d)) loses d's sub-second part.
        return (date.getTime() / 1000) + 2082844800;
    }

    /**
     * Inverse of dateToMacSeconds to whole seconds; a value below the offset gives a negative
     * epoch time.
     */
    public static Date macSecondsToDate(long seconds) {
        return new Date((seconds - 2082844800) * 1000);
    }

    /**
     * Maps token type codes to display names; 19 and any code outside 1 to 23 give "Unknown".
     */
    public static String tokenTypeName(int i) {
        switch (i) {
            case 1:
                return "error";
            case 2:
                return "int";
            case 3:
                return "float";
            case 4:
                return "string";
            case 5:
                return "iso8601";
            case 6:
                return "true";
            case 7:
                return "false";
            case 8:
                return "null";
            case 9:
                return "new";
            case 10:
                return "(";
            case 11:
                return ")";
            case 12:
                return "{";
            case 13:
                return "}";
            case 14:
                return "[";
            case 15:
                return "]";
            case 16:
                return ",";
            case 17:
                return ":";
            case 18:
                return "ident";
            case 20:
                return "EOF";
            case 21:
                return "Set";
            case 22:
                return "TreeSet";
            case 23:
                return "undefined";
            default:
                return "Unknown";
        }
    }

    /**
     * Consumes exactly 4 bytes and decodes them as ISO-8859-1, one char per byte, so the result
     * always has length 4. Throws BufferUnderflowException if fewer than 4 bytes remain.
     */
    public static String readFourCc(ByteBuffer byteBuffer) {
        byte[] bArr = new byte[4];
        byteBuffer.get(bArr);
        try {
            return new String(bArr, "ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a signed int from 4 bytes, big-endian; the masks stop the lower bytes from
     * sign-extending. Dividing by 2^30 leaves 2 integer bits, a range of -2 up to just under 2.
     * Bytes 40 00 00 00 give 1.0.
     */
    public static double readFixed2Dot30(ByteBuffer byteBuffer) {
        byte[] bArr = new byte[4];
        byteBuffer.get(bArr);
        return (bArr[0] << 24 & 0xff000000 | bArr[1] << 16 & 0xff0000 | bArr[2] << 8 & 0xff00 | bArr[3] & 0xff)
                / 1073741824.0d;
    }

    /**
     * Same big-endian assembly divided by 2^16; bytes 00 01 80 00 give 98304 / 65536 = 1.5.
     */
    public static double readFixed16x16(ByteBuffer byteBuffer) {
        byte[] bArr = new byte[4];
        byteBuffer.get(bArr);
        return (bArr[0] << 24 & 0xff000000 | bArr[1] << 16 & 0xff0000 | bArr[2] << 8 & 0xff00 | bArr[3] & 0xff)
                / 65536.0d;
    }

    /**
     * The short cast keeps the sign of the 16-bit value before dividing by 256, so bytes FF 80
     * give -128 / 256 = -0.5.
     */
    public static float readFixed8Dot8(ByteBuffer byteBuffer) {
        byte[] bArr = new byte[2];
        byteBuffer.get(bArr);
        return (short) ((short) (bArr[0] << 8 & 0xff00) | bArr[1] & 0xff) / 256.0f;
    }

    /**
     * Reads two bytes big-endian as unsigned, 0 to 65535, adding 256 to each negative byte. Bytes
     * FF 01 give 255 * 256 + 1 = 65281.
     */
    public static int readUInt16(ByteBuffer byteBuffer) {
        int i = byteBuffer.get();
        if (i < 0) {
            i += 256;
        }
        int i10 = i << 8;
        int i11 = byteBuffer.get();
        if (i11 < 0) {
            i11 += 256;
        }
        return i10 + i11;
    }

    /**
     * Three bytes big-endian, range 0 to 16777215; the third byte is made unsigned the same way.
     */
    public static int readUInt24(ByteBuffer byteBuffer) {
        int high = readUInt16(byteBuffer) << 8;
        int low = byteBuffer.get();
        return high + (low < 0 ? low + 256 : low);
    }

    /**
     * getInt follows the buffer's byte order, big-endian unless changed. Adding 2^32 to a negative
     * int reads it as unsigned, so FF FF FF FF gives 4294967295.
     */
    public static long readUInt32(ByteBuffer byteBuffer) {
        long j = byteBuffer.getInt();
        return j < 0 ? j + 4294967296L : j;
    }

    /**
     * Works only when the high word is below 0x80000000; a larger high word shifts into a negative
     * long and the method throws after consuming only 4 bytes.
     */
    public static long readUInt64(ByteBuffer byteBuffer) {
        long readUInt32 = readUInt32(byteBuffer) << 32;
        if (readUInt32 >= 0) {
            return readUInt32(byteBuffer) + readUInt32;
        }
        throw new RuntimeException("I don't know how to deal with UInt64! long is not sufficient and I don't want to use BigInt");
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
