package com.valmeza.etas.model.json;

public class KeyExchange {
    private IfaaRandom random;
    private String masterSecret;
    private String masterIv;

    public IfaaRandom getRandom() {
        return random;
    }

    public void setRandom(IfaaRandom random) {
        this.random = random;
    }

    public void setMasterSecret(String masterSecret) {
        this.masterSecret = masterSecret;
    }

    public String getMasterIv() {
        return masterIv;
    }
}
