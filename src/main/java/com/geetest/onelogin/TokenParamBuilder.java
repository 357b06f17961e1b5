package com.geetest.onelogin;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.UUID;

public abstract class TokenParamBuilder {
    public static String generateRandomId() {
        Random random = new Random();
        List chars = Arrays.asList("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".split(""));
        Collections.shuffle(chars);
        long nanoTime = System.nanoTime();
        StringBuilder seed = new StringBuilder();
        seed.append(nanoTime).append(joinList(chars)).append(random.nextInt(99999));
        String hash = HashUtil.sha256Hex(seed.toString());
        return TextUtils.isEmpty(hash) ? UUID.randomUUID().toString() : hash;
    }

    public static String shortHash(String str) {
        if (TextUtils.isEmpty(str) || str.length() < 16) {
            return null;
        }

        String head = str.substring(0, 8);
        String tail = str.substring(str.length() - 8, str.length());
        String hash = HashUtil.sha256Hex(head + tail);
        return hash.substring(0, 16);
    }

    private static String joinList(List<String> list) {
        if (list == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder();

        for (String item : list) {
            builder.append(item);
        }

        return builder.toString();
    }

    public static String hashSuffix(String str) {
        if (TextUtils.isEmpty(str) || str.length() < 16) {
            return null;
        }

        String head = str.substring(0, 8);
        String tail = str.substring(str.length() - 8, str.length());
        String hash = HashUtil.sha256Hex(head + tail);
        return hash.substring(hash.length() - 8, hash.length());
    }
}
