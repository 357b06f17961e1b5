/*
 * Names the four flow steps; value is the number carried in a handler message's what.
 */
package com.geetest.onelogin;

public enum NodeType {
    GET_OP_CONFIG("获取运营商配置", 0),
    PRE_GET_TOKEN("预取号", 1),
    OPEN_AUTH("打开授权页", 2),
    REQUEST_TOKEN("取号", 3);

    public final int value;
    public String name;

    NodeType(String name, int value) {
        this.name = name;
        this.value = value;
    }

}
