package com.oblato.data.mode.camera;

/** 今日任务列表的分组标题 */
public class TodoTitleEntity {
    private final String title;
    private final String subTitle;

    public TodoTitleEntity(String title, String subTitle) {
        this.title = title;
        this.subTitle = subTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }
}
