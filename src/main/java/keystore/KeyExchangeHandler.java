/*
 * Derives a session key from a local random seed and opens messages protected with that key. The
 * constructor fills a 32-byte seed. deriveSessionKey feeds that seed to HKDF, with info built from
 * a fixed label, the peer's random and this side's random. It splits the 64-byte output into an
 * AES secret and an HMAC secret, and takes the IV from the peer's Base64 field. decryptAndVerify
 * then uses such a SessionKey to AES-CBC-decrypt a payload and returns the inner data only if its
 * HMAC-SHA256 matches.
 */
package keystore;

import android.util.Base64;

import com.valmeza.etas.model.json.IfaaRandom;
import com.valmeza.etas.model.json.KeyExchange;
import com.valmeza.etas.model.json.SessionKey;

import app.crypto.AesCipher;
import app.crypto.HkdfUtil;
import app.crypto.HmacUtil;
import app.crypto.ByteUtil;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;

/**
 * The class that handles key exchange.
 */
public final class KeyExchangeHandler {

    /**
     * HKDF input key material for deriveSessionKey, filled with 32 fresh random bytes when the
     * handler is built.
     */
    public byte[] seed = new byte[32];
    /**
     * Its random bytes go last in the HKDF info, after the peer's random.
     */
    public IfaaRandom ifaaRandom = new IfaaRandom();

    public KeyExchangeHandler() {
        // Reading the lock makes sure KeyStoreHelper is initialized.
        Object lock = KeyStoreHelper.LOCK;
        // Each handler instance draws its own seed, so two handlers derive different keys from the
        // same peer message.
        final SecureRandom secureRandom = new SecureRandom();
        secureRandom.nextBytes(seed);
    }

    /**
     * Decrypts the data and checks its HMAC. The plaintext is laid out as
     * 4-byte length, data, 4-byte length, HMAC of data. Returns null on any failure.
     */
    public static byte[] decryptAndVerify(SessionKey sessionKey, byte[] data) {
        try {
            // Wrong keys, a bad IV or broken padding throw here, and the catch below turns any of
            // these into null.
            byte[] payload = AesCipher.runCipher(sessionKey.getMasterSecret(),
                    sessionKey.getMasterIv(), data, "AES/CBC/PKCS5Padding", Cipher.DECRYPT_MODE);

            int index = 0;
            int len = payload.length;
            // index counts the bytes the layout needs so far, and each check runs before the
            // matching copy. For example, 3 data bytes and a 32-byte MAC give index 4, 7, 11 and
            // then 43 against a 43-byte payload.
            index += 4;
            if (len < index) {
                return null;
            }
            byte[] tmpLenByte = new byte[4];
            System.arraycopy(payload, 0, tmpLenByte, 0, 4);
            // A negative length passes the size check, but the copy that follows then throws, and
            // the catch returns null.
            int t1Len = ByteUtil.bytesToInt(tmpLenByte);
            index += t1Len;
            if (len < index) {
                return null;
            }
            byte[] data1 = new byte[t1Len];
            System.arraycopy(payload, 4, data1, 0, t1Len);

            int lOffset = 4;
            index += lOffset;
            if (len < index) {
                return null;
            }
            // The same 4-byte buffer is reused for the MAC length, which sits right after the
            // data.
            System.arraycopy(payload, 4 + t1Len, tmpLenByte, 0, 4);

            t1Len = ByteUtil.bytesToInt(tmpLenByte);
            index += t1Len;
            if (len < index) {
                return null;
            }

            byte[] mac2 = new byte[t1Len];
            // index minus the MAC length is where the MAC starts; bytes past index are ignored.
            System.arraycopy(payload, index - t1Len, mac2, 0, t1Len);
            byte[] hmac = HmacUtil.hmac("HmacSHA256", sessionKey.getMacSecret(), data1);
            // The MAC covers only the inner data, keyed with the session's MAC secret, not the
            // ciphertext.
            if (t1Len != hmac.length || !Arrays.equals(hmac, mac2)) {
                return null;
            }

            return data1;
        } catch (Exception e) {
            // The exception is dropped, so callers only ever see null.
            e.getMessage();
            return null;
        }
    }

    public final SessionKey deriveSessionKey(KeyExchange keyExchange) throws InvalidKeyException, NoSuchAlgorithmException {
        byte[] random1 = this.ifaaRandom.getRandom();
        byte[] random2 = keyExchange.getRandom().getRandom();
        byte[] masterIv = Base64.decode(keyExchange.getMasterIv(), Base64.NO_WRAP);

        // Bytes come from the platform default charset, which for this ASCII label gives 13 bytes.
        byte[] label = "key expansion".getBytes();
        // The info is the label, then the peer's random, then this side's random. If each random
        // is 32 bytes, that makes 13 + 32 + 32 = 77 bytes.
        byte[] info = new byte[label.length + random2.length + random1.length];
        int destPos = 0;
        System.arraycopy(label, 0, info, destPos, label.length);
        destPos += label.length;
        System.arraycopy(random2, 0, info, destPos, random2.length);
        destPos += random2.length;
        System.arraycopy(random1, 0, info, destPos, random1.length);

        // The 64 output bytes split into two halves: bytes 0–31 become the AES secret and bytes
        // 32–63 the HMAC secret.
        byte[] output = HkdfUtil.hkdfExpand(this.seed, info, 64);

        byte[] kc_master_secret = new byte[32];
        System.arraycopy(output, 0, kc_master_secret, 0, 32);
        byte[] mac_secret = new byte[32];
        System.arraycopy(output, 32, mac_secret, 0, 32);

        SessionKey sessionKey = new SessionKey();
        sessionKey.setMasterSecret(kc_master_secret);
        // The IV is taken from the peer's message, not derived from HKDF.
        sessionKey.setMasterIv(masterIv);
        sessionKey.setMacSecret(mac_secret);

        return sessionKey;
    }
}
