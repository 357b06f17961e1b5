/*
 * Copies an Android NetworkInfo and a caller-supplied capability string into plain fields, so the
 * snapshot can be serialized and logged after the NetworkInfo itself is gone; toString prints the
 * fields under short keys.
 */
package com.geetest.onelogin;

import android.net.NetworkInfo;

import java.io.Serializable;

public class MessageTypeA implements Serializable{
    private int type;
    private String typeName;
    private int subType;
    private String subTypeName;
    private String state;
    private boolean available;
    private String capability;

    @Override
    public String toString() {
        return "{" +
                "nt=" + type +
                ", ntn='" + typeName + '\'' +
                ", nst=" + subType +
                ", nstn='" + subTypeName + '\'' +
                ", ns='" + state + '\'' +
                ", na=" + available +
                ", nc='" + capability + '\'' +
                '}';
    }

    public MessageTypeA(NetworkInfo info, String c) {
        // A null info gets fixed placeholder values, so every field is set and this branch never
        // leaves a null for toString to print.
        if (info == null) {
            this.type = 0;
            this.typeName ="(none)";
            this.subType = 0;
            this.subTypeName = "(none)";
            this.state = "UNKNOWN";
            this.available = false;
            this.capability = "UNKNOWN";
        } else {
            try {
                this.type = info.getType();
                this.typeName = info.getTypeName();
                this.subType = info.getSubtype();
                this.subTypeName = info.getSubtypeName();
                this.state = info.getState().toString();
                this.available = info.isAvailable();
                this.capability = c;
            } catch (Exception e){
                // If a getter throws, fields assigned before it keep their values and the rest
                // stay at Java defaults (0, null, false), so capability, set last, is then null.
                ErrorReporter.logError(e);
            }
        }
    }
}
