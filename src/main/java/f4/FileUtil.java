package f4;

import android.text.TextUtils;

import java.io.File;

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
}
