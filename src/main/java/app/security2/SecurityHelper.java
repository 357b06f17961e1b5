/*
 * Gathers static helpers that the app's security, list and logging code share. The main path
 * frames a request, sends it and decodes the reply: buildHeader writes the package signature and
 * name, sendCommand or sendCommandWithData appends the command, processIfaaCommand hands the bytes
 * to the IFAA manager, and parseResult splits the reply into a code and a payload. Separately,
 * xxteaEncrypt and toIntArray encrypt byte arrays, updateListState and handleNoMoreData drive an
 * adapter and a refresh layout, and the is* methods detect vendor ROMs through getSystemProperty.
 * Shared state is the cached signature, one reused empty view and the lazily created IfaaManager
 * singleton.
 */
package app.security2;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import command.CommandResult;

import app.crypto.ByteUtil;

import app.log.LogConfig;
import app.log.LogInfo;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import function.ElementTransform;

import http.HttpResponse;

import httplog.ResponseLogger;

import ifaa.IfaaManager;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.ifaa.android.manager.IFAAManagerV2;

import parser.ResponseParser;

import signature.SignatureUtils;

public class SecurityHelper implements ResponseParser {
    /**
     * Filled by the first buildHeader call and reused after that, so the signature lookup runs
     * once per process.
     */
    public static byte[] packageSignature;
    /**
     * One view shared by updateListState calls from the same context, so it is detached from its old parent before
     * each reuse.
     */
    public static View emptyView;
    /**
     * The class keeps no instance state, so parseResponse behaves the same through either
     * instance.
     */
    public static final SecurityHelper defaultInstance = new SecurityHelper();
    public static final SecurityHelper alternateInstance = new SecurityHelper();

    /**
     * Static synchronized, so it shares the class monitor with logThrowable and the two never run
     * at the same time.
     */
    public static synchronized void setLogInfo(final Context context, final String tag, final String version, final String extra) {
        String packageName = "";
        // If getPackageName throws, the log info is built with an empty package name instead of
        // failing.
        try {
            packageName = context.getPackageName();
        } catch (Throwable t) {
        }
        final LogInfo logInfo = new LogInfo(Build.MODEL, packageName, tag, version, extra);
        final String logDir = context.getFilesDir().getAbsolutePath() + "/log/ap";
        final Date time = Calendar.getInstance().getTime();
        // One log file per calendar day, named by the default time zone and locale in effect when
        // this runs.
        final String logFileName = new SimpleDateFormat("yyyyMMdd").format(time) + ".log";
        final String info = logInfo.toString();
        // The three fields are assigned as a group, so other code that locks LogConfig.class never
        // sees a directory from one call paired with info from another.
        synchronized (LogConfig.class) {
            LogConfig.logDir = logDir;
            LogConfig.logFileName = logFileName;
            LogConfig.logInfo = info;
        }
    }

    // XXTEA encryption; the input is padded to a multiple of 4 bytes, each pad byte holding the pad length
    public static byte[] xxteaEncrypt(byte[] data, final byte[] key) {
        if (data.length == 0) {
            return data;
        }
        // Always adds 1 to 4 bytes, even when the length is already aligned. For example, 5 bytes
        // get 3 pad bytes of value 3 (8 total), and 8 bytes get 4 pad bytes of value 4 (12 total).
        final int padding = (data.length / 4 + 1) * 4 - data.length;
        final byte[] padded = new byte[(data.length / 4 + 1) * 4];
        System.arraycopy(data, 0, padded, 0, data.length);
        for (int i = data.length; i < padded.length; ++i) {
            padded[i] = (byte) padding;
        }
        final int[] values = toIntArray(padded);
        int[] keyValues = toIntArray(key);
        final int last = values.length - 1;
        // Input of 1 to 3 bytes pads to a single word, so last is 0, the rounds are skipped and
        // the padded bytes come back unchanged.
        if (last > 0) {
            // A key shorter than four words is zero-filled to 128 bits. Only the first four words
            // are ever indexed, because every index is masked with 3.
            if (keyValues.length < 4) {
                final int[] fullKey = new int[4];
                System.arraycopy(keyValues, 0, fullKey, 0, keyValues.length);
                keyValues = fullKey;
            }
            int z = values[last];
            // More words means fewer full passes. For example, 3 words give 52 / 3 + 6 = 23
            // rounds.
            int rounds = 52 / (last + 1) + 6;
            int sum = 0;
            while (rounds-- > 0) {
                // Subtracting this constant matches adding the standard XXTEA delta modulo 2^32.
                sum -= 1640531527;
                final int e = sum >>> 2 & 3;
                int p;
                for (p = 0; p < last; ++p) {
                    final int y = values[p + 1];
                    z = ((z >>> 5 ^ y << 2) + (y >>> 3 ^ z << 4) ^ (y ^ sum) + (z ^ keyValues[p & 3 ^ e])) + values[p];
                    values[p] = z;
                }
                final int first = values[0];
                // The last word wraps around and mixes with the already updated first word, which
                // closes the cycle for this round.
                z = ((z >>> 5 ^ first << 2) + (first >>> 3 ^ z << 4) ^ (first ^ sum) + (z ^ keyValues[e ^ p & 3])) + values[last];
                values[last] = z;
            }
        }
        // Unpacks the words back to bytes little-endian, the inverse of toIntArray, so the output
        // length equals the padded length.
        data = new byte[values.length << 2];
        for (int k = 0; k < data.length; ++k) {
            data[k] = (byte) (values[k >>> 2] >>> ((k & 3) << 3) & 0xFF);
        }
        return data;
    }

    public static CommandResult parseResult(final byte[] response) {
        // Short or null replies, including the null that processIfaaCommand returns on failure,
        // become code 405.
        if (response == null || response.length < 8) {
            return new CommandResult(405);
        }
        final CommandResult commandResult = new CommandResult();
        // The code comes from the start of the reply. Bytes 4 to 7 are not read here, and the
        // payload starts at offset 8.
        commandResult.code = ByteUtil.bytesToInt(response);
        final byte[] data = new byte[response.length - 8];
        ByteUtil.copyBytes(response, 8, response.length - 8, data);
        commandResult.data = data;
        return commandResult;
    }

    public static boolean updateListState(List list, final BaseQuickAdapter baseQuickAdapter, final SmartRefreshLayout smartRefreshLayout) {
        if (baseQuickAdapter != null) {
            baseQuickAdapter.u();
        }
        // Null and empty lists are treated the same and both lead to the empty view.
        final boolean hasData = list != null && !list.isEmpty();
        if (!hasData) {
            final Context context = smartRefreshLayout.getContext();
            String emptyText = "暂无数据";
            if (TextUtils.isEmpty((CharSequence) emptyText)) {
                emptyText = "";
            }
            if (SecurityHelper.emptyView == null || SecurityHelper.emptyView.getContext() != context) {
                SecurityHelper.emptyView = View.inflate(context, R.layout.key_view_empty_layout, (ViewGroup) null);
            }
            ((TextView) SecurityHelper.emptyView.findViewById(R.id.empty_tips_tv)).setText((CharSequence) emptyText);
            ((ImageView) SecurityHelper.emptyView.findViewById(R.id.empty_iv)).setVisibility(0);
            ((ImageView) SecurityHelper.emptyView.findViewById(R.id.empty_iv)).setImageResource(R.drawable.key_bg_no_trade);
            ((TextView) SecurityHelper.emptyView.findViewById(R.id.empty_tips_tv)).setTextColor(ContextCompat.getColor(context, R.color.pad_text_color));
            ((TextView) SecurityHelper.emptyView.findViewById(R.id.empty_tips_tv)).setTextSize(15.0f);
            // Visibility 8 is View.GONE and the earlier 0 is View.VISIBLE, so only the image and
            // the tip text stay shown.
            SecurityHelper.emptyView.findViewById(R.id.empty_check_more_tv).setVisibility(8);
            SecurityHelper.emptyView.findViewById(R.id.btn_retry).setVisibility(8);
            baseQuickAdapter.a.clear();
            // Android lets a view have only one parent, so the shared view is removed from any
            // earlier container before the adapter receives it.
            if (SecurityHelper.emptyView.getParent() != null) {
                ((ViewGroup) SecurityHelper.emptyView.getParent()).removeView(SecurityHelper.emptyView);
            }
            baseQuickAdapter.w(SecurityHelper.emptyView);
            baseQuickAdapter.notifyDataSetChanged();
        }
        if (smartRefreshLayout != null) {
            smartRefreshLayout.i();
            // Twenty is the threshold. A list of 20 or more sets C to true, while 19, empty or
            // null sets it to false; V is set to true either way.
            if (list != null && list.size() >= 20) {
                smartRefreshLayout.V = true;
                smartRefreshLayout.C = true;
            } else {
                smartRefreshLayout.V = true;
                smartRefreshLayout.C = false;
            }
        }
        return hasData;
    }

    public static boolean handleNoMoreData(final List list, final BaseQuickAdapter baseQuickAdapter, final SmartRefreshLayout smartRefreshLayout) {
        if (smartRefreshLayout != null) {
            // delay (at most 300 ms since the last open) is packed into the upper 16 bits
            smartRefreshLayout.h(Math.min(Math.max(0, 300 - (int) (System.currentTimeMillis() - smartRefreshLayout.I0)), 300) << 16, false);
        }
        if (baseQuickAdapter != null) {
            baseQuickAdapter.u();
        }
        final boolean hasData = list != null && !list.isEmpty();
        if (!hasData) {
            ToastUtils.a("没有更多数据了...");
            final Context context = smartRefreshLayout.getContext();
            if (baseQuickAdapter != null) {
                baseQuickAdapter.u();
                // The footer view is inflated fresh on each call here, unlike the shared empty
                // view.
                baseQuickAdapter.e(View.inflate(context, R.layout.key_view_footer_layout, (ViewGroup) null), -1, 1);
            }
            smartRefreshLayout.V = true;
            smartRefreshLayout.C = false;
        }
        return hasData;
    }

    public static byte[] processIfaaCommand(final Context context, final byte[] command) {
        final IfaaManager ifaaManager;
        // The singleton is created under the class lock with the first caller's context and reused
        // for later calls.
        synchronized (IfaaManager.class) {
            if (IfaaManager.instance == null) {
                IfaaManager.instance = new IfaaManager(context);
            }
            ifaaManager = IfaaManager.instance;
        }
        byte[] result;
        // IfaaManager.lock serialises every command, so only one request reaches the manager at a
        // time.
        synchronized (IfaaManager.lock) {
            final int version = ifaaManager.manager.getVersion();
            result = null;
            try {
                // Managers reporting version 2 or higher are cast to IFAAManagerV2 and use
                // processCmdV2. Any Throwable leaves result null.
                result = version >= 2
                        ? ((IFAAManagerV2) ifaaManager.manager).processCmdV2(ifaaManager.context, command)
                        : ifaaManager.manager.processCmd(ifaaManager.context, command);
            } catch (Throwable t) {
            }
        }
        return result;
    }

    /**
     * Reads the property through getSystemProperty, which yields an empty string on failure.
     */
    public static boolean isEmui3() {
        boolean matches = true;
        String systemProperty;
        if (TextUtils.isEmpty((CharSequence) getSystemProperty("ro.build.version.emui"))) {
            systemProperty = "";
        } else {
            systemProperty = getSystemProperty("ro.build.version.emui");
        }
        // A ROM counts as EMUI 3 if the value contains "EmotionUI_3.0" or "EmotionUI_3.1", or
        // equals "EmotionUI 3" exactly.
        if (!systemProperty.contains("EmotionUI_3.0")) {
            String emuiVersion;
            if (TextUtils.isEmpty((CharSequence) getSystemProperty("ro.build.version.emui"))) {
                emuiVersion = "";
            } else {
                emuiVersion = getSystemProperty("ro.build.version.emui");
            }
            if (!"EmotionUI 3".equals(emuiVersion) && !emuiVersion.contains("EmotionUI_3.1")) {
                matches = false;
            }
            if (!matches) {
                return false;
            }
        }
        return true;
    }

    public static boolean isFlyme4() {
        final String systemProperty = getSystemProperty("ro.build.display.id");
        String flymeVersion;
        if (systemProperty.toLowerCase().contains("flyme")) {
            flymeVersion = getSystemProperty("ro.build.display.id");
        } else {
            flymeVersion = "";
        }
        if (!flymeVersion.isEmpty()) {
            try {
                String majorVersion;
                // The major version is taken from a fixed position. For example, "Flyme OS 4.5"
                // has "4" at index 9 and "Flyme 5.1" has "5" at index 6. A non-digit there gives
                // false.
                if (flymeVersion.toLowerCase().contains("os")) {
                    majorVersion = flymeVersion.substring(9, 10);
                } else {
                    majorVersion = flymeVersion.substring(6, 7);
                }
                if (Integer.valueOf(majorVersion) >= 4) {
                    return true;
                }
            } catch (NumberFormatException ex) {
                return false;
            }
        }
        return false;
    }

    public static boolean isMiui6() {
        String miuiVersion;
        if (!TextUtils.isEmpty((CharSequence) getSystemProperty("ro.miui.ui.version.name"))) {
            miuiVersion = getSystemProperty("ro.miui.ui.version.name");
        } else {
            miuiVersion = "";
        }
        if (!miuiVersion.isEmpty()) {
            try {
                // Drops the first character and parses the rest, so "V6" gives 6 and "V10" gives
                // 10. A rest that is not an integer, such as "8.1", gives false.
                if (Integer.valueOf(miuiVersion.substring(1)) >= 6) {
                    return true;
                }
            } catch (NumberFormatException ex) {
                return false;
            }
        }
        return false;
    }

    public static synchronized void logThrowable(final Throwable t) {
        LogConfig.log(t);
    }

    // packs bytes into ints, little-endian
    public static int[] toIntArray(final byte[] bytes) {
        final int[] values = new int[bytes.length >>> 2];
        for (int i = 0; i < bytes.length; ++i) {
            final int index = i >>> 2;
            values[index] |= (bytes[i] & 0xFF) << ((i & 0x3) << 3);
        }
        return values;
    }

    /**
     * The transform result is appended as a CharSequence. Without a transform, a null element
     * appends "null", a Character appends one char and anything else goes through String.valueOf.
     */
    public static final void appendElement(final StringBuilder sb, Object element, final ElementTransform elementTransform) throws IOException {
        if (elementTransform != null) {
            element = (Object) elementTransform.invoke(element);
            ((Appendable) sb).append((CharSequence) element);
        }
        else if (element == null || element instanceof CharSequence) {
            ((Appendable) sb).append((CharSequence) element);
        }
        else if (element instanceof Character) {
            ((Appendable) sb).append((char) element);
        }
        else {
            ((Appendable) sb).append((CharSequence) String.valueOf(element));

        }
    }

    // layout: version (1), signature length, signature, package name length, package name
    public static byte[] buildHeader(final Context context) {
        byte[] signature = null;
        try {
            if (SecurityHelper.packageSignature == null) {
                SecurityHelper.packageSignature = SignatureUtils.getSignature(context, context.getPackageName());
            }
            signature = SecurityHelper.packageSignature;
            final String packageName = context.getPackageName();
            // Encoded with the platform default charset, which is UTF-8 on Android.
            final byte[] bytes = packageName.getBytes();
            // Each length field takes 4 bytes. For example, a 256-byte signature and a 3-byte
            // package name give 8 + 256 + 4 + 3 = 271 bytes, with the name length at offset 264
            // and the name at 268.
            final int totalLength = 8 + signature.length + 4 + bytes.length;
            final byte[] header = new byte[totalLength];
            System.arraycopy(ByteUtil.intToBytes(1), 0, header, 0, 4);
            System.arraycopy(ByteUtil.intToBytes(signature.length), 0, header, 4, 4);
            System.arraycopy(signature, 0, header, 8, signature.length);
            final int len = 8 + signature.length;
            System.arraycopy(ByteUtil.intToBytes(bytes.length), 0, header, len, 4);
            System.arraycopy(bytes, 0, header, len + 4, bytes.length);
            return header;
        } catch (Exception e) {
        }
        return null;
    }

    public static String getSystemProperty(final String key) {
        try {
            final Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            // Calls SystemProperties.get through reflection with "" as the default, so a missing
            // key and a failed call both yield an empty string.
            return (String) systemProperties.getMethod("get", String.class, String.class).invoke(systemProperties, key, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    /**
     * The request is the header followed by a 4-byte command. For example, a 271-byte header gives
     * 275 bytes, with the command at offset 271.
     */
    public static CommandResult sendCommand(final Context context, final int command) {
        final byte[] header = buildHeader(context);
        if (header != null && header.length != 0) {
            final byte[] request = new byte[header.length + 4];
            System.arraycopy(header, 0, request, 0, header.length);
            System.arraycopy(ByteUtil.intToBytes(command), 0, request, 0 + header.length, 4);
            return parseResult(SecurityHelper.processIfaaCommand(context, request));
        }
        return new CommandResult(101);
    }
    public static CommandResult sendCommandWithData(final Context context, final int command, final byte[] data) {
        // Without data the request falls back to sendCommand, so no zero length field is ever
        // written.
        if (data == null || data.length == 0) {
            return sendCommand(context, command);
        }
        final byte[] header = buildHeader(context);
        if (header != null && header.length != 0) {
            // Header, command, data length, then data. For example, a 271-byte header and 10 bytes
            // of data give 271 + 4 + 4 + 10 = 289 bytes.
            final byte[] request = new byte[header.length + 4 + 4 + data.length];
            System.arraycopy(header, 0, request, 0, header.length);
            final int offset = 0 + header.length;
            System.arraycopy(ByteUtil.intToBytes(command), 0, request, offset, 4);
            System.arraycopy(ByteUtil.intToBytes(data.length), 0, request, offset + 4, 4);
            System.arraycopy(data, 0, request, offset + 8, data.length);
            return parseResult(SecurityHelper.processIfaaCommand(context, request));
        }
        return new CommandResult(101);
    }

    @Override
    public Object parseResponse(final HttpResponse httpResponse) throws IOException {
        ResponseLogger.log(httpResponse);
        return httpResponse;
    }
}
