/*
 * Pairs two MyAttendanceDetailListItemEntity records, one for the in side and one for the out side
 * of a class; both are plain references that stay null until set, so readers must check each
 * separately.
 */
package com.oblato.data.mode.attendance;

import java.io.Serializable;

public class MyAttendanceDetailListEntity implements Serializable {

    private MyAttendanceDetailListItemEntity in_class_info;
    private MyAttendanceDetailListItemEntity out_class_info;

    public MyAttendanceDetailListItemEntity getIn_class_info() {
        return in_class_info;
    }

    public void setIn_class_info(MyAttendanceDetailListItemEntity in_class_info) {
        this.in_class_info = in_class_info;
    }

    public MyAttendanceDetailListItemEntity getOut_class_info() {
        return out_class_info;
    }

    public void setOut_class_info(MyAttendanceDetailListItemEntity out_class_info) {
        this.out_class_info = out_class_info;
    }


}
