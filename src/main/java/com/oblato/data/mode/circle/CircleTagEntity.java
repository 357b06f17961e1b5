package com.oblato.data.mode.circle;

/**
 * 工作圈标签：数量和名称
 */
public class CircleTagEntity {

    private final String num;
    private final String text;

    public CircleTagEntity(String num, String text) {
        this.num = num;
        this.text = text;
    }

    public String getNum() {
        return num;
    }

    public String getText() {
        return text;
    }
}
