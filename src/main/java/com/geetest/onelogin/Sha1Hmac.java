/*
 * Implements SHA-1 and HMAC-SHA1 in plain Java. hmacSha1 builds 64-byte inner and outer pads from
 * the key, hashes ipad followed by the text, then hashes opad followed by that inner digest with
 * the same instance. Each digest pads the whole message, restores the chaining state from
 * initialState, and runs processBlock once per 64-byte block, with schedule holding that block's
 * words. Because the instance fields are overwritten on each digest, one instance can serve
 * sequential digests but not concurrent ones. toHex renders the 20-byte result as uppercase hex.
 */
package com.geetest.onelogin;

import android.text.TextUtils;

import java.util.Locale;

public class Sha1Hmac {
    /**
     * These are the chaining values that every digest restarts from; update copies them into
     * digestState before the first block.
     */
    private final int[] initialState = new int[]{1732584193, -271733879, -1732584194, 271733878, -1009589776};
    private final int[] digestState = new int[5];
    /**
     * update loads words 0 to 15 from the block, processBlock expands words 16 to 79, and all 80
     * are zeroed after each block.
     */
    private final int[] schedule = new int[80];

    private int rotateLeft(int value, int amount) {
        // Rotates left by amount bits. Callers pass 1, 5 and 30, all within 1 to 31, so neither
        // shift degenerates.
        return value >>> 32 - amount | value << amount;
    }

    private int choose(int x, int y, int z) {
        return ~x & z | y & x;
    }

    private int readBigEndianInt(byte[] data, int offset) {
        return (data[offset] & 255) << 24 | (data[offset + 1] & 255) << 16 | (data[offset + 2] & 255) << 8 | data[offset + 3] & 255;
    }

    private void processBlock() {
        int i;
        // Expands the 16 message words to 80: each new word is the XOR of four earlier words,
        // rotated left by one.
        for(i = 16; i <= 79; ++i) {
            this.schedule[i] = this.rotateLeft(this.schedule[i - 3] ^ this.schedule[i - 8] ^ this.schedule[i - 14] ^ this.schedule[i - 16], 1);
        }

        int[] s = new int[5];

        // Rounds work on a copy so that the block's result can be added to the chaining state at
        // the end.
        for(i = 0; i < s.length; ++i) {
            s[i] = this.digestState[i];
        }

        // Four stages of 20 rounds each. They differ only in the mixing function (choose, parity,
        // majority, parity) and the constant added.
        for(i = 0; i <= 19; ++i) {
            int t = this.rotateLeft(s[0], 5) + this.choose(s[1], s[2], s[3]) + s[4] + this.schedule[i] + 1518500249;
            s[4] = s[3];
            s[3] = s[2];
            s[2] = this.rotateLeft(s[1], 30);
            s[1] = s[0];
            s[0] = t;
        }

        for(i = 20; i <= 39; ++i) {
            int t = this.rotateLeft(s[0], 5) + this.parity(s[1], s[2], s[3]) + s[4] + this.schedule[i] + 1859775393;
            s[4] = s[3];
            s[3] = s[2];
            s[2] = this.rotateLeft(s[1], 30);
            s[1] = s[0];
            s[0] = t;
        }

        for(i = 40; i <= 59; ++i) {
            int t = this.rotateLeft(s[0], 5) + this.majority(s[1], s[2], s[3]) + s[4] + this.schedule[i] + -1894007588;
            s[4] = s[3];
            s[3] = s[2];
            s[2] = this.rotateLeft(s[1], 30);
            s[1] = s[0];
            s[0] = t;
        }

        for(i = 60; i <= 79; ++i) {
            int t = this.rotateLeft(s[0], 5) + this.parity(s[1], s[2], s[3]) + s[4] + this.schedule[i] + -899497514;
            s[4] = s[3];
            s[3] = s[2];
            s[2] = this.rotateLeft(s[1], 30);
            s[1] = s[0];
            s[0] = t;
        }

        for(i = 0; i < s.length; ++i) {
            // Int overflow wraps, which gives the addition modulo 2^32 that the algorithm needs.
            this.digestState[i] += s[i];
        }

        for(i = 0; i < this.schedule.length; ++i) {
            this.schedule[i] = 0;
        }

    }

    private void writeBigEndianInt(int value, byte[] buffer, int offset) {
        buffer[offset] = (byte)(value >>> 24);
        buffer[offset + 1] = (byte)(value >>> 16);
        buffer[offset + 2] = (byte)(value >>> 8);
        buffer[offset + 3] = (byte)value;
    }

    // Appends the 0x80 marker, zero fill and the 64-bit message bit length (big-endian).
    private byte[] padMessage(byte[] data) {
        // Holds a byte count, not bits. It grows to the padded length, which is always a multiple
        // of 64.
        int bitLength = data.length;
        int mod = bitLength % 64;
        int zeroBytes;
        // Worked cases: 3 bytes gives 52 zero bytes and a 64-byte result; 56 bytes gives 63 and
        // 128; 60 bytes gives 59 and 128. In each case the marker byte, the zeros and 8 length
        // bytes exactly fill the gap.
        if (mod < 56) {
            zeroBytes = 56 - mod - 1;
            bitLength += 64 - mod;
        } else if (mod == 56) {
            zeroBytes = 56 + 8 - 1;
            bitLength += 64 + 8;
        } else {
            zeroBytes = 64 - (mod - 56) - 1;
            bitLength += 64 + 64 - mod;
        }

        byte[] padded = new byte[bitLength];
        System.arraycopy(data, 0, padded, 0, data.length);
        byte[] pad = new byte[zeroBytes + 9];
        pad[0] = -128;
        // Length in bits, written big-endian into the last 8 pad bytes. The long keeps lengths
        // over 256 MB from overflowing.
        long longBitLength = data.length * 8L;
        byte q1 = (byte)((int)(longBitLength & 255L));
        byte q2 = (byte)((int)(longBitLength >> 8 & 255L));
        pad[pad.length - 1] = q1;
        pad[pad.length - 2] = q2;
        pad[pad.length - 3] = (byte)((int)(longBitLength >> 16 & 255L));
        pad[pad.length - 4] = (byte)((int)(longBitLength >> 24 & 255L));
        pad[pad.length - 5] = (byte)((int)(longBitLength >> 32 & 255L));
        pad[pad.length - 6] = (byte)((int)(longBitLength >> 40 & 255L));
        pad[pad.length - 7] = (byte)((int)(longBitLength >> 48 & 255L));
        pad[pad.length - 8] = (byte)((int)(longBitLength >> 56 & 255L));
        System.arraycopy(pad, 0, padded, data.length, pad.length);
        return padded;
    }

    public static byte[] hmacSha1(String text, String secret) {
        // An empty or null key returns null, and toHex also maps null to null.
        if (TextUtils.isEmpty(secret)) {
            Logger.error("HMAC_SHA1", "when getHmacSHA1,the key is null");
            return null;
        } else {
            byte[] secretBytes = new byte[64];
            byte[] iPad = new byte[64];
            byte[] oPad = new byte[64];
            Sha1Hmac sha1 = new Sha1Hmac();
            byte[] pb = ByteUtil.toBytes(secret);
            int sl = pb.length;
            int l = sl;
            byte[] hb;
            int i;
            // A key of 64 bytes or less is copied as is; only longer keys are hashed down to 20
            // bytes.
            if (sl > 64) {
                // keys longer than a block are replaced by their digest
                hb = sha1.digest(pb);
                l = hb.length;

                for(i = 0; i < l; ++i) {
                    secretBytes[i] = hb[i];
                }
            } else {
                for(i = 0; i < pb.length; ++i) {
                    secretBytes[i] = pb[i];
                }
            }

            for(i = l; i < 64; ++i) {
                secretBytes[i] = 0;
            }

            for(i = 0; i < 64; ++i) {
                // 54 and 92 are the HMAC inner and outer pad bytes, XORed into every key byte.
                iPad[i] = (byte)(secretBytes[i] ^ 54);
                oPad[i] = (byte)(secretBytes[i] ^ 92);
            }

            hb = ByteUtil.toBytes(text);
            byte[] iPc = concat(iPad, hb);
            byte[] iH = sha1.digest(iPc);
            byte[] oPc = concat(oPad, iH);
            byte[] oH = sha1.digest(oPc);
            return oH;
        }
    }

    private static byte[] concat(byte[] b1, byte[] b2) {
        byte[] b = new byte[b1.length + b2.length];

        int i;
        for(i = 0; i < b1.length; ++i) {
            b[i] = b1[i];
        }

        for(i = 0; i < b2.length; ++i) {
            b[b1.length + i] = b2[i];
        }

        return b;
    }

    private int parity(int x, int y, int z) {
        return x ^ y ^ z;
    }

    public static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder("");
        if (bytes != null && bytes.length > 0) {
            for(int i = 0; i < bytes.length; ++i) {
                // The 255 & mask strips sign extension, so 0xF0 gives "F0" instead of "FFFFFFF0".
                // Single-digit values get a leading 0.
                String tmp = Integer.toHexString(255 & bytes[i]).toUpperCase(Locale.CHINA);
                if (tmp.length() < 2) {
                    sb.append(0);
                }

                sb.append(tmp);
            }

            return sb.toString();
        } else {
            // Null or empty input yields null, not an empty string.
            return null;
        }
    }

    private int majority(int x, int y, int z) {
        return x & z | x & y | y & z;
    }

    private byte[] digest(byte[] msg) {
        this.update(msg);
        byte[] digest = new byte[20];

        for(int i = 0; i < this.digestState.length; ++i) {
            // The five state words, written big-endian, form the 20-byte digest.
            this.writeBigEndianInt(this.digestState[i], digest, i * 4);
        }

        return digest;
    }

    private int update(byte[] message) {
        System.arraycopy(this.initialState, 0, this.digestState, 0, this.initialState.length);
        byte[] updateBuffer = this.padMessage(message);
        int blockCount = updateBuffer.length / 64;

        for(int block = 0; block < blockCount; ++block) {
            for(int i = 0; i < 16; ++i) {
                this.schedule[i] = this.readBigEndianInt(updateBuffer, i * 4 + block * 64);
            }

            this.processBlock();
        }

        return 20;
    }
}
