/*
 * Holds the data for one approval task: its number, status and type, plus an ApprovalDetails
 * object with a sub-record for each kind of request. Plain getters and setters fill and read every
 * level. No value is checked or parsed here. Any nested part that was never set stays null, so
 * callers must null-check before going deeper. Every nested class also implements Serializable,
 * because default Java serialization of the outer object fails with NotSerializableException if a
 * non-transient field refers to a class that is not serializable.
 */
package com.oblato.data.mode.todo;

import java.io.Serializable;

/**
 * @Description Object for 单个审批任务
 */
public class ApproveGetOneEntity implements Serializable {

    private String application_no;
    /**
     * Kept as raw text. Nothing here compares it against known values, so any string, including
     * null, is accepted.
     */
    private String application_status;
    private String application_type;
    /**
     * Null until set. Callers must check it before calling any of its getters.
     */
    private ApprovalDetails approval_details;

    public String getApplication_no() {
        return application_no;
    }

    public String getApplication_status() {
        return application_status;
    }

    public String getApplication_type() {
        return application_type;
    }

    public ApprovalDetails getApproval_details() {
        return approval_details;
    }

    public void setApplication_no(String application_no) {
        this.application_no = application_no;
    }

    public void setApplication_status(String application_status) {
        this.application_status = application_status;
    }

    public void setApplication_type(String application_type) {
        this.application_type = application_type;
    }

    public void setApproval_details(ApprovalDetails approval_details) {
        this.approval_details = approval_details;
    }


    /**
     * Groups the per-kind sub-records. Nothing here enforces that only one is filled, so several
     * may be set at once, or none, with the rest left null.
     */
    public static class ApprovalDetails implements Serializable {

        /**
         * Holiday, overtime and reward-and-punishment share UuidInfo, so for these kinds only an
         * identifier is carried. The two other kinds have their own richer types.
         */
        private UuidInfo holiday_info;
        private MakeUpClockInInfo make_up_clock_in_info;
        private UuidInfo overtime_info;
        private ProjectInfo project_info;
        private UuidInfo reward_and_punishment_info;

        public UuidInfo getHoliday_info() {
            return holiday_info;
        }

        public MakeUpClockInInfo getMake_up_clock_in_info() {
            return make_up_clock_in_info;
        }

        public UuidInfo getOvertime_info() {
            return overtime_info;
        }

        public ProjectInfo getProject_info() {
            return project_info;
        }

        public UuidInfo getReward_and_punishment_info() {
            return reward_and_punishment_info;
        }

        public void setHoliday_info(UuidInfo holiday_info) {
            this.holiday_info = holiday_info;
        }

        public void setMake_up_clock_in_info(MakeUpClockInInfo make_up_clock_in_info) {
            this.make_up_clock_in_info = make_up_clock_in_info;
        }

        public void setOvertime_info(UuidInfo overtime_info) {
            this.overtime_info = overtime_info;
        }

        public void setProject_info(ProjectInfo project_info) {
            this.project_info = project_info;
        }

        public void setReward_and_punishment_info(UuidInfo reward_and_punishment_info) {
            this.reward_and_punishment_info = reward_and_punishment_info;
        }
    }

    /**
     * A single-identifier holder, shared by three fields of ApprovalDetails. A change here changes
     * all three.
     */
    public static class UuidInfo implements Serializable {


        private String uuid;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }

    /**
     * Besides its own uuid it carries a user name and a second identifier, user_work_history_uuid.
     * The two identifiers are separate values, and nothing here links them.
     */
    public static class MakeUpClockInInfo implements Serializable {
        private String user_name;
        private String user_work_history_uuid;
        private String uuid;

        public String getUser_name() {
            return user_name;
        }

        public String getUser_work_history_uuid() {
            return user_work_history_uuid;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public void setUser_work_history_uuid(String user_work_history_uuid) {
            this.user_work_history_uuid = user_work_history_uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }

    /**
     * Carries both a display name and an identifier, so callers can show the project without a
     * second lookup.
     */
    public static class ProjectInfo implements Serializable {


        private String project_name;
        private String project_uuid;

        public String getProject_name() {
            return project_name;
        }

        public String getProject_uuid() {
            return project_uuid;
        }

        public void setProject_name(String project_name) {
            this.project_name = project_name;
        }

        public void setProject_uuid(String project_uuid) {
            this.project_uuid = project_uuid;
        }

    }



}
