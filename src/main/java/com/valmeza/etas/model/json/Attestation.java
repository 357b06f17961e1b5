package com.valmeza.etas.model.json;

public class Attestation {
    private String tbs;

    public String getTbs() {
        return tbs;
    }
}
