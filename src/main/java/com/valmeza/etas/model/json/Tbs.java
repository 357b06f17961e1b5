package com.valmeza.etas.model.json;

import app.talratra.GsonHolder;

/**
 * 注册证明中待签名的数据（tbs），含服务器下发的 token
 */
public class Tbs {
    private IfaaResponse ifaa;

    public static Tbs fromJson(String json) {
        try {
            return GsonHolder.gson.fromJson(json, Tbs.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public IfaaResponse getIfaa() {
        return ifaa;
    }
}
