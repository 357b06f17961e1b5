/*
 * Parses a little-endian certificate blob and repacks part of it. The blob holds a count, an
 * algorithm code, then the certificate, public key and signature, each with a length prefix. The
 * constructor does all the work and fills the fields as it reads. It then rebuilds the certificate
 * and key into one length-prefixed array. An unsupported count or algorithm code raises
 * AuthenticatorException with code 1001.
 */
package ifaa.blob;

import com.ifaa.sdk.authenticatorservice.compat.exception.AuthenticatorException;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class CertData {
    public int algEncode;
    public byte[] certificate;
    /**
     * 序列化的证书和公钥
     */
    public byte[] serialized;
    public byte[] publicKey;
    public byte[] signature;

    public CertData(byte[] bytes) throws AuthenticatorException {
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        buffer.order(ByteOrder.LITTLE_ENDIAN);

        // Any count of 1 or more passes, but only one certificate entry is ever read after it.
        int certCount = buffer.getInt();
        if (certCount < 1) {
            throw new AuthenticatorException(1001, "certCount " + certCount + " not support.");
        } else {
            // Only algorithm code 2 is parsed; any other value throws, leaving the byte arrays
            // null.
            algEncode = buffer.getInt();
            if (2 == algEncode) {
                // A length past the remaining bytes makes get throw BufferUnderflowException,
                // which is not wrapped in AuthenticatorException.
                int certLen = buffer.getInt();
                certificate = new byte[certLen];
                buffer.get(certificate);

                int keyLen = buffer.getInt();
                publicKey = new byte[keyLen];
                buffer.get(publicKey);

                int signLen = buffer.getInt();
                signature = new byte[signLen];
                buffer.get(signature);

                // Each length prefix takes 4 bytes and the signature is left out. For example, a
                // 300-byte certificate and a 65-byte key give 4+300+4+65 = 373 bytes.
                buffer = ByteBuffer.allocate(4 + certificate.length + 4 + publicKey.length);
                buffer.order(ByteOrder.LITTLE_ENDIAN);
                buffer.putInt(certificate.length);
                buffer.put(certificate);

                buffer.putInt(publicKey.length);
                buffer.put(publicKey);

                serialized = buffer.array();
            } else {
                throw new AuthenticatorException(1001, "certAlgEncode " + algEncode + "not support.");
            }
        }
    }
}
