/*
 * Gathers unrelated static helpers: parsing a result Message and a device-id JSON record, reading
 * the current project uuid, launching and switching coroutine contexts, a block cipher with
 * little-endian word packing, hex and ASCII character helpers, and leveled or chunked logging. The
 * only shared state is the lazily created main-thread handler. loadApdidInfo reads a stored string
 * from preferences and hands it to parseApdidInfo, while encrypt packs both data and key through
 * toIntArray.
 */
package app.security3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import auth.talratra.IfaaLogger;

import bc.j0_2;


import common.DeviceInfo2;

import ge.p_2;

import app.security.util.AppUtils;

import ifaa.AuthResult;

import java.util.ArrayDeque;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.internal.ThreadContextKt;

import app.security2.SecurityHelper;

import org.json.JSONObject;

import prefs.PrefsHelper;

import qe.b0_2;
import qe.b1_2;
import qe.f1_2;
import qe.o0_2;
import qe.u0_2;
import qe.u_2;
import qe.y_2;

import ve.o_2;

import z7.i_2;

public class StringUtils implements i_2 {
    /**
     * Stays null until the first getMainHandler call creates it; later calls reuse it.
     */
    public static Handler handler;

    /**
     * Lowercase digits indexed by nibble value, so HEX_DIGITS[11] is 'b'.
     */
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static final StringUtils INSTANCE = new StringUtils();

    /**
     * Always fills operation type and result code, then the message text when the code is 100 or
     * the error string for any other code; the other keys read here are not kept. Any exception is
     * logged with its stack trace under a lock on IfaaLogger, and null is returned.
     */
    public static AuthResult parseAuthResult(Message message) {
        try {
            AuthResult authResult = new AuthResult();
            authResult.operationType = message.getData().getInt("KEY_OPERATIONT_TYPE");
            authResult.resultCode = message.getData().getInt("KEY_RESULT");
            message.getData().getBoolean("KEY_CHECKING_POLICY");
            message.getData().getStringArrayList("KEY_REGISTERED_TOKENS");
            if (message.getData().getInt("KEY_RESULT") != 100) {
                message.getData().getString("KEY_MESSAGE");
                authResult.errorString = message.getData().getString("KEY_ERROR_STRING");
            } else {
                authResult.message = message.getData().getString("KEY_MESSAGE");
            }
            return authResult;
        } catch (Exception e) {
            synchronized (IfaaLogger.class) {
                IfaaLogger.logError("ifaa_fingerprint", Log.getStackTraceString(e));
            }
            return null;
        }
    }


    public static String getTransportTag(String str) {
        return android.support.v4.media.i_2.c("TransportRuntime.", str);
    }

    /**
     * Bit 1 of i replaces the given dispatcher with an empty context and bit 2 selects
     * CoroutineStart.DEFAULT. Without bit 2 the start mode is null and the getClass() call throws
     * NullPointerException, so callers pass 2 to keep the dispatcher or 3 to drop it.
     */
    public static b1_2 launch(u_2 scope, CoroutineDispatcher coroutineDispatcher, p_2 block, int i) {
        CoroutineContext context = coroutineDispatcher;
        if ((i & 1) != 0) {
            context = EmptyCoroutineContext.a;
        }
        CoroutineStart coroutineStart = (i & 2) != 0 ? CoroutineStart.DEFAULT : null;
        // If the merged context is not b0_2.a itself and has no entry under ae.d_2.a_2.a, b0_2.a
        // is added.
        CoroutineContext coroutineContext = CoroutineContextKt.a(scope.getCoroutineContext(), context, true);
        we.b_2 defaultDispatcher = b0_2.a;
        if (coroutineContext != defaultDispatcher && coroutineContext.get(ae.d_2.a_2.a) == null) {
            coroutineContext = coroutineContext.plus(defaultDispatcher);
        }
        coroutineStart.getClass();
        b1_2 coroutine;
        if (coroutineStart == CoroutineStart.LAZY) {
            coroutine = new u0_2(coroutineContext, block);
        } else {
            coroutine = new b1_2(coroutineContext, true);
        }
        coroutine.b0(coroutineStart, coroutine, block);
        return coroutine;
    }

    /**
     * A job in the merged context that is no longer active throws its e() before any work starts.
     */
    public static final Object withContext(CoroutineContext coroutineContext, p_2 block, ae.c_2 continuation) {
        CoroutineContext context = continuation.getContext();
        CoroutineContext newContext = !CoroutineContextKt.b(coroutineContext) ? context.plus(coroutineContext) : CoroutineContextKt.a(context, coroutineContext, false);
        o0_2 job = newContext.get(o0_2.b_2.a);
        if (job != null && !job.isActive()) {
            throw job.e();
        }
        Object result;
        // An unchanged context runs the block directly in an o_2. A changed context that keeps the
        // same ae.d_2.a_2.a entry runs it in place in an f1_2. Any other context is dispatched
        // through a y_2.
        if (newContext == context) {
            o_2 scopeCoroutine = new o_2<>(continuation, newContext);
            result = AppUtils.invokeSafely(scopeCoroutine, scopeCoroutine, block);
        } else {
            ae.d_2.a_2 key = ae.d_2.a_2.a;
            if (he.g_2.a(newContext.get(key), context.get(key))) {
                f1_2 undispatchedCoroutine = new f1_2<>(continuation, newContext);
                // Thread context elements are switched for the block and restored in the finally,
                // so the caller's thread state comes back even when the block throws.
                Object oldState = ThreadContextKt.c(newContext, null);
                try {
                    result = AppUtils.invokeSafely(undispatchedCoroutine, undispatchedCoroutine, block);
                } finally {
                    ThreadContextKt.a(newContext, oldState);
                }
            } else {
                y_2 dispatchedCoroutine = new y_2<>(continuation, newContext);
                try {
                    // If starting fails, the coroutine is resumed with the failure so it
                    // completes, then the error is rethrown.
                    j0_2.E(DeviceInfo2.intercepted(DeviceInfo2.createCoroutineUnintercepted(dispatchedCoroutine, dispatchedCoroutine, block)), xd.c_2.a, null);
                } catch (Throwable e) {
                    dispatchedCoroutine.resumeWith(DeviceInfo2.createFailure(e));
                    throw e;
                }
                result = dispatchedCoroutine.c0();
            }
        }
        return result;
    }

    /**
     * Returns null for empty text or invalid JSON, logging parse errors. optString turns missing
     * fields into empty strings, so {} still yields an ApdidInfo.
     */
    public static ApdidInfo parseApdidInfo(String str) {
        ApdidInfo apdidInfo = null;
        try {
            if (!DeviceInfo2.isEmpty(str)) {
                JSONObject jSONObject = new JSONObject(str);
                apdidInfo = new ApdidInfo(jSONObject.optString("apdid"), jSONObject.optString("deviceInfoHash"), jSONObject.optString("timestamp"));
            }
        } catch (Exception e) {
            SecurityHelper.logThrowable(e);
        }
        return apdidInfo;
    }

    // XXTEA-style encryption; the input is padded with the pad length up to the next 4-byte boundary
    public static byte[] encrypt(byte[] data, byte[] key) {
        // Empty input comes back as the same array, unpadded.
        if (data.length == 0) {
            return data;
        }
        int length = data.length;
        // There is always 1 to 4 bytes of padding, each byte holding the count. 5 bytes get three
        // 3s to reach 8, and 8 bytes get a full word of 4s to reach 12.
        int padding = 4 - length % 4;
        int paddedLength = (length / 4 + 1) * 4;
        byte[] padded = new byte[paddedLength];
        int dataLength = data.length;
        int index = 0;
        System.arraycopy(data, 0, padded, 0, dataLength);
        for (; length < paddedLength; length++) {
            padded[length] = (byte) padding;
        }
        int[] values = toIntArray(padded);
        int[] keys = toIntArray(key);
        int last = values.length - 1;
        if (last > 0) {
            // A key shorter than 16 bytes is filled with zero words up to four; its length must
            // still be a multiple of four.
            if (keys.length < 4) {
                int[] fullKeys = new int[4];
                System.arraycopy(keys, 0, fullKeys, 0, keys.length);
                keys = fullKeys;
            }
            int z = values[last];
            // Fewer words get more rounds: two words give 52/2+6 = 32, thirteen give 52/13+6 = 10.
            int rounds = 52 / (last + 1) + 6;
            int sum = 0;
            while (true) {
                int remaining = rounds - 1;
                if (rounds <= 0) {
                    break;
                }
                // sum grows by the same constant each round, and its bits 2 and 3 choose the key
                // word used at each position.
                sum -= 1640531527;
                int keyShift = sum >>> 2 & 3;
                int position;
                int next;
                for (position = 0; position < last; position = next) {
                    next = position + 1;
                    int y = values[next];
                    int current = values[position];
                    z = ((z >>> 5 ^ y << 2) + (y >>> 3 ^ z << 4) ^ (y ^ sum) + (z ^ keys[position & 3 ^ keyShift])) + current;
                    values[position] = z;
                }
                // The last word uses the first word as its neighbour, closing the cycle.
                int y = values[0];
                int current = values[last];
                z = ((z >>> 5 ^ y << 2) + (y >>> 3 ^ z << 4) ^ (y ^ sum) + (z ^ keys[keyShift ^ position & 3])) + current;
                values[last] = z;
                rounds = remaining;
            }
        }
        int outLength = values.length << 2;
        byte[] result = new byte[outLength];
        for (; index < outLength; index++) {
            result[index] = (byte) (values[index >>> 2] >>> ((index & 3) << 3) & 0xff);
        }
        return result;
    }

    /**
     * Byte i lands in bits 8*(i%4) of word i/4, so bytes 01 02 03 04 become 0x04030201. The length
     * must be a multiple of four, because only length/4 words exist.
     */
    public static int[] toIntArray(byte[] bArr) {
        int[] iArr = new int[bArr.length >>> 2];
        for (int i = 0; i < bArr.length; i++) {
            iArr[i >>> 2] = iArr[i >>> 2] | ((bArr[i] & 255) << ((i & 3) << 3));
        }
        return iArr;
    }

    /**
     * Accepts either case; ':' and 'g' or 'G' are one past '9' and 'f' or 'F'. Subtracting 'W'
     * (87) turns 'c' (99) into 12, and subtracting '7' (55) turns 'C' (67) into 12. Any other
     * character throws IllegalArgumentException.
     */
    public static final int hexDigitValue(char c) {
        if ('0' <= c && c < ':') {
            return c - '0';
        }
        if ('a' <= c && c < 'g') {
            return c - 'W';
        }
        if ('A' <= c && c < 'G') {
            return c - '7';
        }
        throw new IllegalArgumentException("Unexpected hex digit: " + c);
    }

    /**
     * Falls back to a second default preference when the first is empty; the result is null unless
     * one of them holds JSON that parses.
     */
    public static synchronized ApdidInfo loadApdidInfo(Context context) {
        String deviceId = PrefsHelper.getValue(context, "vkeyid_profiles_v3", "deviceid");
        if (DeviceInfo2.isEmpty(deviceId)) {
            deviceId = PrefsHelper.getDefaultValue("wxcasxx_v3", "wxcasxx");
        }
        return parseApdidInfo(deviceId);
    }

    /**
     * A null first array counts as empty, so concat(null, 3) gives {3} and concat({1, 2}, 3) gives
     * {1, 2, 3}.
     */
    public static long[] concat(long[] jArr, long... jArr2) {
        if (jArr == null) {
            jArr = new long[0];
        }
        long[] jArr3 = new long[jArr.length + jArr2.length];
        System.arraycopy(jArr, 0, jArr3, 0, jArr.length);
        System.arraycopy(jArr2, 0, jArr3, jArr.length, jArr2.length);
        return jArr3;
    }

    public static void logDebug(String str, String str2, Object obj) {
        Log.d(getTransportTag(str), String.format(str2, obj));
    }

    public static void logUpdatePlugin(String str, Object... objArr) {
        Log.d("UpdatePluginLog", String.format(str, objArr));
    }

    public static Handler getMainHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    /**
     * True for null, empty or all-whitespace text; the scan stops at the first other character.
     */
    public static boolean isBlank(String str) {
        if (str == null) {
            return true;
        }
        int length = str.length();
        if (length != 0) {
            for (int i = 0; i < length; i++) {
                if (!Character.isWhitespace(str.charAt(i))) {
                    return false;
                }
            }
        }
        return true;
    }


    // Splits long messages into 4000-character chunks for logcat
    public static void logChunked(int i, String str, String str2) {
        int length = str2.length();
        // 9000 characters give 2 full chunks, logged as 0–4000 and 4000–8000, followed by the
        // remaining 1000. An exact multiple such as 8000 ends with an empty entry.
        int i2 = length / 4000;
        if (i2 > 0) {
            int i3 = 0;
            for (int i4 = 0; i4 < i2; i4++) {
                int i5 = i3 + 4000;
                logAtLevel(i, str, str2.substring(i3, i5));
                i3 = i5;
            }
            str2 = str2.substring(i3, length);
        }
        logAtLevel(i, str, str2);
    }

    /**
     * Levels 1 to 6 select verbose, debug, info, warn, error and wtf; any other value logs
     * nothing.
     */
    public static void logAtLevel(int i, String str, String str2) {
        if (i == 1) {
            Log.v(str, str2);
            return;
        }
        if (i == 2) {
            Log.d(str, str2);
            return;
        }
        if (i == 3) {
            Log.i(str, str2);
            return;
        }
        if (i == 4) {
            Log.w(str, str2);
        } else if (i == 5) {
            Log.e(str, str2);
        } else {
            if (i != 6) {
                return;
            }
            Log.wtf(str, str2);
        }
    }

    /**
     * Any other throwable returns normally, leaving it to the caller.
     */
    public static void rethrowFatal(Throwable th) {
        if (th instanceof VirtualMachineError) {
            throw ((VirtualMachineError) th);
        }
        if (th instanceof ThreadDeath) {
            throw ((ThreadDeath) th);
        }
        if (th instanceof LinkageError) {
            throw ((LinkageError) th);
        }
    }

    /**
     * Returns the original string when it has no a–z. Otherwise it copies and flips bit 0x20 from
     * the first lowercase letter onward, so "ab1C" becomes "AB1C" and non-ASCII letters are left
     * as they are.
     */
    public static String toUpperAscii(String str) {
        int length = str.length();
        int i = 0;
        while (true) {
            if (i >= length) {
                i = -1;
                break;
            }
            char cCharAt = str.charAt(i);
            if ('a' <= cCharAt && cCharAt <= 'z') {
                break;
            }
            i++;
        }
        if (i < 0) {
            return str;
        }
        char[] charArray = str.toCharArray();
        for (int i2 = i; i2 < length; i2++) {
            char c = charArray[i2];
            if ('a' <= c && c <= 'z') {
                charArray[i2] = (char) (c ^ 0x20);
            }
        }
        return String.valueOf(charArray);
    }

    /**
     * Each call gives a fresh empty ArrayDeque.
     */
    @Override
    public Object g() {
        return new ArrayDeque();
    }
}
