/*
 * Serializable description of one overtime clock-in entry, pairing a list of overtime clock-in
 * addresses with one time window, built from the same address and time types used for regular
 * clock-in.
 */
package com.oblato.data.mode.camera;

import java.io.Serializable;
import java.util.List;

public class UserDkConfigOvertimeClockInEntity implements Serializable{

    private List<UserDkConfigWorkAddressListEntity> overtime_clock_in_address_list;
    /**
     * A single window per entry, unlike the list of windows held at the top level of
     * UserDkConfigEntity.
     */
    private UserDkConfigClockInTimeListEntity overtime_clock_in_time;

    public List<UserDkConfigWorkAddressListEntity> getOvertime_clock_in_address_list() {
        return overtime_clock_in_address_list;
    }

    public UserDkConfigClockInTimeListEntity getOvertime_clock_in_time() {
        return overtime_clock_in_time;
    }

    public void setOvertime_clock_in_address_list(List<UserDkConfigWorkAddressListEntity> overtime_clock_in_address_list) {
        this.overtime_clock_in_address_list = overtime_clock_in_address_list;
    }

    public void setOvertime_clock_in_time(UserDkConfigClockInTimeListEntity overtime_clock_in_time) {
        this.overtime_clock_in_time = overtime_clock_in_time;
    }
}
