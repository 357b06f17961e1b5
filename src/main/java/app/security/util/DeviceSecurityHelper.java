/*
 * Gathers unrelated static helpers: list shortcuts, wrappers over a shared MMKV store, view and
 * colour utilities, map geometry, byte and TLV parsing, an HMAC digest, file reading and a binary
 * request format. The request path runs through requestWithPayload or requestWithCode. These call
 * buildPackageBlob for a length-prefixed signature and package name, then append a type code and
 * optional length-prefixed data. They pass the bytes to CastApi.send and hand the reply to
 * parseResponse. Instances serve only as a compressed-file name generator and a sandbox copy
 * engine. The key-value wrappers all need the static kvStore to be assigned elsewhere first.
 */
package app.security.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Environment;
import android.support.v4.media.h_2;
import android.util.TypedValue;
import android.view.View;

import kotlin.collections.ArraysKt;

import kotlin.io.CloseableKt;

import app.crypto.ByteUtil;

import cast.CastApi;

import click.DebounceClickListener;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.col._3sl.x4_2;
import com.amap.api.maps.model.LatLng;
import com.ifaa.sdk.authenticatorservice.compat.exception.TLVException;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.DateUtils;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.tencent.mmkv.MMKV;

import device.DeviceInfo2;
import kotlin.ResultKt;

import kotlin.jvm.functions.Function1;

import he.g_2;

import image.compress.CompressNameGenerator;


import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.CompletedExceptionally;

import com.alibaba.fastjson.JSON;

import response.TlvReader;

import signature.SignatureReader;

import kotlin.io.ByteStreamsKt;

import tlv.TlvNode;

public class DeviceSecurityHelper implements CompressNameGenerator, UriToFileTransformEngine {
    /**
     * Nothing in this class assigns kvStore, and every key-value wrapper below dereferences it, so
     * calling them before it is set throws NullPointerException.
     */
    public static MMKV kvStore;
    public static final DeviceSecurityHelper INSTANCE = new DeviceSecurityHelper();
    /**
     * A second, separate instance; the class has no instance fields, so it behaves exactly like
     * INSTANCE.
     */
    public static final DeviceSecurityHelper TRANSFORM_ENGINE = new DeviceSecurityHelper();

    public static final EmptyList emptyList() {
        return EmptyList.INSTANCE;
    }

    /**
     * An empty varargs array yields the shared EmptyList instead of a list backed by the array.
     */
    public static final List listOf(Object... elements) {
        g_2.f(elements, "elements");
        return elements.length > 0 ? ArraysKt.asList(elements) : EmptyList.INSTANCE;
    }

    public static final List singletonListOf(Object element) {
        List singletonList = Collections.singletonList(element);
        g_2.e(singletonList, "singletonList(element)");
        return singletonList;
    }

    /**
     * Each wrapper forwards to kvStore with the key first, except putInt and getInt, which pass
     * the value or default before the key; keep that argument order when editing.
     */
    public static void remove(String key) {
        kvStore.j(key);
    }

    public static void putString(String key, String value) {
        kvStore.g(key, value);
    }

    public static String getStringWithDefault(String key, String str) {
        return kvStore.d(key, str);
    }

    public static String getString(String key) {
        return kvStore.c(key);
    }

    public static void putInt(String key, int value) {
        kvStore.f(value, key);
    }

    public static int getInt(String key, int i) {
        return kvStore.b(i, key);
    }

    public static void putBoolean(String key, boolean value) {
        kvStore.h(key, value);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return kvStore.a(key, defaultValue);
    }

    /**
     * A CompletedExceptionally is replaced by ResultKt.createFailure of its cause; any other
     * object, including null, is returned as it is.
     */
    public static final Object unwrapValue(Object obj) {
        return (obj instanceof CompletedExceptionally) ? ResultKt.createFailure(((CompletedExceptionally) obj).cause) : obj;
    }

    /**
     * Size 0 returns the shared EmptyList and size 1 a new singleton list of the first element;
     * only two or more elements return the caller's own ArrayList.
     */
    public static final List simplifyList(ArrayList arrayList) {
        int size = arrayList.size();
        if (size == 0) {
            return emptyList();
        }
        return size != 1 ? arrayList : singletonListOf(arrayList.get(0));
    }

    /**
     * Every click goes through a DebounceClickListener built around p11, which replaces any
     * listener the view already had.
     */
    public static final void setDebouncedClickListener(View view, Function1 p11) {
        g_2.g(view, "$this$onClickDebounced");
        view.setOnClickListener(new DebounceClickListener(p11));
    }

    /**
     * The unit is TypedValue.COMPLEX_UNIT_DIP, so i is scaled by the display density; 16 at density
     * 2.0 gives 32.0.
     */
    public static final float dpToPx(View view, int i) {
        g_2.g(view, "$this$dp");
        Resources resources = view.getResources();
        g_2.b(resources, "resources");
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) i, resources.getDisplayMetrics());
    }

    /**
     * An empty list gives -1.
     */
    public static final int lastIndex(List list) {
        g_2.f(list, "<this>");
        return list.size() - 1;
    }

    public static boolean isAtLeastTwo(int i) {
        return i >= 2;
    }

    /**
     * Equal colours return at once with no rounding. Otherwise each ARGB channel is scaled to
     * 0..1, and red, green and blue are moved into linear light. Each channel pair is passed with
     * alpha through h_2.a, and the colour channels are converted back to sRGB before packing.
     * Alpha is combined directly and is never linearised.
     */
    public static int blendColors(float alpha, int color1, int color2) {
        if (color1 == color2) {
            return color1;
        }
        // The >> shift keeps the sign, so the 0xFF mask is needed to get 0..255 for the alpha byte
        // of colours whose top bit is set.
        float colorComponent1 = (float) ((color1 >> 24) & 0xFF);
        float f11 = 255;
        float alphaNormalized1 = colorComponent1 / f11;
        float redNormalized1 = ((float) ((color1 >> 16) & 0xFF)) / f11;
        float greenNormalized1 = ((float) ((color1 >> 8) & 0xFF)) / f11;
        float blueNormalized1 = ((float) (color1 & 0xFF)) / f11;

        float redLinear1 = srgbToLinear(redNormalized1);
        float greenLinear1 = srgbToLinear(greenNormalized1);
        float blueLinear1 = srgbToLinear(blueNormalized1);

        float alphaNormalized2 = ((float) ((color2 >> 24) & 0xFF)) / f11;
        float redNormalized2 = ((float) ((color2 >> 16) & 0xFF)) / f11;
        float greenNormalized2 = ((float) ((color2 >> 8) & 0xFF)) / f11;
        float blueNormalized2 = ((float) (color2 & 0xFF)) / f11;

        float redLinear2 = srgbToLinear(redNormalized2);
        float greenLinear2 = srgbToLinear(greenNormalized2);
        float blueLinear2 = srgbToLinear(blueNormalized2);

        float blendedAlpha = h_2.a(alphaNormalized2, alphaNormalized1, alpha, alphaNormalized1);
        float blendedRed = h_2.a(redLinear2, redLinear1, alpha, redLinear1);
        float blendedGreen = h_2.a(greenLinear2, greenLinear1, alpha, greenLinear1);
        float blendedBlue = h_2.a(blueLinear2, blueLinear1, alpha, blueLinear1);

        float finalRedSrgb = linearToSrgb(blendedRed);
        float finalGreenSrgb = linearToSrgb(blendedGreen);
        float finalBlueSrgb = linearToSrgb(blendedBlue);

        // Assumes each channel stays within 0..1, so that every rounded value fits its own byte
        // before the shifts put them back in ARGB order.
        return (Math.round(blendedAlpha * 255.0F) << 24)
                | (Math.round(finalRedSrgb * 255.0F) << 16)
                | (Math.round(finalGreenSrgb * 255.0F) << 8)
                | Math.round(finalBlueSrgb * 255.0F);
    }

    /**
     * Values up to 0.04045 use the linear segment and all others use the 2.4 power curve; 0.5 maps
     * to about 0.214.
     */
    public static float srgbToLinear(float c) {
        return c <= 0.04045F ? c / 12.92F : (float) Math.pow((c + 0.055F) / 1.055F, 2.4000000953674316);
    }

    /**
     * This inverts srgbToLinear. Values up to 0.0031308 are scaled by 12.92; others are raised to
     * 1/2.4, multiplied by 1.055 and reduced by 0.055, so 0.214 returns to about 0.5.
     */
    public static float linearToSrgb(float c) {
        return c <= 0.0031308F ? c * 12.92F
                : (float) (Math.pow(c, 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776);
    }

    /**
     * Longitude serves as x and latitude as y. The result is the cross product of the vector from
     * latLng1 to latLng3 with the vector from latLng1 to latLng2. It is zero when the three points
     * are collinear, and its sign tells which side of the line the points fall on.
     */
    public static double crossProduct(LatLng latLng1, LatLng latLng2, LatLng latLng3) {
        return (latLng1.longitude - latLng3.longitude) * (latLng1.latitude - latLng2.latitude)
                - (latLng1.longitude - latLng2.longitude) * (latLng1.latitude - latLng3.latitude);
    }

    /**
     * The corners may come in either order, because each axis is sorted into min and max first,
     * and points on an edge count as inside. For corners (lat 10, lng 20) and (lat 0, lng 30), the
     * point (5, 25) is inside and (5, 31) is not.
     */
    public static boolean isPointInRect(LatLng leftTop, LatLng rightBottom, LatLng point) {
        double maxLongitude;
        double minLongitude;
        double maxLatitude;
        double minLatitude;
        double difference = leftTop.longitude - rightBottom.longitude;
        if (difference > 0.0D) {
            maxLongitude = leftTop.longitude;
            minLongitude = rightBottom.longitude;
        } else {
            maxLongitude = rightBottom.longitude;
            minLongitude = leftTop.longitude;
        }

        double latDifference = leftTop.latitude - rightBottom.latitude;
        if (latDifference > 0.0D) {
            maxLatitude = leftTop.latitude;
            minLatitude = rightBottom.latitude;
        } else {
            maxLatitude = rightBottom.latitude;
            minLatitude = leftTop.latitude;
        }

        double pointX = point.longitude;
        if (minLongitude > pointX || pointX > maxLongitude) {
            return false;
        }
        double pointY = point.latitude;
        return minLatitude <= pointY && pointY <= maxLatitude;
    }

    /**
     * Big-endian: b_2[0] is the most significant byte, and each byte is masked with 0xFF to stop
     * sign extension. At least four bytes are needed; 00 00 01 02 gives 258.
     */
    public static int bytesToInt(byte b_2[]) {
        return ((b_2[0] & 0xFF) << 24) | ((b_2[1] & 0xFF) << 16) | ((b_2[2] & 0xFF) << 8) | (b_2[3] & 0xFF);
    }

    /**
     * Synchronized on the class. If the package lookup throws, AA2 keeps the fallback "0.0.0". The
     * channel is read from clientMetaData under "appchannel" and stored as AA6. No AA5 entry is
     * ever written.
     */
    public static synchronized HashMap buildSecurityParams(Context context, Map clientMetaData) {
        String channel = DeviceInfo2.getString("appchannel", clientMetaData);
        HashMap securityParams = new HashMap();
        securityParams.put("AA1", context.getPackageName());
        String versionName = "0.0.0";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_INSTRUMENTATION);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
        }
        securityParams.put("AA2", versionName);
        securityParams.put("AA3", "APPSecuritySDK-ALIPAY");
        securityParams.put("AA4", "3.2.2-20180403");
        securityParams.put("AA6", channel);
        return securityParams;
    }

    /**
     * An Activity counts as alive unless it is finishing or destroyed. A ContextWrapper is judged
     * by its base context only when that base is an Activity, and only one level of wrapping is
     * unwrapped. Any other context, including null, is treated as alive.
     */
    public static boolean isActivityAlive(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !(activity == null || activity.isFinishing() || activity.isDestroyed());
        } else {
            if (context instanceof ContextWrapper) {
                ContextWrapper wrapper = (ContextWrapper) context;
                if (wrapper.getBaseContext() instanceof Activity) {
                    Activity baseActivity = (Activity) wrapper.getBaseContext();
                    return !(baseActivity == null || baseActivity.isFinishing() || baseActivity.isDestroyed());
                }
            }
            return true;
        }
    }

    // First 4 bytes hold the status code, the rest is the payload.
    public static TlvReader parseResponse(byte[] bytes) {
        // A null reply or one shorter than 8 bytes becomes a TlvReader built with 405. Otherwise
        // ByteUtil.bytesToInt reads status from the start of the array, and the payload is
        // everything from index 8 on, so a 20-byte reply gives a 12-byte payload.
        if (bytes != null && bytes.length >= 8) {
            byte[] payload = new byte[bytes.length - 8];
            ByteUtil.copyBytes(bytes, 8, bytes.length - 8, payload);
            TlvReader tlvResponse = new TlvReader();
            tlvResponse.status = ByteUtil.bytesToInt(bytes);
            tlvResponse.payload = payload;
            return tlvResponse;
        }
        return new TlvReader(405);
    }

    /**
     * The blob holds ByteUtil.intToBytes(1), the signature length, the signature, the package-name
     * length and then the name in the platform default charset. A 100-byte signature and a 7-byte
     * name give 8 + 100 + 4 + 7 = 119 bytes. Any exception returns null, and the request methods
     * turn that into status 101.
     */
    public static byte[] buildPackageBlob(Context context) {
        try {
            byte[] signatureData = SignatureReader.read(context, context.getPackageName());
            byte[] packageBytes = context.getPackageName().getBytes();
            int sigLen = signatureData.length;
            int pkgLen = packageBytes.length;
            byte[] blob = new byte[8 + sigLen + 4 + pkgLen];
            System.arraycopy(ByteUtil.intToBytes(1), 0, blob, 0, 4);
            System.arraycopy(ByteUtil.intToBytes(sigLen), 0, blob, 4, 4);
            System.arraycopy(signatureData, 0, blob, 8, sigLen);
            System.arraycopy(ByteUtil.intToBytes(pkgLen), 0, blob, 8 + sigLen, 4);
            System.arraycopy(packageBytes, 0, blob, 8 + sigLen + 4, pkgLen);
            return blob;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Reads one TLV element and leaves the stream after it and after any trailing 0x00 or 0xFF
     * bytes, so repeated calls walk a sequence. Each look-ahead is undone by mark and reset.
     * ByteArrayInputStream ignores the mark limit, so mark(0) is enough.
     */
    public static TlvNode parseTlv(ByteArrayInputStream stream) {
        // At least a tag byte and a length byte must remain; fewer throws TLVException before
        // anything is consumed.
        if (stream.available() < 2) {
            StringBuilder msg = new StringBuilder();
            msg.append("Error parsing data. Available bytes < 2 . Length=");
            msg.append(stream.available());
            throw new TLVException(msg.toString());
        }
        // Skip 0x00 / 0xFF padding before the tag.
        int read;
        byte b;
        // The mark is set before each byte, so reset puts back the first byte that is not padding;
        // at end of stream reset returns to the last mark.
        do {
            stream.mark(0);
            read = stream.read();
            b = (byte) read;
        } while (read != -1 && (b == -1 || b == 0));
        stream.reset();
        // This is checked again because skipping padding may leave too few bytes for a tag and a
        // length.
        if (stream.available() < 2) {
            StringBuilder msg2 = new StringBuilder();
            msg2.append("Error parsing data. Available bytes < 2 . Length=");
            msg2.append(stream.available());
            throw new TLVException(msg2.toString());
        }
        ByteArrayOutputStream tagStream = new ByteArrayOutputStream();
        byte b2 = (byte) stream.read();
        tagStream.write(b2);
        // A low tag number of 31 means the tag continues in the next byte.
        if ((b2 & 0x1F) == 31) {
            // Only one extra tag byte is read, so a tag never exceeds two bytes.
            tagStream.write((byte) stream.read());
        }
        byte[] tagBytes = tagStream.toByteArray();
        String tagHex = new String(com.baseflow.permissionhandler.a_2.h(tagBytes));
        Integer tag = Integer.valueOf(tagHex, 16);
        // The mark is set before the length so the stream can be rewound and the length bytes
        // consumed again as one block.
        stream.mark(0);
        int availableBeforeLength = stream.available();
        int length = stream.read();
        if (length < 0) {
            StringBuilder msg5 = new StringBuilder();
            msg5.append("Negative length: ");
            msg5.append(length);
            throw new TLVException(msg5.toString());
        }
        // Long form: the low 7 bits give the number of following length bytes.
        if (length > 127 && length != 128) {
            // A first byte of 0x82 means two more bytes follow, so 0x82 0x01 0x00 gives a length
            // of 256. The value 0x80 is kept out of this branch and handled as indefinite length.
            int knownLen = length & 0x7F;
            length = 0;
            for (int i = 0; i < knownLen; i++) {
                int nextLenByte = stream.read();
                if (nextLenByte >= 0) {
                    length = (length << 8) | nextLenByte;
                } else {
                    throw new TLVException("EOS when reading length bytes");
                }
            }
        }
        int availableAfterLength = stream.available();
        stream.reset();
        // This counts every byte consumed for the length, the first byte included, so the short
        // form gives 1 and 0x82 gives 3.
        int extraLenCount = availableBeforeLength - availableAfterLength;
        byte[] extraLenBytes = new byte[extraLenCount];
        if (extraLenCount < 1 || extraLenCount > 5) {
            throw new TLVException("Number of length bytes must be from 1 to 5. Found " + extraLenCount);
        }
        // Reading these bytes again moves the stream past the length, ready for the value.
        stream.read(extraLenBytes, 0, extraLenCount);
        byte[] valueBytes;
        if (length == 128 && extraLenCount == 1) {
            // Indefinite length: the value ends at the first 0x0000.
            stream.mark(0);
            int indefCount = 0;
            // It starts nonzero so that a single zero as the first value byte is not taken as half
            // of a terminator.
            int prevByte = 1;
            while (true) {
                indefCount++;
                int nextByte = stream.read();
                if (nextByte < 0) {
                    StringBuilder msg3 = new StringBuilder();
                    msg3.append("Error parsing data. TLV length byte indicated indefinite length, but EOS was reached before 0x0000 was found");
                    msg3.append(stream.available());
                    throw new TLVException(msg3.toString());
                } else if (prevByte == 0 && nextByte == 0) {
                    // indefCount includes both zero bytes, so subtracting 2 gives the value
                    // length. After reset and the read, the stream sits just before the 0x0000,
                    // which the trailing padding loop then skips.
                    int valLen = indefCount - 2;
                    valueBytes = new byte[valLen];
                    stream.reset();
                    stream.read(valueBytes, 0, valLen);
                    break;
                } else {
                    prevByte = nextByte;
                }
            }
        } else {
            // A definite length must fit in the bytes that remain; a length of zero gives an empty
            // value.
            if (stream.available() < length) {
                StringBuilder msg4 = new StringBuilder();
                msg4.append("Length byte(s) indicated ");
                msg4.append(length);
                msg4.append(" value bytes, but only ");
                msg4.append(stream.available());
                msg4.append(" ");
                msg4.append(stream.available() > 1 ? "are" : "is");
                msg4.append(" available");
                throw new TLVException(msg4.toString());
            }
            valueBytes = new byte[length];
            stream.read(valueBytes, 0, length);
        }
        // Skip 0x00 / 0xFF padding after the value.
        int nextReadCode;
        byte val;
        do {
            stream.mark(0);
            nextReadCode = stream.read();
            val = (byte) nextReadCode;
        } while (nextReadCode != -1 && (val == -1 || val == 0));
        stream.reset();
        return new TlvNode(tag, valueBytes);
    }

    /**
     * The key is encoded in the platform default charset and the message in UTF-8. Each digest
     * byte becomes two entries from the 16-entry table, high nibble first, so the 32-byte digest
     * gives 64 characters. Any failure is rethrown wrapped in a RuntimeException.
     */
    public static String hmacSha256Hex(String key, String message) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(), "HmacSHA256");
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(secretKey);
            byte[] digest = mac.doFinal(message.getBytes("UTF-8"));
            byte[] hexChars = new byte[]{48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 97, 98, 99, 100, 101, 102};
            byte[] hexBytes = new byte[digest.length * 2];
            for (int i = 0; i < digest.length; i++) {
                int v = digest[i] & 0xFF;
                hexBytes[i * 2] = hexChars[v >>> 4];
                hexBytes[i * 2 + 1] = hexChars[v & 0xF];
            }
            return new String(hexBytes);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A value inside int range, such as 2147483647, is returned as it is; 2147483648 throws
     * instead of being truncated.
     */
    public static int toIntChecked(long j) {
        if (j <= 2147483647L && j >= -2147483648L) {
            return (int) j;
        }
        throw new RuntimeException("A cast to int has gone wrong. Please contact the mp4parser discussion group (" + j + ")");
    }

    /**
     * Big-endian, with the most significant byte at offset; buffer must hold offset + 4 bytes.
     * This is the opposite order to intToBytes below.
     */
    public static void writeIntBigEndian(int value, int offset, byte[] buffer) {
        buffer[offset] = (byte) (value >>> 24);
        buffer[offset + 1] = (byte) (value >>> 16);
        buffer[offset + 2] = (byte) (value >>> 8);
        buffer[offset + 3] = (byte) value;
    }

    @Override
    public String generateFileName(String str) {
        // The extension is taken from the last dot and defaults to .jpg, so "a.png" becomes the
        // generated "CMP_" name plus ".png".
        int index = str.lastIndexOf(".");
        String extension = index != -1 ? str.substring(index) : ".jpg";
        return DateUtils.getCreateFileName("CMP_") + extension;
    }

    @Override
    public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener listener) {
        // The sandbox copy runs inside this call; with a null listener no copy is made.
        if (listener != null) {
            listener.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
        }
    }

    /**
     * The strings that getString returns for device-id, userid and auth-type are joined with "$$", so d1,
     * u1 and fp give "d1$$u1$$fp". If there is no "ifaa" object, the cast yields null and the
     * first p call throws NullPointerException.
     */
    public static String buildDeviceId(String response) {
        JSONObject tlvData = JSON.parseObject(response);
        JSONObject ifaaTlv = (JSONObject) tlvData.get("ifaa");
        String deviceId = ifaaTlv.getString("device-id");
        String userId = ifaaTlv.getString("userid");
        String authType = ifaaTlv.getString("auth-type");
        return deviceId + "$$" + userId + "$$" + authType;
    }

    // Little-endian encoding.
    public static byte[] intToBytes(int num) {
        // 258 becomes 02 01 00 00.
        return new byte[]{(byte) num, (byte) (num >>> 8), (byte) (num >>> 16), (byte) (num >>> 24)};
    }

    /**
     * file.length() is only a first guess. A shorter read trims the array to the bytes actually
     * read, and a file that grew gets its remaining bytes appended. The stream goes to closeFinally on
     * both the normal and the failing path.
     */
    public static final byte[] readFileBytes(File file) throws IOException {
        FileInputStream inputStream = new FileInputStream(file);
        byte[] resultBytes;
        try {
            long fileLen = file.length();
            // A single array cannot hold more than Integer.MAX_VALUE bytes, so the method fails
            // early with OutOfMemoryError.
            if (fileLen > 2147483647L) {
                throw new OutOfMemoryError("File " + file + " is too big (" + fileLen + " bytes) to fit in memory.");
            }

            int lenInt = (int) fileLen;
            resultBytes = new byte[lenInt];
            int bytesRead = 0;
            int offset = 0;

            // The loop ends when the expected length is filled or when read reports end of stream.
            while (bytesRead < lenInt) {
                int read = inputStream.read(resultBytes, offset, lenInt - offset);
                if (read < 0) {
                    break;
                }
                offset += read;
                bytesRead += read;
            }

            if (offset < lenInt) {
                resultBytes = Arrays.copyOf(resultBytes, offset);
                g_2.e(resultBytes, "copyOf(this, newSize)");
            } else {
                // The file grew while reading: append whatever is left.
                int readOne = inputStream.read();
                if (readOne != -1) {
                    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                    buffer.write(readOne);
                    ByteStreamsKt.copyTo(inputStream, buffer, 8192);
                    int total = lenInt + buffer.size();
                    // A negative total means the int sum overflowed past Integer.MAX_VALUE.
                    if (total < 0) {
                        throw new OutOfMemoryError("File " + file + " is too big to fit in memory.");
                    }

                    byte[] extraBytes = buffer.toByteArray();
                    resultBytes = Arrays.copyOf(resultBytes, total);
                    g_2.e(resultBytes, "copyOf(this, newSize)");
                    ArraysKt.copyInto(extraBytes, resultBytes, lenInt, 0, buffer.size());
                }
            }
        } catch (Throwable t) {
            // The original throwable is rethrown after closeFinally receives the stream and that
            // throwable.
            try {
                throw t;
            } finally {
                CloseableKt.closeFinally(inputStream, t);
            }
        }

        CloseableKt.closeFinally(inputStream, null);
        return resultBytes;
    }

    /**
     * Clears the system property named name, then tries to delete .SystemConfig/name under
     * external storage when x4_2.c() returns true. It returns defaultValue when that file existed
     * and a delete was attempted. It returns null when the file was absent, no storage path was
     * found or an exception occurred.
     */
    public static String clearConfigFile(String name) {
        try {
            // Failures here, such as a SecurityException, are swallowed so that the file step
            // still runs.
            System.clearProperty(name);
        } catch (Throwable ignored) {
        }
        String defaultValue = "";

        if (DeviceInfo2.isEmptyValue(defaultValue)) {
            StringBuilder sb = new StringBuilder();
            sb.append(".SystemConfig");
            sb.append(File.separator);
            sb.append(name);

            String sdcardPath = null;
            try {
                if (x4_2.c()) {
                    sdcardPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                }

                if (sdcardPath != null) {
                    File configFile = new File(sdcardPath, sb.toString());
                    if (configFile.exists()) {
                        configFile.delete();
                        return defaultValue;
                    }
                }
            } catch (Exception e) {
            }

            return null;
        }
        return defaultValue;
    }

    /**
     * The request is the package blob followed by 4 bytes of value from ByteUtil.intToBytes, so a
     * 119-byte blob gives 123 bytes. A null or empty blob returns status 101 without sending. A
     * null reply from send becomes status 405 through parseResponse.
     */
    public static TlvReader requestWithCode(Context context, CastApi castApiCall, int value) {
        byte[] packageBlob = buildPackageBlob(context);
        if (packageBlob == null || packageBlob.length == 0) {
            return new TlvReader(101);
        }

        byte[] request = new byte[packageBlob.length + 4];
        System.arraycopy(packageBlob, 0, request, 0, packageBlob.length);
        byte[] typeBytes = ByteUtil.intToBytes(value);
        System.arraycopy(typeBytes, 0, request, packageBlob.length, 4);
        byte[] responseBytes = castApiCall.send(request);
        return parseResponse(responseBytes);
    }

    /**
     * Null or empty data falls back to requestWithCode, so both requests begin the same way.
     * Otherwise the layout is blob, value, data length and data, so a 119-byte blob with 10 bytes
     * of data gives 119 + 4 + 4 + 10 = 137 bytes.
     */
    public static TlvReader requestWithPayload(Context context, CastApi castApiCall, int value, byte[] data) {
        if (data == null || data.length == 0) {
            return requestWithCode(context, castApiCall, value);
        }

        byte[] packageBlob = buildPackageBlob(context);
        if (packageBlob == null || packageBlob.length == 0) {
            return new TlvReader(101);
        }

        int totalLen = packageBlob.length + 4 + 4 + data.length;
        byte[] request = new byte[totalLen];
        System.arraycopy(packageBlob, 0, request, 0, packageBlob.length);
        System.arraycopy(ByteUtil.intToBytes(value), 0, request, packageBlob.length, 4);
        System.arraycopy(ByteUtil.intToBytes(data.length), 0, request, packageBlob.length + 4, 4);
        System.arraycopy(data, 0, request, packageBlob.length + 8, data.length);

        byte[] responseBytes = castApiCall.send(request);
        return parseResponse(responseBytes);
    }
}
