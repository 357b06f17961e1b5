/*
 * Builds RSA public keys from raw big-endian integers and checks SHA256withRSA signatures against
 * them.
 */
package app.crypto;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPublicKeySpec;

public final class RsaUtil {
    public static boolean verifySha256Rsa(PublicKey pub, byte[] publicKeyBytes, byte[] signatureBytes) throws NoSuchAlgorithmException, InvalidKeyException, SignatureException {
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initVerify(pub);
        // publicKeyBytes is the data fed to update, so it is the message the signature must cover.
        signature.update(publicKeyBytes);
        return signature.verify(signatureBytes);
    }

    public static PublicKey buildRsaPublicKey(byte[] key1, byte[] key2) throws NoSuchAlgorithmException, InvalidKeySpecException {
        // Signum 1 reads both arrays as unsigned big-endian, so a leading 0x80 byte is not taken
        // as negative. key1 becomes the modulus and key2 the public exponent.
        BigInteger big1 = new BigInteger(1, key1);
        BigInteger big2 = new BigInteger(1, key2);
        RSAPublicKeySpec spec = new RSAPublicKeySpec(big1, big2);
        return KeyFactory.getInstance("RSA").generatePublic(spec);
    }
}
