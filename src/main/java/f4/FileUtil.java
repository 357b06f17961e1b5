package f4;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.startup.StoragePaths;

/**
 * 本地文件工具
 */
public class FileUtil {

    /** 删除路径所指的文件；路径为空或文件不存在时不处理 */
    public static boolean deleteFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        return file.isFile() && file.delete();
    }

    /** A copy of the file beside it, its name prefixed; the source itself when the copy fails. */
    public static File copyWithPrefix(File source, String prefix) {
        try {
            return copy(source, new File(source.getParentFile(), prefix + source.getName()));
        } catch (IOException e) {
            return source;
        }
    }

    private static File copy(File source, File target) throws IOException {
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        return target;
    }

    /** A new file in dir for a capture to be written to before it is moved to the photo folder. */
    public static File newTempFile(File dir, String prefix) {
        return new File(dir, prefix + System.currentTimeMillis() + ".tmp");
    }

    /** Moves a written capture into the photo folder (StoragePaths.imagesDir) under the prefix and the time. */
    public static File moveToTarget(File temp, String prefix) {
        File dir = new File(StoragePaths.imagesDir);
        dir.mkdirs();
        File target = new File(dir, prefix + System.currentTimeMillis() + ".jpg");
        if (!temp.renameTo(target)) {
            try {
                copy(temp, target);
                temp.delete();
            } catch (IOException e) {
                return temp;
            }
        }
        return target;
    }
}
