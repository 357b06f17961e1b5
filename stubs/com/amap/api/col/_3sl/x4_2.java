// Stand-in for an obfuscated AMap SDK class (com.amap.api.col._3sl.x4_2) into which R8 merged small helpers; only the
// members the IFAA code calls: j (server answer code is success) and C (bytes of a file, null when absent).
package com.amap.api.col._3sl;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public final class x4_2 {
    public static boolean j(int code) {
        return code == 0;
    }

    public static byte[] C(String path) {
        try {
            File file = new File(path);
            return file.isFile() ? Files.readAllBytes(file.toPath()) : null;
        } catch (IOException e) {
            return null;
        }
    }
}
