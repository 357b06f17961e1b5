/*
 * Plain holder for seven String values: a bucket, a region, a session token, a start and expiry
 * time, and a temporary id and key pair. Every field starts null and changes only through its
 * setter, with no validation or parsing. expired_time and start_time are kept as text, so any
 * comparison or conversion is left to the caller.
 */
package com.oblato.data.initconfig;

public class CosInfo {

    private String bucket;
    /**
     * Stored as given, with no format imposed; an empty or malformed value is kept unchanged.
     */
    private String expired_time;
    private String region;
    private String session_token;
    private String start_time;
    private String tmp_secret_id;
    private String tmp_secret_key;

    public String getBucket() {
        return bucket;
    }

    public String getExpired_time() {
        return expired_time;
    }

    public String getRegion() {
        return region;
    }

    public String getSession_token() {
        return session_token;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getTmp_secret_id() {
        return tmp_secret_id;
    }

    public String getTmp_secret_key() {
        return tmp_secret_key;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public void setExpired_time(String expired_time) {
        this.expired_time = expired_time;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSession_token(String session_token) {
        this.session_token = session_token;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setTmp_secret_id(String tmp_secret_id) {
        this.tmp_secret_id = tmp_secret_id;
    }

    public void setTmp_secret_key(String tmp_secret_key) {
        this.tmp_secret_key = tmp_secret_key;
    }
}
