// Written from its callers (missing from the tree): a row of the number table (ID, NUMBER, TIME).
package com.geetest.onelogin;

public class RecordEntry {
    private final long id;
    private final String number;
    private final long time;

    public RecordEntry(long id, String number, long time) {
        this.id = id;
        this.number = number;
        this.time = time;
    }

    public long getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public long getTime() {
        return time;
    }
}
