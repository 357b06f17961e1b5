/*
 * Groups several Bitmap references with longitude and latitude as doubles, an address string and
 * an integer placement code. Only plain fields and accessors are present. Nothing here draws,
 * scales or recycles the bitmaps, so whoever sets them stays responsible for their lifetime.
 */
package com.oblato.data.initconfig;

import android.graphics.Bitmap;

import java.io.Serializable;

public class WaterMarkBitmapData implements Serializable {
    private Bitmap waterBitmap, keyBitmap, customLogoBitmap;

    private double lnt, lat;
    private String Address;

    private Bitmap originalBitmap;

    /**
     * Placement codes meant for setCustomPos; setCustomPos accepts any int and never checks it
     * against these four values.
     */
    public final static int POS_RIGHT_TOP = 1;
    public final static int POS_RIGHT_BOTTOM = 2;
    public final static int POS_CENTER = 3;
    public final static int POS_LEFT_TOP = 4;
    /**
     * Stays POS_RIGHT_BOTTOM (2) when setCustomPos is never called.
     */
    private int customPos = POS_RIGHT_BOTTOM;

    public String getAddress() {
        return Address;
    }

    public Bitmap getCustomLogoBitmap() {
        return customLogoBitmap;
    }

    public int getCustomPos() {
        return customPos;
    }

    public Bitmap getKeyBitmap() {
        return keyBitmap;
    }

    public double getLat() {
        return lat;
    }

    public double getLnt() {
        return lnt;
    }

    public Bitmap getOriginalBitmap() {
        return originalBitmap;
    }

    public Bitmap getWaterBitmap() {
        return waterBitmap;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public void setCustomLogoBitmap(Bitmap customLogoBitmap) {
        this.customLogoBitmap = customLogoBitmap;
    }

    public void setCustomPos(int customPos) {
        this.customPos = customPos;
    }

    public void setKeyBitmap(Bitmap keyBitmap) {
        this.keyBitmap = keyBitmap;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLnt(double lnt) {
        this.lnt = lnt;
    }

    public void setOriginalBitmap(Bitmap originalBitmap) {
        this.originalBitmap = originalBitmap;
    }

    public void setWaterBitmap(Bitmap waterBitmap) {
        this.waterBitmap = waterBitmap;
    }
}
