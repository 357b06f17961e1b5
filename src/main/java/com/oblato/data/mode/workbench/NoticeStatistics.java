/*
 * Holds a single unread total as a String, returned exactly as set and null until set.
 */
package com.oblato.data.mode.workbench;

import java.io.Serializable;

public class NoticeStatistics implements Serializable {
    private String un_read_total;

    public String getUn_read_total() {
        return un_read_total;
    }

    public void setUn_read_total(String un_read_total) {
        this.un_read_total = un_read_total;
    }
}
