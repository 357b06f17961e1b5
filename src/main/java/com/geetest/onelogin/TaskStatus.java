/*
 * Task states, each with a display label and an integer code; the codes 0 to 4 follow declaration
 * order and so equal ordinal().
 */
package com.geetest.onelogin;

public enum TaskStatus {
    EMPTY("空状态", 0),
    RUNNING("运行中", 1),
    SUCCESS("成功", 2),
    FAILURE("失败", 3),
    SWITCH("变更", 4);

    public int value;
    public String name;

    private TaskStatus(String name, int value) {
        this.name = name;
        this.value = value;
    }
}
