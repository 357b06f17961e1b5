// Stand-in for AndroidUtilCode's TimeUtils SDF_THREAD_LOCAL type (com.blankj:utilcodex, obfuscated name): per-thread date formats by pattern.
package com.blankj.utilcode.util;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class v_2$a extends ThreadLocal<Map<String, SimpleDateFormat>> {
    @Override
    protected Map<String, SimpleDateFormat> initialValue() {
        return new HashMap<>();
    }

    SimpleDateFormat format(String pattern) {
        Map<String, SimpleDateFormat> formats = get();
        SimpleDateFormat format = formats.get(pattern);
        if (format == null) {
            format = new SimpleDateFormat(pattern, Locale.getDefault());
            formats.put(pattern, format);
        }
        return format;
    }
}
