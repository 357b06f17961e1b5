/*
 * Expands prk into length bytes by chaining HmacSHA256 blocks, each keyed with prk over the
 * previous block followed by info.
 */
package app.crypto;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

public final class HkdfUtil {
    public static byte[] hkdfExpand(byte[] prk, byte[] info, int length) throws InvalidKeyException, NoSuchAlgorithmException {
        int i = 32;
        int repeat = length / 32;
        int remaining = length % 32;
        // The block count rounds up. Length 40 gives one full block plus 8 remaining bytes, so two
        // iterations, and length 0 gives an empty array.
        int iterations = repeat + (remaining != 0 ? 1 : 0);
        byte[] output = new byte[length];
        // The first input is info alone. Later inputs are the previous 32-byte HMAC followed by
        // info, with no counter byte.
        byte[] current = new byte[info.length];
        System.arraycopy(info, 0, current, 0, info.length);

        int pos = 0;

        for (int counter = 0; counter < iterations; counter++) {
            byte[] tempHmac = HmacUtil.hmac("HmacSHA256", prk, current);
            int length2;

            if (counter < iterations - 1) {
                System.arraycopy(tempHmac, 0, output, pos, tempHmac.length);
                length2 = tempHmac.length;
            } else {
                // The last block copies only the remainder, or a full 32 bytes when length is an
                // exact multiple of 32.
                if (remaining > 0) i = remaining;
                System.arraycopy(tempHmac, 0, output, pos, i);
                length2 = i;
            }

            pos += length2;
            current = new byte[info.length + tempHmac.length];
            System.arraycopy(tempHmac, 0, current, 0, tempHmac.length);
            System.arraycopy(info, 0, current, tempHmac.length, info.length);
        }

        return output;
    }
}
