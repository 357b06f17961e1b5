/*
 * Serializable point-of-interest record built in one call from rank, id, name, tags, address and
 * coordinates, with setters for later changes. Unlike the address records, latitude and longitude
 * are held as doubles.
 */
package com.oblato.data.mode.address;

import java.io.Serializable;

/**
 * @描述: 自己转换的 POI .
 */

public class CustomPoiEntity implements Serializable {
    private String mAddr;
    private String mId;
    private String mName;
    private String mTags;
    /**
     * Held as a double with no range check.
     */
    private double mRank;

    private double lat;

    private double lnt;

    /**
     * Arguments come in the order rank, id, name, tags, address, lat, lnt, while the fields are
     * declared address first. Since the four middle arguments are all String, swapping two of them
     * still compiles.
     */
    public CustomPoiEntity(double mRank, String mId, String mName, String mTags, String mAddr, double lat, double lnt) {
        this.mRank = mRank;
        this.mId = mId;
        this.mName = mName;
        this.mTags = mTags;
        this.mAddr = mAddr;
        this.lat = lat;
        this.lnt = lnt;
    }

    public String getAddr() {
        return mAddr;
    }

    public String getId() {
        return mId;
    }

    public double getLat() {
        return lat;
    }

    public double getLnt() {
        return lnt;
    }

    public String getName() {
        return mName;
    }

    public double getRank() {
        return mRank;
    }

    public String getTags() {
        return mTags;
    }

    public void setAddr(String addr) {
        this.mAddr = addr;
    }

    public void setId(String id) {
        this.mId = id;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLnt(double lnt) {
        this.lnt = lnt;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public void setRank(double rank) {
        this.mRank = rank;
    }

    public void setTags(String tags) {
        this.mTags = tags;
    }
}
