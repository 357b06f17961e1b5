/*
 * Describes one available version: strings for version, description, download url, title, creation
 * time and upgrade demand, a list of brand ids, and a second download address. That second address
 * has two sources: setCurr_so_conf copies the nested so_url into osUrl, and getOsUrl prefers the
 * nested object whenever one is attached. So after setCurr_so_conf, a later setOsUrl has no
 * visible effect through the getter until curr_so_conf is set back to null.
 */
package com.oblato.data.mode.appupdate;

import java.util.List;

public class NewVersionInfo {
    private String id;
    private String version;        // 版本号
    private String desc;           // 升级说明
    private String url;            // 下载地址
    private String title;          // 升级标题
    private List<String> brand_id_list;   // 品牌id列表
    private String create_time;    // 创建时间
    private String upgrade_demand; // 强制升级标识
    private String osUrl;          //so 下载地址
    private CurrSoConf curr_so_conf;

    /**
     * Reads so_url from the nested object on every call, so a later setSo_url on that object shows
     * here even though osUrl still holds the copy taken when it was attached.
     */
    public String getOsUrl() {
        if (curr_so_conf != null) {
            return CurrSoConf.extractSoUrl(curr_so_conf);
        }
        return osUrl;
    }

    public void setOsUrl(String osUrl) {
        this.osUrl = osUrl;
    }

    /**
     * Writes the same create_time field as setCreate_time, and getCreateTime reads the same field
     * as getCreate_time, so both pairs are interchangeable.
     */
    public void setCreateTime(String createTime) {
        this.create_time = createTime;
    }

    public String getCreateTime() {
        return create_time;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getBrand_id_list() {
        return brand_id_list;
    }

    public void setBrand_id_list(List<String> brand_id_list) {
        this.brand_id_list = brand_id_list;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpgrade_demand() {
        return upgrade_demand;
    }

    public void setUpgrade_demand(String upgrade_demand) {
        this.upgrade_demand = upgrade_demand;
    }

    public CurrSoConf getCurr_so_conf() {
        return curr_so_conf;
    }

    public void setCurr_so_conf(CurrSoConf curr_so_conf) {
        this.curr_so_conf = curr_so_conf;
        // Passing null leaves osUrl as it was, so getOsUrl then falls back to the last value
        // copied in or set directly.
        if (curr_so_conf != null) {
            this.osUrl = CurrSoConf.extractSoUrl(curr_so_conf);
        }
    }

    public static class CurrSoConf {

        /**
         * Passing null throws a NullPointerException, which is why both callers above check
         * curr_so_conf for null first.
         */
        public static String extractSoUrl(CurrSoConf currSoConf) {
            return currSoConf.so_url;
        }

        public String getSo_url() {
            return so_url;
        }

        public void setSo_url(String so_url) {
            this.so_url = so_url;
        }

        private String so_url;

        public String getCurr_version() {
            return curr_version;
        }

        public void setCurr_version(String curr_version) {
            this.curr_version = curr_version;
        }

        private String curr_version;


    }

}
