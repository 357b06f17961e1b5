/*
 * Holds one page of roster results: the paging counters size, page and total, a list of RosterList
 * rows, and a filter_list of ProjectMangerList entries, each filled and read only through plain
 * setters and getters.
 */
package com.oblato.data.mode.roster;

import com.oblato.data.mode.project.ProjectMangerList;

import java.io.Serializable;
import java.util.List;

public class RosterEntity implements Serializable {

    /**
     * The paging counters are strings, so any arithmetic on them needs parsing first; a counter
     * that was never set stays null.
     */
    private String size;
    private String page;
    private String total;
    /**
     * setFilter_list and setList store the caller's list itself rather than a copy, so later
     * changes to that list show up here.
     */
    private List<ProjectMangerList> filter_list;
    private List<RosterList> list;

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<ProjectMangerList> getFilter_list() {
        return filter_list;
    }

    public void setFilter_list(List<ProjectMangerList> filter_list) {
        this.filter_list = filter_list;
    }

    public List<RosterList> getList() {
        return list;
    }

    public void setList(List<RosterList> list) {
        this.list = list;
    }

}
