/*
 * Keeps a process-wide set of strings in an ArrayList, with a duplicate check on each add. The
 * single instance is created by Holder's static initializer the first time getInstance reaches it.
 */
package com.geetest.onelogin;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class StringSet {

    private List values = new ArrayList();

    public static abstract class Holder {
        private static final StringSet instance = new StringSet();

        public static StringSet getInstance() {
            return instance;
        }
    }

    public static StringSet getInstance() {
        return Holder.getInstance();
    }

    /**
     * Uses equals for the duplicate check, with a linear scan of the list; empty or null values
     * are not rejected here.
     */
    public void add(String Value) {
        if (!this.values.contains(Value)) {
            this.values.add(Value);
        }
    }

    /**
     * Null or empty input always gives false, even if such a value was added.
     */
    public boolean contains(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        return this.values.contains(value);
    }
}
