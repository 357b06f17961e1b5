package com.oblato.data.initconfig;

/**
 * 菜单项：数量、单位、标题和数量的颜色
 */
public class MenuEntity {

    private final String num;
    private final String sub;
    private final String title;
    private final String color;

    public MenuEntity(String num, String sub, String title, String color) {
        this.num = num;
        this.sub = sub;
        this.title = title;
        this.color = color;
    }

    public String getNum() {
        return num;
    }

    public String getSub() {
        return sub;
    }

    public String getTitle() {
        return title;
    }

    public String getColor() {
        return color;
    }
}
