/*
 * Serializable record of one media item with every value kept as a String: creation time, media
 * type, several URLs and a uuid. There is no constructor or validation, so unset fields stay null
 * and callers must handle that.
 */
package com.oblato.data.mode;

import java.io.Serializable;

/**
 * @描述: 图片/视频 信息 .
 */

public class BaseMediaEntity implements Serializable {
    /**
     * Kept as a raw string; no parsing or format check is applied here.
     */
    private String create_time;
    /**
     * Held as free text; nothing here restricts its values or ties it to which URL fields are
     * filled.
     */
    private String media_type;
    private String media_url;
    private String origin_media_url;
    private String pic_thumb;
    private String uuid;
    private String video_cover_url;

    public String getCreate_time() {
        return create_time;
    }

    public String getMedia_type() {
        return media_type;
    }

    public String getMedia_url() {
        return media_url;
    }

    public String getOrigin_media_url() {
        return origin_media_url;
    }

    public String getPic_thumb() {
        return pic_thumb;
    }

    public String getUuid() {
        return uuid;
    }

    public String getVideo_cover_url() {
        return video_cover_url;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setMedia_type(String media_type) {
        this.media_type = media_type;
    }

    public void setMedia_url(String media_url) {
        this.media_url = media_url;
    }

    public void setOrigin_media_url(String origin_media_url) {
        this.origin_media_url = origin_media_url;
    }

    public void setPic_thumb(String pic_thumb) {
        this.pic_thumb = pic_thumb;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVideo_cover_url(String video_cover_url) {
        this.video_cover_url = video_cover_url;
    }
}
