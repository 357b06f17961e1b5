/*
 * Holds two elliptic-curve routines. joinSignatureParts turns a TLV-encoded pair of integers into
 * one raw concatenation, with leading zeros stripped and the shorter half left-padded to equal
 * width. derivePublicKey recomputes the public point from the private scalar by left-to-right
 * double-and-add over a prime-field curve, using doublePoint and inline affine addition, then
 * builds the key through KeyFactory.
 */
package app.crypto;

import com.ifaa.sdk.authenticatorservice.compat.exception.TLVException;

import app.security.util.DeviceSecurityHelper;

import tlv.TlvNode;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.interfaces.ECPrivateKey;
import java.security.spec.ECFieldFp;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.EllipticCurve;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.Arrays;

public final class EcKeyMath {
    public static final BigInteger TWO = new BigInteger("2");
    public static final BigInteger THREE = new BigInteger("3");

    public static byte[] joinSignatureParts(byte[] rawBytes) throws TLVException {
        ByteArrayInputStream innerStream = new ByteArrayInputStream(rawBytes);
        // The outer node is a container. Its value bytes hold the child TLV items, which are
        // parsed below until the stream is exhausted.
        TlvNode rootNode = DeviceSecurityHelper.parseTlv(innerStream);

        try {
            innerStream.close();
        } catch (IOException e) {
            throw new TLVException("InputStream close Error");
        } finally {
            try {
                innerStream.close();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }

        byte[] c = rootNode.value;
        ByteArrayInputStream stream2 = new ByteArrayInputStream(c);
        ArrayList nodes = new ArrayList();

        while (stream2.available() > 0) {
            nodes.add(DeviceSecurityHelper.parseTlv(stream2));
        }

        // Only the first two children are used, as the two integer halves. Fewer than two children
        // throws IndexOutOfBoundsException.
        byte[] partOne = ((TlvNode) nodes.get(0)).value;
        byte[] partTwo = ((TlvNode) nodes.get(1)).value;
        int oneLen = partOne.length;

        int oneStart = 0;
        // Leading zero bytes, such as a sign byte, are dropped here and likewise for the second
        // half, so a 33-byte 00 8A ... value becomes 32 bytes.
        while (oneStart < oneLen && partOne[oneStart] == 0) {
            oneStart++;
        }
        if (oneStart != 0) {
            partOne = Arrays.copyOfRange(partOne, oneStart, oneLen);
        }

        int twoLen = partTwo.length;
        int startIndex = 0;
        while (startIndex < twoLen && partTwo[startIndex] == 0) {
            startIndex++;
        }
        if (startIndex != 0) {
            partTwo = Arrays.copyOfRange(partTwo, startIndex, twoLen);
        }

        // Zero-padding the shorter half on the left gives both halves equal width. For halves of
        // 32 and 31 bytes, the second gets one zero in front and the result is 64 bytes.
        if (partOne.length > partTwo.length) {
            int shift = partOne.length - partTwo.length;
            if (partTwo.length < 1) {
                partTwo = null;
            } else {
                byte[] tmp = new byte[partTwo.length + shift];
                System.arraycopy(partTwo, 0, tmp, shift, partTwo.length);
                partTwo = tmp;
            }
        } else if (partOne.length < partTwo.length) {
            int shift = partTwo.length - partOne.length;
            if (partOne.length < 1) {
                partOne = null;
            } else {
                byte[] tmp = new byte[partOne.length + shift];
                System.arraycopy(partOne, 0, tmp, shift, partOne.length);
                partOne = tmp;
            }
        }

        // The first half is followed by the second, both the same length, so the result splits
        // evenly in the middle.
        byte[] result = new byte[partOne.length + partTwo.length];
        System.arraycopy(partOne, 0, result, 0, partOne.length);
        System.arraycopy(partTwo, 0, result, partOne.length, partTwo.length);
        return result;
    }

    public static PublicKey derivePublicKey(ECPrivateKey priv) throws NoSuchAlgorithmException, InvalidKeySpecException {
        BigInteger d = priv.getS();
        ECParameterSpec params = priv.getParams();
        EllipticCurve curve = params.getCurve();
        ECPoint g = params.getGenerator();
        ECPoint q = ECPoint.POINT_INFINITY;
        BigInteger k = d.mod(((ECFieldFp) curve.getField()).getP());
        int bits = k.bitLength();
        byte[] bitArr = new byte[bits];
        int bitIndex = 0;
        // Stores bits least significant first: bitArr[0] is the lowest bit, so 5 gives {1, 0, 1}.
        while (bitIndex <= bits - 1) {
            bitArr[bitIndex] = k.mod(TWO).byteValue();
            k = k.divide(TWO);
            bitIndex++;
        }

        // Walks from the top bit down, doubling and then adding g on a 1 bit. For 5 (binary 101),
        // q goes infinity, g, 2g, 4g, 5g.
        for (int i = bits - 1; i >= 0; i--) {
            q = doublePoint(q, curve);
            int currentBit = bitArr[i];
            if (currentBit == 1) {
                // The chord formula would divide by zero when q equals g, so that case is doubled
                // instead. Infinity plus g is simply g.
                if (q.equals(g)) {
                    q = doublePoint(q, curve);
                } else if (q.equals(ECPoint.POINT_INFINITY)) {
                    q = g;
                } else if (!g.equals(ECPoint.POINT_INFINITY)) {
                    BigInteger p = ((ECFieldFp) curve.getField()).getP();
                    BigInteger xDiff = q.getAffineX().subtract(g.getAffineX());
                    BigInteger yDiff = q.getAffineY().subtract(g.getAffineY());
                    // Chord slope (yq - yg) / (xq - xg) mod p, where the division is done as
                    // multiplication by a modular inverse.
                    BigInteger lambda = yDiff.multiply(xDiff.modInverse(p)).mod(p);
                    BigInteger newX = lambda.modPow(TWO, p).subtract(q.getAffineX()).subtract(g.getAffineX()).mod(p);
                    // The sum's y is lambda times (xg - newX) minus yg, reduced mod p.
                    BigInteger newY = g.getAffineY().negate().mod(p).add(lambda.multiply(g.getAffineX().subtract(newX))).mod(p);
                    q = new ECPoint(newX, newY);
                }
            }
        }

        ECPublicKeySpec keySpec = new ECPublicKeySpec(q, params);
        // The factory is looked up by the private key's algorithm name, and the new key reuses its
        // curve parameters.
        return KeyFactory.getInstance(priv.getAlgorithm()).generatePublic(keySpec);
    }

    public static ECPoint doublePoint(ECPoint point, EllipticCurve curve) {
        // The point at infinity doubles to itself.
        if (point.equals(ECPoint.POINT_INFINITY)) {
            return point;
        }

        BigInteger xSquared = point.getAffineX().pow(2).multiply(THREE).add(curve.getA());
        BigInteger p = ((ECFieldFp) curve.getField()).getP();
        BigInteger doubledY = point.getAffineY().multiply(TWO);
        // Tangent slope (3x² + a) / (2y), left unreduced until the coordinates are taken mod p,
        // which still gives correct residues. A y of zero has no inverse, so modInverse throws
        // ArithmeticException.
        BigInteger lambda = xSquared.multiply(doubledY.modInverse(p));
        // newX = lambda² - 2x mod p, and the next line gives newY = lambda(x - newX) - y mod p.
        BigInteger newX = lambda.pow(2).subtract(point.getAffineX().multiply(TWO)).mod(p);
        BigInteger newY = point.getAffineY().negate().add(lambda.multiply(point.getAffineX().subtract(newX))).mod(p);

        return new ECPoint(newX, newY);
    }
}
