/*
 * Groups three project totals (complaint, no work order and postponed task), each held as a String
 * with plain accessors. Nothing is parsed here, so a caller that needs numbers must convert them
 * itself and handle null for a total that was never set.
 */
package com.oblato.data.mode.workbench;

import java.io.Serializable;

public class QualityStatistics implements Serializable {
    private String complaint_project_total;
    private String no_work_order_project_total;
    private String postpone_task_project_total;

    public String getComplaint_project_total() {
        return complaint_project_total;
    }

    public String getNo_work_order_project_total() {
        return no_work_order_project_total;
    }

    public String getPostpone_task_project_total() {
        return postpone_task_project_total;
    }

    public void setComplaint_project_total(String complaint_project_total) {
        this.complaint_project_total = complaint_project_total;
    }

    public void setNo_work_order_project_total(String no_work_order_project_total) {
        this.no_work_order_project_total = no_work_order_project_total;
    }

    public void setPostpone_task_project_total(String postpone_task_project_total) {
        this.postpone_task_project_total = postpone_task_project_total;
    }
}
