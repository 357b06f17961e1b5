package log;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import me.hgj.mvvmhelper.base.KtxKt;

/** the app's own log: lines kept in files/app.log as well as in logcat */
public final class LogUtils {
    public static void write(String message) {
        Log.i("LogUtils", message);
        try (FileWriter writer = new FileWriter(new File(KtxKt.getAppContext().getFilesDir(), "app.log"), true)) {
            writer.write(System.currentTimeMillis() + " " + message + "\n");
        } catch (IOException e) {
            Log.w("LogUtils", e);
        }
    }

    public static void log(String message) {
        Log.d("LogUtils", message);
    }
}
