package com.oblato.data.mode;

import java.io.Serializable;

public class BaseDownLoadEntity implements Serializable {

    private String download_url;

    public String getDownload_url() {
        return download_url;
    }
}
