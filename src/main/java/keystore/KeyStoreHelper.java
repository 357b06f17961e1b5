/*
 * Creates, imports, looks up and uses keys in a keystore chosen at run time. It uses the
 * AndroidKeyStore when that provider is registered, and otherwise a single in-memory PKCS12 store
 * kept for the process. Most methods do their keystore work while holding the static LOCK.
 * createAesKey must put the AES key under STORE_ALIAS before aesCrypt can use it, and
 * importHmacKey stores the HMAC key under HW_ALIAS. importKey deletes the alias and then imports a
 * PKCS#8 private key, with a certificate from buildCertificate. It tries EC and then RSA, and
 * signWithKey later signs with whatever alias holds the key.
 */
package keystore;

import android.content.Context;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.security.keystore.KeyProtection;

import com.ifaa.sdk.authenticatorservice.compat.exception.AuthenticatorException;

import app.crypto.ByteUtil;
import app.crypto.EcKeyMath;
import app.crypto.RsaUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.Security;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.RSAKeyGenParameterSpec;
import java.security.spec.RSAPublicKeySpec;
import java.util.Calendar;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.x500.X500Principal;

/**
 * Utility methods and constants for managing keys in the Android keystore.
 */
public final class KeyStoreHelper {

    /** Alias of the HMAC key stored in the keystore. */
    static final String HW_ALIAS = "ifaa.device.hw.key";

    /** Alias of the AES key stored in the keystore. */
    static final String STORE_ALIAS = "ifaa.device.store.key";

    /**
     * Shared monitor for keystore access. Java monitors are reentrant, so importPrivateKey can
     * call derivePublicKey, which locks again, while already holding it. Every caller of
     * openKeyStore here holds this lock, which keeps the lazy creation of the JDK store to one
     * instance.
     */
    public static final Object LOCK = new Object();

    /**
     * Modulus of the IFAA server's RSA key, which encrypts the key exchange secret; a setting, so that another
     * server (such as a stand-in on this machine) can be named.
     */
    public static String serverModulusHex = "00E867232CC350608F6F524EEC3B674B1B7A0A772E503CC0E20320205AD0DB7F74FB435BA42A470D95CD931FF8B11EB0E706B27B2DC33C527D28AF5E1AF9373C68BA8ED7D188802B97CFECDE400F3CA3CA3364172060B68895E393E2EB00BB4042EA07E2A8960EC8EF7DEE0D607E67D0CBD1AC0A87B0A8347BC67388DD3B71F10500C9C76B1A75E543A15E5031591A942AE46675EFC96C71FCCB81DF25C2C0EEF63466758D0485A1F0A2D9ECBC64B2051C6650207A093426318CDE6760C1B46BF70D5785112F818AAC9DEDFEC36827D9921DF0F46E337CD7F8DDF42B61A7E31AD75E7241CD9EA0A7A0FBD041E92DAAF528C456CA051FB295B49F5E1DB9476F7245";

    /** Where the runtime has no AndroidKeyStore (the JVM under Robolectric): one JDK PKCS12 store for the process. */
    private static KeyStore jdkStore;

    /**
     * The AndroidKeyStore is loaded again on each call. The PKCS12 store is created empty once and
     * then reused, so its entries live only in memory and vanish when the process ends.
     */
    static KeyStore openKeyStore() throws KeyStoreException, CertificateException, NoSuchAlgorithmException, IOException {
        if (isKeyStoreAvailable()) {
            KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
            ks.load(null);
            return ks;
        }
        if (jdkStore == null) {
            jdkStore = KeyStore.getInstance("PKCS12");
            jdkStore.load(null, null);
        }
        return jdkStore;
    }

    /** KeyProtection is understood by the AndroidKeyStore only; the JDK store takes an empty password. */
    static KeyStore.ProtectionParameter protection(KeyStore.ProtectionParameter androidProtection) {
        // createAesKey passes null here. Null works only because the JDK path ignores the argument
        // and supplies an empty password instead.
        return isKeyStoreAvailable() ? androidProtection : new KeyStore.PasswordProtection(new char[0]);
    }

    /**
     * Only the key lookup runs under LOCK; the cipher work runs outside it on a local key object.
     * If STORE_ALIAS holds no entry, getKey returns null and init fails with an exception.
     */
    public static byte[] aesCrypt(byte[] iv, byte[] input, int cryptoMode) throws NoSuchAlgorithmException, NoSuchPaddingException,
            InvalidKeyException, IllegalBlockSizeException, BadPaddingException, InvalidAlgorithmParameterException,
            CertificateException, UnrecoverableEntryException, KeyStoreException, AuthenticatorException, IOException {
        SecretKey key;
        synchronized (LOCK) {
            KeyStore ks = openKeyStore();
            key = (SecretKey) ks.getKey(STORE_ALIAS, null);
        }

        // PKCS7 padding matches the encryption padding that createAesKey allows for the
        // AndroidKeyStore key.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        // A zero-length iv means init runs without parameters and leaves the IV to the provider. A
        // non-empty one must be 16 bytes for AES-CBC.
        if (iv.length > 0) {
            cipher.init(cryptoMode, key, new IvParameterSpec(iv));
        } else {
            cipher.init(cryptoMode, key);
        }
        return cipher.doFinal(input);
    }

    /**
     * Builds the server's public key on every call from the hex modulus and the F4 exponent,
     * 65537, whose bytes are 01 00 01. PKCS#1 v1.5 padding limits the input to the modulus length
     * minus 11 bytes. For a 256-byte modulus that is 245 bytes, and a longer input makes doFinal
     * throw.
     */
    public static byte[] encryptWithRsa(byte[] input) throws AuthenticatorException,
            InvalidKeySpecException, NoSuchAlgorithmException, IllegalBlockSizeException, InvalidKeyException,
            BadPaddingException, NoSuchPaddingException, IOException {
        synchronized (LOCK) {
            PublicKey publicKey = RsaUtil.buildRsaPublicKey(ByteUtil.hexToBytes(serverModulusHex),
                    RSAKeyGenParameterSpec.F4.toByteArray());

            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.ENCRYPT_MODE, publicKey);
            return c.doFinal(input);
        }
    }

    /**
     * Creates a 2048-bit RSA pair inside the AndroidKeyStore under alias, for signing and
     * verifying. The pair is not returned; later calls reach it through the alias. This always
     * names the AndroidKeyStore provider, unlike openKeyStore, which can fall back to the JDK
     * store.
     */
    public static void generateRsaKeyPair(String alias) throws InvalidAlgorithmParameterException,
            NoSuchProviderException, NoSuchAlgorithmException, KeyStoreException, IOException, CertificateException {
        synchronized (LOCK) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                KeyStore ks = openKeyStore();
                KeyPairGenerator g = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore");
                KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(alias,
                        KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY);

                // The key accepts only PKCS#1 signature padding with SHA-256 or SHA-512, so
                // signWithKey must use an algorithm such as SHA256withRSA.
                builder.setKeySize(2048)
                        .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)
                        .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512);
                g.initialize(builder.build());
                g.generateKeyPair();
            } else {
                // The older KeyPairGeneratorSpec needs a Context, so AppContextHolder must hold
                // one before this branch runs.
                Context context = AppContextHolder.getInstance().appContext;
                Calendar start = Calendar.getInstance();
                Calendar end = Calendar.getInstance();
                // The self-signed certificate the old API creates is valid from now until ten
                // years from now.
                end.add(Calendar.YEAR, 10);
                KeyPairGeneratorSpec spec =
                        new KeyPairGeneratorSpec.Builder(context)
                                .setAlias(alias)
                                .setKeySize(2048)
                                .setSubject(new X500Principal(String.format("CN=%s, O=exampleorg", alias)))
                                .setSerialNumber(BigInteger.ONE)
                                .setStartDate(start.getTime())
                                .setEndDate(end.getTime())
                                .build();

                KeyPairGenerator kpGenerator = KeyPairGenerator.getInstance("RSA","AndroidKeyStore");
                kpGenerator.initialize(spec);
                kpGenerator.generateKeyPair();
            }
        }
    }

    /** Rebuilds the public key; RSA keys are assumed to use the F4 public exponent. */
    public static PublicKey derivePublicKey(PrivateKey privateKey) throws NoSuchAlgorithmException, InvalidKeySpecException {
        // The key type is chosen by substring match on the algorithm name. RSA keys are rebuilt
        // from their modulus, and EC keys go to EcKeyMath. Any other algorithm returns null.
        synchronized (LOCK) {
            PublicKey pubKey = null;
            if (privateKey.getAlgorithm().contains(KeyProperties.KEY_ALGORITHM_RSA)) {
                RSAPrivateKey priv = (RSAPrivateKey)privateKey;
                RSAPublicKeySpec pubSpec =
                        new RSAPublicKeySpec(priv.getModulus(), RSAKeyGenParameterSpec.F4);
                pubKey = KeyFactory.getInstance(priv.getAlgorithm()).generatePublic(pubSpec);
            } else if (privateKey.getAlgorithm().contains(KeyProperties.KEY_ALGORITHM_EC)) {
                ECPrivateKey priv = (ECPrivateKey)privateKey;
                pubKey = EcKeyMath.derivePublicKey(priv);
            }
            return pubKey;
        }
    }

    /**
     * importKey calls this before importing, so a new key replaces whatever entry the alias held.
     */
    public static void deleteKey(String alias) throws CertificateException, NoSuchAlgorithmException, IOException, KeyStoreException, AuthenticatorException {
        synchronized (LOCK) {
            KeyStore ks = openKeyStore();
            ks.deleteEntry(alias);
        }
    }

    /**
     * The JDK-store check comes first, so on a JVM this path works whatever SDK_INT reports. It
     * makes a 256-bit software key stored with an empty password. On the AndroidKeyStore from API
     * 23, the key is created inside the store and never leaves it. Older releases throw.
     */
    public static void createAesKey() throws AuthenticatorException, InvalidAlgorithmParameterException, NoSuchProviderException,
            NoSuchAlgorithmException, KeyStoreException, IOException, CertificateException {
        synchronized (LOCK) {
            if (!isKeyStoreAvailable()) {
                KeyGenerator keyGen = KeyGenerator.getInstance("AES");
                keyGen.init(256);
                openKeyStore().setEntry(STORE_ALIAS, new KeyStore.SecretKeyEntry(keyGen.generateKey()), protection(null));
            } else if (Build.VERSION.SDK_INT >= 23) {
                KeyGenParameterSpec keySpec = new KeyGenParameterSpec.Builder(
                        STORE_ALIAS,
                        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                        .setRandomizedEncryptionRequired(false)
                        .build();

                KeyGenerator keyGen = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                keyGen.init(keySpec);
                keyGen.generateKey();
            } else {
                throw new AuthenticatorException("\"Current SDK version(\" + android.os.Build.VERSION.SDK_INT + \") is not supported.\"");
            }
        }
    }

    /**
     * Creates a P-256 ("prime256v1") EC pair in the AndroidKeyStore under alias, for signing and
     * verifying with SHA-256 or SHA-512. Releases below API 23 throw AuthenticatorException.
     */
    public static void generateEcKeyPair(String alias) throws AuthenticatorException, InvalidAlgorithmParameterException,
            NoSuchProviderException, NoSuchAlgorithmException, KeyStoreException, IOException, CertificateException {
        synchronized (LOCK) {
            if (Build.VERSION.SDK_INT >= 23) {
                KeyStore ks = openKeyStore();
                KeyPairGenerator g = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore");
                ECGenParameterSpec ecSpec = new ECGenParameterSpec("prime256v1");
                KeyGenParameterSpec.Builder builder =
                        new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY);
                builder.setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
                        .setAlgorithmParameterSpec(ecSpec);
                g.initialize(builder.build());
                g.generateKeyPair();
            } else {
                throw new AuthenticatorException("\"Current SDK version(\" + android.os.Build.VERSION.SDK_INT + \") is not supported.\"");
            }
        }
    }

    /** Returns a fixed self-signed placeholder certificate for the key's algorithm; its embedded key is not the given one. */
    public static X509Certificate buildCertificate(PublicKey pub) throws CertificateException {
        byte[] certBuf;
        // KeyStore.PrivateKeyEntry needs a certificate chain whose key algorithm matches the
        // private key. The branch is chosen by the key's algorithm name, so importPrivateKey gets
        // an RSA or EC certificate to fit.
        if (pub.getAlgorithm().contains(KeyProperties.KEY_ALGORITHM_RSA)) {
            certBuf = new byte[] {
                    0x30, (byte)0x82, 0x02, (byte)0x97, 0x30, (byte)0x82, 0x01, 0x7f, (byte)0xa0, 0x03, 0x02,
                    0x01, 0x02, 0x02, 0x01, 0x01, 0x30, 0x0d, 0x06, 0x09, 0x2a, (byte)0x86, 0x48,
                    (byte)0x86, (byte)0xf7, 0x0d, 0x01, 0x01, 0x0d, 0x05, 0x00, 0x30, 0x0f, 0x31, 0x0d,
                    0x30, 0x0b, 0x06, 0x03, 0x55, 0x04, 0x03, 0x13, 0x04, 0x66, 0x61, 0x6b, 0x65,
                    0x30, 0x1e, 0x17, 0x0d, 0x37, 0x30, 0x30, 0x31, 0x30, 0x31, 0x30, 0x30, 0x30, 0x30,
                    0x30, 0x30, 0x5a, 0x17, 0x0d, 0x34, 0x38, 0x30, 0x31, 0x30, 0x31, 0x30, 0x30, 0x30,
                    0x30, 0x30, 0x30, 0x5a, 0x30, 0x0f, 0x31, 0x0d, 0x30, 0x0b, 0x06, 0x03, 0x55, 0x04,
                    0x03, 0x13, 0x04, 0x66, 0x61, 0x6b, 0x65, 0x30, (byte)0x82, 0x01, 0x22, 0x30, 0x0d, 0x06,
                    0x09, 0x2a, (byte)0x86, 0x48, (byte)0x86, (byte)0xf7, 0x0d, 0x01, 0x01, 0x01, 0x05, 0x00, 0x03, (byte)0x82,
                    0x01, 0x0f, 0x00, 0x30, (byte)0x82, 0x01, 0x0a, 0x02, (byte)0x82, 0x01, 0x01, 0x00, (byte)0xe5, 0x7f,
                    (byte)0xc7, (byte)0xa1, 0x21, (byte)0xac, (byte)0x80, (byte)0xd1, (byte)0x9b, (byte)0x84, (byte)0xed, 0x6e, 0x48, 0x6e, 0x37, 0x7f,
                    0x34, (byte)0x8e, (byte)0xca, 0x78, (byte)0x98, 0x13, (byte)0x8a, 0x6f, (byte)0xe1, (byte)0xcf, (byte)0x83, 0x68,
                    (byte)0xef, (byte)0xf3, (byte)0xcc, 0x0b, (byte)0xfa, 0x36, (byte)0xa2, (byte)0xfd, (byte)0x80, (byte)0xc3, (byte)0xb1, 0x38,
                    (byte)0xb2, (byte)0xac, 0x10, (byte)0xc4, 0x4a, 0x19, (byte)0xde, (byte)0xa5, (byte)0xee, 0x57, 0x1b, 0x04,
                    0x41, (byte)0xc8, (byte)0xa9, 0x4c, 0x02, 0x4e, (byte)0x88, (byte)0xc9, (byte)0x9f, 0x14, (byte)0xb4, 0x7a,
                    (byte)0xcb, (byte)0xd8, 0x31, (byte)0x8a, (byte)0xc3, 0x25, (byte)0x8e, 0x28, 0x0f, (byte)0xa5, 0x51, (byte)0xf8,
                    (byte)0x96, 0x02, 0x29, 0x5c, (byte)0xea, 0x58, (byte)0xae, 0x1e, (byte)0xed, 0x59,
                    (byte)0xf6, (byte)0x91, (byte)0xed, (byte)0xdf, (byte)0xd5, 0x6b, 0x18, 0x26, (byte)0xd9, (byte)0x9a,
                    0x4c, 0x2a, 0x15, 0x1f, 0x11, (byte)0xd5, (byte)0x83, (byte)0xaa, 0x7a, 0x1d,
                    (byte)0xa1, 0x59, 0x2a, (byte)0xc5, 0x6d, (byte)0xc7, 0x4c, 0x11, (byte)0xfc, (byte)0xe8,
                    (byte)0xb6, (byte)0xf3, 0x47, (byte)0xd2, (byte)0xea, (byte)0xa8, 0x65, 0x3e, (byte)0xad, (byte)0x99,
                    (byte)0xc1, (byte)0xbf, (byte)0xe4, 0x25, (byte)0xf3, 0x5a, (byte)0x93, 0x7e,
                    0x0a, (byte)0xe1, 0x3f, 0x24, (byte)0xd6, 0x69, 0x64, 0x3f,
                    0x30, (byte)0x9a, 0x72, 0x61, 0x31, 0x17, (byte)0x98, (byte)0xd3,
                    (byte)0xf6, 0x17, (byte)0xb2, (byte)0xdd, (byte)0x8b, 0x3d, 0x2a, (byte)0xb8,
                    (byte)0xaf, (byte)0x9f, (byte)0xa6, (byte)0xf4, 0x06, 0x49, 0x72, (byte)0xe5,
                    0x4c, 0x29, (byte)0xa8, (byte)0xf0, (byte)0xea, 0x53,
                    0x4c, (byte)0xa6, 0x12, 0x66, (byte)0xe8, (byte)0xcb, 0x1c, 0x0e,
                    (byte)0xdc, (byte)0x91, 0x0a, 0x18, 0x2c, (byte)0x99,
                    (byte)0xb2, (byte)0xd5, 0x75, (byte)0xcb, (byte)0x9d,
                    0x30, (byte)0xb0, 0x6d, (byte)0xcd, (byte)0xa8, (byte)0xbc, 0x70, (byte)0xaa, (byte)0x9c, (byte)0xcd, (byte)0x8b, 0x2c, 0x00,
                    (byte)0xea, (byte)0xa6, (byte)0x98, 0x18, (byte)0xfe, (byte)0xb3, 0x13, (byte)0xc2,
                    (byte)0x84, 0x21, 0x52, (byte)0xad, 0x51, (byte)0x9b, (byte)0xea, (byte)0xc6,
                    (byte)0xd6, (byte)0xa3, 0x23, (byte)0xf1, (byte)0xda, 0x03,
                    (byte)0xfd, (byte)0xda, (byte)0xb1, 0x7b, 0x2a,
                    0x18, (byte)0xee, (byte)0x92, 0x1b, (byte)0xfa, 0x07, 0x1a,
                    (byte)0xe3, (byte)0xac, (byte)0xbc,
                    (byte)0xc4, (byte)0xbd, (byte)0x9a,
                    0x3a, (byte)0xc8, 0x49, (byte)0xf4, (byte)0xf6,
                    (byte)0xea, (byte)0xaf, 0x4c, 0x10, (byte)0xba, 0x4e, (byte)0xc7, 0x02,
                    0x03, 0x01, 0x00, 0x01,
                    0x30, 0x0d, 0x06, 0x09, 0x2a, (byte)0x86, 0x48, (byte)0x86, (byte)0xf7, 0x0d,
                    0x01, 0x01, 0x0d, 0x05, 0x00, 0x03, (byte)0x82, 0x01, 0x01, 0x00, (byte)0xbc, 0x6b,
                    (byte)0xc3, (byte)0xcd, (byte)0xea, (byte)0x82, (byte)0x86, 0x16, 0x5f, 0x61, (byte)0xc6, (byte)0xa9, 0x02, 0x27,
                    0x7f, (byte)0xee, (byte)0xb2, (byte)0x84, (byte)0xc0, 0x46, 0x31, (byte)0xc4, (byte)0xfb, (byte)0x80, (byte)0xc1, 0x6e,
                    0x54, (byte)0xb7, (byte)0xf9, 0x7e, 0x7e, (byte)0xea, 0x1e, (byte)0x94, (byte)0xad, 0x1c,
                    (byte)0xb7, (byte)0xa6, 0x53, (byte)0xd2, 0x78, 0x3e,
                    (byte)0xa6, (byte)0xf4, (byte)0xaf, (byte)0xcf,
                    (byte)0x8f, 0x58, 0x5a, (byte)0xa0, (byte)0xee, 0x2a, 0x06, 0x1b,
                    (byte)0xb5, (byte)0xe0, 0x4b, (byte)0xae,
                    (byte)0xfa, 0x0a,
                    (byte)0xae, 0x25, (byte)0xa6, (byte)0xa3, (byte)0xd5,
                    0x3e, (byte)0xdc, 0x0b, 0x4d, 0x5f, 0x7d, 0x56, 0x77, 0x61,
                    0x61, (byte)0xa3, (byte)0xd6, 0x6b, (byte)0x8a, (byte)0x87, 0x7a, 0x30,
                    (byte)0x9b, (byte)0xcb, (byte)0xed, 0x38,
                    0x25, (byte)0xae, 0x7c, (byte)0xb3,
                    (byte)0xa0, (byte)0xed, (byte)0xf7, (byte)0xa0,
                    (byte)0xfc, 0x77, (byte)0xaf, 0x50, (byte)0xea,
                    (byte)0xe1, 0x27,
                    (byte)0xd9,
                    (byte)0x81,
                    (byte)0xdc,
                    (byte)0xd8, 0x52,
                    (byte)0xc4, (byte)0xa7,
                    (byte)0xe2, 0x41,
                    0x1f, 0x38,
                    (byte)0xd6,
                    (byte)0xa9, 0x71,
                    (byte)0xbc, 0x37,
                    0x7a, (byte)0xdd, 0x3a,
                    (byte)0xf0, 0x0d, (byte)0xd0, (byte)0x9d, 0x24, 0x21, 0x38,
                    0x01, 0x0c,
                    (byte)0xeb,
                    (byte)0x82,
                    (byte)0xd6, 0x73, 0x06,
                    0x0b,
                    (byte)0xc3, 0x6d,
                    (byte)0x84, (byte)0xb1, 0x50, 0x22, (byte)0xb8,
                    (byte)0xe5,
                    0x51, 0x25, (byte)0x9a, 0x72, 0x17, 0x7b, (byte)0xd2,
                    0x5d, 0x50, 0x1f,
                    0x4b,
                    (byte)0xcc,
                    (byte)0xf6, (byte)0xb7,
                    (byte)0x9a, (byte)0xce, 0x00,
                    (byte)0xf2,
                    0x67,
                    (byte)0x84, (byte)0xc5, (byte)0xe0, 0x3d,
                    (byte)0xcc,
                    (byte)0xf7, 0x68, 0x1e,
                    0x07, 0x0d, 0x08, 0x6a,
                    0x47, (byte)0xbd, 0x5d, (byte)0xe8,
                    (byte)0xae,
                    0x40,
                    0x40,
                    0x57,
                    (byte)0xf4, 0x57, 0x73, (byte)0xda, 0x38, 0x32,
                    (byte)0x94, 0x15, 0x1b, 0x4d,
                    (byte)0xbd, (byte)0xbe,
                    0x4b, 0x06,
                    (byte)0xe1, 0x4c, (byte)0xe8, (byte)0xa3, 0x1e, 0x0e,
                    (byte)0xbe, 0x65, 0x44,
                    (byte)0x96, 0x42,
                    0x57,
                    (byte)0xc2,
                    0x4e, 0x2c, (byte)0xfa, 0x68,
                    (byte)0xeb, 0x45, 0x11,
                    (byte)0xfd, 0x5d,
                    (byte)0x9e,
                    0x46, (byte)0xd4,
                    (byte)0xf0,
                    (byte)0x9e,
                    0x14, 0x76, 0x34, 0x6b, (byte)0xff,
                    (byte)0xb5,
                    (byte)0x83,
                    (byte)0x97,
                    0x4f, (byte)0xa0, 0x3b, (byte)0xb1, (byte)0xd3, 0x44, 0x4d, (byte)0xda, 0x60,
                    0x74, (byte)0xa7, 0x44, 0x5e, (byte)0xec, 0x7f, 0x72,
                    (byte)0x84,
                    0x44, 0x60, (byte)0x83, (byte)0xd6, 0x5e, 0x15,
                    (byte)0x93,
                    (byte)0xa3
            };
        } else if (pub.getAlgorithm().contains(KeyProperties.KEY_ALGORITHM_EC)) {
            certBuf = new byte[] {
                0x30, (byte)0x82, 0x01, 0x0a, 0x30, (byte)0x81, (byte)0xb1, (byte)0xa0, 0x03, 0x02, 0x01, 0x02,
                0x02, 0x01, 0x01, 0x30, 0x0a, 0x06, 0x08, 0x2a, (byte)0x86, 0x48, (byte)0xce, 0x3d,
                0x04, 0x03, 0x02, 0x30, 0x0f, 0x31, 0x0d, 0x30, 0x0b, 0x06,
                0x03, 0x55, 0x04, 0x03, 0x13, 0x04, 0x66, 0x61, 0x6b, 0x65, 0x30, 0x1e, 0x17, 0x0d,
                0x37, 0x30, 0x30, 0x31, 0x30, 0x31, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x5a, 0x17,
                0x0d, 0x34, 0x38, 0x30, 0x31, 0x30, 0x31, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x5a,
                0x30, 0x0f, 0x31, 0x0d, 0x30, 0x0b, 0x06, 0x03, 0x55, 0x04, 0x03, 0x13,
                0x04, 0x66, 0x61, 0x6b, 0x65, 0x30, 0x59, 0x30, 0x13, 0x06, 0x07, 0x2a, (byte)0x86,
                0x48, (byte)0xce, 0x3d, 0x02, 0x01, 0x06, 0x08, 0x2a, (byte)0x86, 0x48, (byte)0xce, 0x3d, 0x03,
                0x01, 0x07, 0x03, 0x42, 0x00, 0x04, (byte)0xb8, 0x72, 0x44, 0x3b, 0x07, 0x17,
                (byte)0xd0, (byte)0xbc, 0x55, 0x3d, 0x5d, 0x61, 0x58, (byte)0x84, 0x24, 0x21, 0x07, (byte)0xaa, (byte)0x99, (byte)0xa8,
                0x1c, 0x61, (byte)0xc5, 0x75, 0x4a, (byte)0xf2,
                0x5d, (byte)0xdf, 0x2f, (byte)0xe6, (byte)0xf2, 0x6b,
                0x44, (byte)0xd8, (byte)0xc3, 0x1c,
                0x04, 0x53, (byte)0xc7, (byte)0xb9, (byte)0xd5, (byte)0xd0, 0x68, (byte)0xa8, (byte)0x85, 0x59,
                (byte)0xe1, (byte)0xc4, (byte)0xc7, 0x6e, 0x1e,
                (byte)0x9b, (byte)0x8b,
                0x28, 0x4f, (byte)0xb0, 0x04, (byte)0xad, (byte)0x9a, 0x4a,
                (byte)0xd9, (byte)0xaf,
                (byte)0xb3, (byte)0xf0, 0x30, 0x0a, 0x06,
                0x08, 0x2a, (byte)0x86, 0x48, (byte)0xce, 0x3d, 0x04, 0x03, 0x02,
                0x03, 0x48, 0x00, 0x30, 0x45, 0x02, 0x20, 0x39, 0x5d, (byte)0x9b, 0x12, (byte)0xd0, (byte)0x9b,
                (byte)0x97, 0x20, (byte)0xd4, (byte)0xd6, (byte)0xea, (byte)0xa9, (byte)0xe9, 0x2a, 0x6f, 0x59, 0x01, 0x2d, 0x57, (byte)0xa9, 0x4a, 0x03,
                (byte)0xbc, 0x65, (byte)0xbd, 0x3f, (byte)0xa5, 0x12, 0x7e, 0x39,
                0x71, 0x15, 0x02, 0x21, 0x00, (byte)0xd7,
                (byte)0xd6, (byte)0xd5, 0x41, 0x69,
                0x6a, (byte)0x9f, (byte)0xf9, (byte)0x8c, (byte)0x99,
                (byte)0xe4, 0x76, 0x2b, (byte)0xb5, (byte)0xa4, (byte)0xaf, 0x26, (byte)0xbe,
                (byte)0x98, (byte)0x9b, (byte)0xa4, 0x45, 0x1f,
                0x6f, (byte)0x9a,
                0x55, (byte)0xd9, (byte)0xbe, (byte)0xd7, 0x6f,
                (byte)0x8f, 0x46
            };
        } else {
            // For an algorithm other than RSA or EC, the null buffer makes the
            // ByteArrayInputStream constructor throw NullPointerException.
            certBuf = null;
        }
        // A new factory parses the fixed bytes on each call, so each call returns a new
        // certificate object.
        CertificateFactory cf = CertificateFactory.getInstance("X.509");
        ByteArrayInputStream in = new ByteArrayInputStream(certBuf);
        return (X509Certificate) cf.generateCertificate(in);
    }

    /**
     * Parses keybuf as PKCS#8 for keyAlgorithm. A blob of another algorithm fails here with
     * InvalidKeySpecException, and importKey relies on that to try its second algorithm. The
     * derived public key is used only to pick the certificate and the padding.
     */
    public static void importPrivateKey(String alias, String keyAlgorithm, byte[] keybuf) throws AuthenticatorException,
            KeyStoreException, CertificateException, NoSuchAlgorithmException, IOException, InvalidKeySpecException {
        synchronized (LOCK) {
            PKCS8EncodedKeySpec encodedKeySpec = new PKCS8EncodedKeySpec(keybuf);
            PrivateKey privateKey = KeyFactory.getInstance(keyAlgorithm).generatePrivate(encodedKeySpec);
            PublicKey publicKey = derivePublicKey(privateKey);
            Certificate[] certs = new Certificate[]{buildCertificate(publicKey)};

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                KeyStore ks = openKeyStore();
                KeyStore.PrivateKeyEntry privateKeyEntry = new KeyStore.PrivateKeyEntry(privateKey, certs);
                // Imported keys may only sign, with SHA-256 or SHA-512, so signWithKey must use
                // one of those digests.
                KeyProtection.Builder builder = new KeyProtection.Builder(KeyProperties.PURPOSE_SIGN)
                        .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512);
                // Only RSA needs a padding rule; EC signatures have none.
                if (publicKey.getAlgorithm().contains(KeyProperties.KEY_ALGORITHM_RSA)) {
                    builder.setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1);
                }
                // In the JDK store this KeyProtection is replaced by an empty password.
                ks.setEntry(alias, privateKeyEntry, protection(builder.build()));
            } else {
                KeyStore ks = openKeyStore();
                // Below API 23, KeyProtection does not exist, so the entry is stored without a
                // protection parameter.
                ks.setEntry(alias, new KeyStore.PrivateKeyEntry(privateKey, certs), null);
            }
        }
    }

    /**
     * From API 23 on, the key is tried as EC first and then as RSA; below that the order is
     * reversed. For example, an RSA blob on API 23 fails the EC parse, so the RSA attempt imports
     * it. The old entry is deleted before the first attempt.
     */
    public static void importKey(String alias, byte[] keybuf) throws AuthenticatorException {
        String keyAlgorithmFirst = KeyProperties.KEY_ALGORITHM_EC;
        String keyAlgorithmSecond = KeyProperties.KEY_ALGORITHM_RSA;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            String tmp = keyAlgorithmFirst;
            keyAlgorithmFirst = keyAlgorithmSecond;
            keyAlgorithmSecond = tmp;
        }

        try {
            deleteKey(alias);
            importPrivateKey(alias, keyAlgorithmFirst, keybuf);
        } catch (AuthenticatorException | KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e) {
            // Failures other than a wrong key format end the import at once, with no second
            // attempt.
            throw new AuthenticatorException(e);
        } catch (InvalidKeySpecException e) {
            try {
                importPrivateKey(alias, keyAlgorithmSecond, keybuf);
            } catch (Exception e2) {
                // If the second algorithm also fails, the exception from the first attempt is
                // wrapped, not the one from the second.
                throw new AuthenticatorException(e);
            }
        }
    }

    /**
     * Stores the raw bytes as an HmacSHA256 key under HW_ALIAS, usable only for signing (MAC
     * computation). The SDK check runs before any store choice, so unlike createAesKey this throws
     * below API 23 even when the JDK store would be used.
     */
    public static void importHmacKey(byte[] keyBytes) throws CertificateException, NoSuchAlgorithmException, IOException, KeyStoreException, AuthenticatorException {
        synchronized (LOCK) {
            if (Build.VERSION.SDK_INT >= 23) {
                KeyStore ks = openKeyStore();
                SecretKeySpec key = new SecretKeySpec(keyBytes, "HmacSHA256");
                ks.setEntry(HW_ALIAS,
                        new KeyStore.SecretKeyEntry(key),
                        protection(new KeyProtection.Builder(KeyProperties.PURPOSE_SIGN).build()));
            } else {
                throw new AuthenticatorException("\"Current SDK version(\" + android.os.Build.VERSION.SDK_INT + \") is not supported.\"");
            }
        }
    }

    public static boolean containsKey(String alias) throws KeyStoreException, CertificateException, NoSuchAlgorithmException, IOException {
        synchronized (LOCK) {
            KeyStore ks = openKeyStore();
            // True only for key entries. An alias that holds just a certificate reports false.
            return ks.isKeyEntry(alias);
        }
    }

    /** Detect if the AndroidKeyStore is available by checking the provider. */
    public static boolean isKeyStoreAvailable() {
        // Scans the registered providers on each call and matches the name by prefix. openKeyStore
        // and protection both call this, so they always agree on which store is in use.
        Provider[] list = Security.getProviders();
        if (list == null) {
            return false;
        }
        for (Provider aList : list) {
            String name = aList.getName();
            if (name != null) {
                if (name.startsWith("AndroidKeyStore")) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * algorithm must suit the stored key and the digests it was created with, for example
     * SHA256withECDSA for an EC key. If alias holds no key, getKey returns null and initSign
     * throws. The whole lookup and signing run under LOCK.
     */
    public static byte[] signWithKey(String alias, String algorithm, byte[] data)
            throws UnrecoverableEntryException, CertificateException,
            NoSuchAlgorithmException, KeyStoreException, IOException,
            InvalidKeyException, SignatureException, NoSuchProviderException {
        synchronized (LOCK) {
            KeyStore ks = openKeyStore();
            PrivateKey key = (PrivateKey) ks.getKey(alias, null);
            Signature s = Signature.getInstance(algorithm);
            s.initSign(key);
            s.update(data);
            return s.sign();
        }
    }

}
