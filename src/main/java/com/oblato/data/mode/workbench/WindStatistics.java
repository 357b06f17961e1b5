/*
 * Holds five counters as primitive ints with plain accessors: credit, entry contract, expired
 * project, insurance and leave contract totals. Values are stored as given, negatives included,
 * with no range check.
 */
package com.oblato.data.mode.workbench;

import java.io.Serializable;

public class WindStatistics implements Serializable {
    /**
     * These totals are ints, unlike the String totals in QualityStatistics and NoticeStatistics.
     * An unset counter therefore reads 0 rather than null, and it cannot be told apart from a real
     * zero.
     */
    private int credit_total;
    private int entry_contract_total;
    private int expired_project_total;
    private int insurance_total;
    private int leave_contract_total;

    public int getCredit_total() {
        return credit_total;
    }

    public int getEntry_contract_total() {
        return entry_contract_total;
    }

    public int getExpired_project_total() {
        return expired_project_total;
    }

    public int getInsurance_total() {
        return insurance_total;
    }

    public int getLeave_contract_total() {
        return leave_contract_total;
    }

    public void setCredit_total(int credit_total) {
        this.credit_total = credit_total;
    }

    public void setEntry_contract_total(int entry_contract_total) {
        this.entry_contract_total = entry_contract_total;
    }

    public void setExpired_project_total(int expired_project_total) {
        this.expired_project_total = expired_project_total;
    }

    public void setInsurance_total(int insurance_total) {
        this.insurance_total = insurance_total;
    }

    public void setLeave_contract_total(int leave_contract_total) {
        this.leave_contract_total = leave_contract_total;
    }
}
