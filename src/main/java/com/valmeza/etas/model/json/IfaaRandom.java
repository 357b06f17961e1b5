package com.valmeza.etas.model.json;

import java.security.SecureRandom;

/**
 * 密钥协商中一方的随机数
 */
public class IfaaRandom {
    private byte[] random;

    public IfaaRandom() {
        random = new byte[32];
        new SecureRandom().nextBytes(random);
    }

    public byte[] getRandom() {
        return random;
    }
}
