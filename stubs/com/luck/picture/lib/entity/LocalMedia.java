// Stand-in for PictureSelector's LocalMedia (io.github.lucksiege:pictureselector): one picked file.
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    private String path;
    private String realPath;
    private String compressPath;
    private String cutPath;
    private String mimeType;
    private boolean compressed;

    public LocalMedia(String path, String realPath, String mimeType) {
        this.path = path;
        this.realPath = realPath;
        this.mimeType = mimeType;
    }

    /** The picked Uri as text. */
    public String getPath() { return path; }
    /** The file the stand-in copied the pick to. */
    public String getRealPath() { return realPath; }
    public String getCompressPath() { return compressPath; }
    public String getCutPath() { return cutPath; }
    public String getMimeType() { return mimeType; }
    public boolean isCompressed() { return compressed; }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
        this.compressed = compressPath != null;
    }
}
