/*
 * Builds and stores a PIN verifier. The password, a salt and the plaintext are packed into a
 * little-endian record and passed to KeyImporter.encrypt, and the result is kept as cipherText.
 * toBytes writes only the version, salt and cipherText, and fromBytes reads that same layout back,
 * so the password is not restored. The constructor taking an old verifier reuses its version and
 * salt to encrypt a new plaintext.
 */
package ifaa.blob;

import com.ifaa.sdk.authenticatorservice.compat.exception.AuthenticatorException;

import app.crypto.HashUtil;
import keystore.KeyImporter;
import keystore.KeyStoreHelper;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.SecureRandom;

/**
 * PIN验证数据类
 */
public final class PasswordVerifier {
    public int version;
    public byte[] password;
    public byte[] salt;
    public byte[] cipherText;

    public PasswordVerifier() {
    }

    /**
     * Reads old's version and salt, so old must be non-null with its salt set, for example by
     * fromBytes. No emptiness check is made here.
     */
    public PasswordVerifier(byte[] password, byte[] plainText, PasswordVerifier old) throws AuthenticatorException {
        version = old.version;
        this.password = password;
        salt = old.salt;
        cipherText = encrypt(version, password, salt, plainText);
    }

    /**
     * With randomSalt true, every call gets a fresh 16-byte salt. With false, the salt is derived
     * from the password and plaintext, so equal inputs always give an equal salt.
     */
    public PasswordVerifier(byte[] password, byte[] plainText, boolean randomSalt) throws AuthenticatorException {
        // Null or empty input is rejected before any field is set.
        if (password == null || password.length < 1 || plainText == null || plainText.length < 1) {
            throw new AuthenticatorException("The password parameter is empty.");
        }

        // at present the version is 1.
        version = 1;
        this.password = password;

        if (randomSalt) {
            // Touches KeyStoreHelper so its static state is initialized.
            Object lock = KeyStoreHelper.LOCK;
            // 生成随机数作为盐值
            SecureRandom random = new SecureRandom();
            salt = new byte[16];
            random.nextBytes(salt);
        } else {
            try {
                ByteBuffer buffer = ByteBuffer.allocate(password.length + plainText.length);
                buffer.order(ByteOrder.LITTLE_ENDIAN);
                buffer.put(password);
                buffer.put(plainText);
                byte[] bytes = HashUtil.hash("SHA256", buffer.array());
                // Fold the 32-byte digest into a 16-byte salt.
                salt = new byte[16];
                // For example, digest bytes 0x12 at index 0 and 0x34 at index 16 give salt[0] =
                // 0x26.
                for (int i = 0; i < 16; i++) {
                    salt[i] = (byte) (bytes[i] ^ bytes[i + 16]);
                }
            } catch (Exception e) {
                // A hash failure is rethrown as AuthenticatorException wrapping the cause.
                e.printStackTrace();
                throw (new AuthenticatorException(e));
            }
        }
        cipherText = encrypt(version, password, salt, plainText);
    }

    public final byte[] encrypt(int version, byte[] password, byte[] salt, byte[] plainText) throws AuthenticatorException {
        try {
            // Each length is a 4-byte int, and the leading 8 covers version plus password length.
            // For example, a 6-byte password, 16-byte salt and 10-byte plaintext give
            // 8+6+4+16+4+10 = 48 bytes.
            ByteBuffer buffer = ByteBuffer.allocate(8 + password.length + 4 + this.salt.length + 4 + plainText.length);
            buffer.order(ByteOrder.LITTLE_ENDIAN);
            buffer.putInt(version);
            buffer.putInt(password.length);
            buffer.put(password);
            buffer.putInt(salt.length);
            buffer.put(salt);
            buffer.putInt(plainText.length);
            buffer.put(plainText);
            return KeyImporter.encrypt(buffer.array());
        } catch (Exception e) {
            // Any failure in packing or in KeyImporter.encrypt surfaces as AuthenticatorException
            // carrying only the message.
            e.printStackTrace();
            throw (new AuthenticatorException(e.getMessage()));
        }
    }

    /**
     * 格式化 PasswordVerifier 为 bytes
     */
    public final byte[] toBytes() {
        // For example, a 16-byte salt and 48-byte cipherText give 8+16+4+48 = 76 bytes.
        ByteBuffer buffer = ByteBuffer.allocate(8 + salt.length + 4 + cipherText.length);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        buffer.putInt(version);
        buffer.putInt(salt.length);
        buffer.put(salt);
        buffer.putInt(cipherText.length);
        buffer.put(cipherText);
        return buffer.array();
    }

    /**
     * 从bytes 解析 PasswordVerifier
     */
    public final boolean fromBytes(byte[] bytes) {
        // Bad input is reported by returning false rather than by throwing.
        if (bytes == null || bytes.length < 1) {
            return false;
        } else {
            try {
                ByteBuffer buffer = ByteBuffer.wrap(bytes);
                buffer.order(ByteOrder.LITTLE_ENDIAN);
                // Fields are overwritten as they are read, so a failure partway returns false with
                // some fields already replaced.
                version = buffer.getInt();
                int saltLen = buffer.getInt();
                salt = new byte[saltLen];
                buffer.get(salt);
                int cipherLen = buffer.getInt();
                cipherText = new byte[cipherLen];
                buffer.get(cipherText);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
    }
}
