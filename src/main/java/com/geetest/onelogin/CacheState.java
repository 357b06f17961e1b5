/*
 * Holds an active flag, a level starting at 1 and 32 zeroed slots.
 */
package com.geetest.onelogin;

public class CacheState {
    public boolean active;
    public int level = 1;
    public long[] slots;

    public CacheState() {
        this.active = true;
        this.slots = new long[32];
    }
}
