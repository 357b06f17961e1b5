package com.valmeza.etas.model.json;

public class SyncResponse {
    private String encIfaaKey;
    private String encHwkey;
    private String encAuthInfo;
    private KeyExchange keyExchange;

    public String getEncIfaaKey() {
        return encIfaaKey;
    }

    public String getEncHwkey() {
        return encHwkey;
    }

    public String getEncAuthInfo() {
        return encAuthInfo;
    }

    public KeyExchange getKeyExchange() {
        return keyExchange;
    }
}
