package log;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import me.hgj.mvvmhelper.base.KtxKt;

/** the app's own log: lines kept in Documents/logs/app_xm_clean.log (the file the log upload sends) as well as in logcat */
public final class LogUtils {
    public static void write(String message) {
        Log.i("LogUtils", message);
        try (FileWriter writer = new FileWriter(logFile(KtxKt.getAppContext()), true)) {
            writer.write(System.currentTimeMillis() + " " + message + "\n");
        } catch (IOException e) {
            Log.w("LogUtils", e);
        }
    }

    public static File logFile(Context context) {
        File dir = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "logs");
        dir.mkdirs();
        return new File(dir, "app_xm_clean.log");
    }

    /** after an upload: the sent lines are dropped */
    public static void clearLogs(Context context) {
        logFile(context).delete();
    }

    public static void log(String message) {
        Log.d("LogUtils", message);
    }
}
