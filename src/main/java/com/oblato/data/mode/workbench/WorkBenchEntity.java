/*
 * Aggregates the workbench data: a list of ApproveTemplate entries plus one NoticeStatistics, one
 * QualityStatistics and one WindStatistics object. Each field starts null and is stored and
 * returned by reference, so callers must null-check any part that may never have been set before
 * reaching into it.
 */
package com.oblato.data.mode.workbench;

import java.io.Serializable;
import java.util.List;

public class WorkBenchEntity implements Serializable {

    private List<ApproveTemplate> approve_template_list;
    private NoticeStatistics notice;
    private QualityStatistics quality;
    private WindStatistics wind;

    public List<ApproveTemplate> getApprove_template_list() {
        return approve_template_list;
    }

    public NoticeStatistics getNotice() {
        return notice;
    }

    public QualityStatistics getQuality() {
        return quality;
    }

    public WindStatistics getWind() {
        return wind;
    }

    public void setApprove_template_list(List<ApproveTemplate> approve_template_list) {
        this.approve_template_list = approve_template_list;
    }

    public void setNotice(NoticeStatistics notice) {
        this.notice = notice;
    }

    public void setQuality(QualityStatistics quality) {
        this.quality = quality;
    }

    public void setWind(WindStatistics wind) {
        this.wind = wind;
    }
}
