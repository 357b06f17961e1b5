package com.oblato.data.mode.camera;

import section.SectionItem;

/**
 * 分组列表的一行：分组标题或记录(上传记录、今日任务)
 */
public class WaterUploadSection extends SectionItem {
    private final boolean header;
    private final Object object;

    public WaterUploadSection(boolean header, Object object) {
        this.header = header;
        this.object = object;
    }

    @Override
    public boolean isHeader() {
        return header;
    }

    public Object getObject() {
        return object;
    }
}
