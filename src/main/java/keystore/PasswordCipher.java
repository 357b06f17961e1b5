package keystore;

import android.content.Context;

import com.ifaa.sdk.authenticatorservice.compat.exception.AuthenticatorException;

import app.crypto.ByteUtil;
import app.crypto.HashUtil;
import ifaa.blob.PasswordVerifier;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The PIN or gesture password of one user and business scene: builds password verifiers and keeps the registered
 * one, encrypted with the device store key, in a file and a backup file of the app.
 */
public final class PasswordCipher {
    public final int authType;
    public final String primaryFilePath;
    public final String secondaryFilePath;
    /**
     * The registered verifier once read from the file.
     */
    public PasswordVerifier verifier;

    public PasswordCipher(Context context, int authType, String transactionType, String userId) {
        this.authType = authType;
        String name;
        try {
            name = "ifaa_pwd_" + ByteUtil.toHex(HashUtil.hash("SHA256", (authType + "|" + transactionType + "|" + userId).getBytes()));
        } catch (Exception e) {
            name = "ifaa_pwd_" + authType + "_" + transactionType + "_" + userId;
        }
        primaryFilePath = new File(context.getFilesDir(), name).getPath();
        secondaryFilePath = new File(context.getNoBackupFilesDir(), name).getPath();
    }

    /**
     * A new verifier of the password, as bytes; its salt is derived from the password when deriveSalt is set,
     * random otherwise. The auth type is the verifier's plain text.
     */
    public byte[] generateAuthInfo(boolean deriveSalt, byte[] password) throws AuthenticatorException {
        return new PasswordVerifier(password, ByteUtil.intToBytes(authType), !deriveSalt).toBytes();
    }

    public boolean isValid(byte[] authInfo) {
        return new PasswordVerifier().fromBytes(authInfo);
    }

    /**
     * Keeps the verifier as the registered one.
     */
    public boolean importAuthInfo(byte[] authInfo) throws Exception {
        if (!isValid(authInfo)) {
            return false;
        }
        byte[] encrypted = KeyImporter.encrypt(authInfo);
        write(primaryFilePath, encrypted);
        write(secondaryFilePath, encrypted);
        verifier = null;
        return true;
    }

    private static void write(String path, byte[] data) throws IOException {
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(data);
        }
    }
}
