/*
 * Holds eight counters as strings: cleaning_total, inspect_total, training_total,
 * word_order_total, sp_total, sp_wait_total, sp_copy_total and total. Each is set and read through
 * plain accessors, with no arithmetic or cross-checking between them.
 */
package com.oblato.data.mode.todo;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the stream ID follows the class shape, and adding or
 * removing a counter breaks reading instances serialized before.
 */
public class TodoTotalEntity implements Serializable {

    /**
     * cleaning_total : 保洁作业数量
     * inspect_total : 检查登记数量
     * training_total : 培训管理数量
     * word_order_total : 工单
     * sp_total : 审批中列表数量
     * total : 总计数量
     * sp_wait_total : 待审批列表数量
     * sp_copy_total : 抄送列表数量
     */

    private String cleaning_total;
    /**
     * Counts are strings, so summing or comparing them needs parsing, and a null or non-numeric
     * value must be handled before that.
     */
    private String inspect_total;
    private String training_total;
    private String word_order_total;
    private String sp_total;
    /**
     * Set independently of the other counters; nothing here adds them up or checks that total
     * matches their sum.
     */
    private String total;
    private String sp_wait_total;
    private String sp_copy_total;

    /**
     * Prints every counter in declaration order; an unset counter appears as null inside quotes,
     * for example total='null'.
     */
    @Override
    public String toString() {
        return "TodoTotalEntity{" +
                "cleaning_total='" + cleaning_total + '\'' +
                ", inspect_total='" + inspect_total + '\'' +
                ", training_total='" + training_total + '\'' +
                ", word_order_total='" + word_order_total + '\'' +
                ", sp_total='" + sp_total + '\'' +
                ", total='" + total + '\'' +
                ", sp_wait_total='" + sp_wait_total + '\'' +
                ", sp_copy_total='" + sp_copy_total + '\'' +
                '}';
    }

    public String getCleaning_total() {
        return cleaning_total;
    }

    public String getInspect_total() {
        return inspect_total;
    }

    public String getSp_copy_total() {
        return sp_copy_total;
    }

    public String getSp_total() {
        return sp_total;
    }

    public String getSp_wait_total() {
        return sp_wait_total;
    }

    public String getTotal() {
        return total;
    }

    public String getTraining_total() {
        return training_total;
    }

    public String getWord_order_total() {
        return word_order_total;
    }

    public void setCleaning_total(String cleaning_total) {
        this.cleaning_total = cleaning_total;
    }

    public void setInspect_total(String inspect_total) {
        this.inspect_total = inspect_total;
    }

    public void setSp_copy_total(String sp_copy_total) {
        this.sp_copy_total = sp_copy_total;
    }

    public void setSp_total(String sp_total) {
        this.sp_total = sp_total;
    }

    public void setSp_wait_total(String sp_wait_total) {
        this.sp_wait_total = sp_wait_total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setTraining_total(String training_total) {
        this.training_total = training_total;
    }

    public void setWord_order_total(String word_order_total) {
        this.word_order_total = word_order_total;
    }
}
