/*
 * Checks whether the first i bytes of bArr form well-formed UTF-8, and returns true only when
 * every sequence is complete and legal. An ASCII prefix is skipped first. After that, each lead
 * byte picks a 2-, 3- or 4-byte path that requires continuation bytes in 0x80–0xBF, which is
 * signed -65 or less. A failure, or a sequence cut off at the end, leaves a nonzero state in i3,
 * which gives false. An i of 0 or less gives true, and an i beyond bArr.length can throw
 * ArrayIndexOutOfBoundsException.
 */
package app.cast.internal;

public abstract class Utf8Validator {
    public static boolean isValidUtf8(int i, byte[] bArr) {
        boolean z;
        int i2 = 0;
        // Example: for {0x48, 0xC3, 0xA9}, 0x48 is skipped here. Then 0xC3 (-61) takes the 2-byte
        // path with continuation byte 0xA9 (-87), the loop ends, and the result is true.
        while (i2 < i && bArr[i2] >= 0) {
            i2++;
        }
        int i3 = -1;
        result:
        {
            if (i2 < i) {
                while (i2 < i) {
                    int i4 = i2 + 1;
                    byte b = bArr[i2];
                    sequence:
                    {
                        if (b < 0) {
                            if (b < -32) {
                                if (i4 < i) {
                                    // Leads 0xC0 and 0xC1 (below -62) would be overlong encodings
                                    // of ASCII, so they are rejected.
                                    if (b >= -62) {
                                        i2 = i4 + 1;
                                        if (bArr[i4] <= -65) {
                                            continue;
                                        }
                                    }
                                    break result;
                                }
                            } else {
                                if (b < -16) {
                                    if (i4 < i - 1) {
                                        int i5 = i4 + 1;
                                        byte b2 = bArr[i4];
                                        // After 0xE0 the second byte must be at least 0xA0, which
                                        // rules out overlong forms. After 0xED it must be below
                                        // 0xA0, which rules out UTF-16 surrogate code points.
                                        if (b2 <= -65 && (b != -32 || b2 >= -96) && (b != -19 || b2 < -96)) {
                                            i2 = i5 + 1;
                                            if (bArr[i5] <= -65) {
                                                continue;
                                            }
                                        }
                                        break result;
                                    }
                                } else if (i4 < i - 2) {
                                    int i6 = i4 + 1;
                                    int b3 = bArr[i4];
                                    if (b3 <= -65) {
                                        b3 += 112;
                                        // Adding 112, plus the lead shifted left 28, leaves the
                                        // top two bits zero only for valid pairs. This rejects
                                        // leads above 0xF4, 0xF0 followed by 0x80–0x8F, and 0xF4
                                        // followed by 0x90–0xBF.
                                        if (b3 + (b << 28) >> 30 == 0) {
                                            int i7 = i6 + 1;
                                            if (bArr[i6] <= -65) {
                                                i4 = i7 + 1;
                                                if (bArr[i7] <= -65) {
                                                    break sequence;
                                                }
                                            }
                                        }
                                    }
                                    break result;
                                }
                                // Truncated multi-byte sequence at the end of the input.
                                DefaultUtf8Validator validator = new DefaultUtf8Validator();
                                // Reached only when a 3- or 4-byte lead lacks its trailing bytes,
                                // so remaining is 0, 1 or 2 and the AssertionError is not hit.
                                // Each outcome here sets or keeps a nonzero i3, because the XOR
                                // keeps the lead's nonzero low byte, so the result is false.
                                int remaining = i - i4;
                                b = bArr[i4 - 1];
                                if (remaining != 0) {
                                    if (remaining != 1) {
                                        if (remaining != 2) {
                                            throw new AssertionError();
                                        }
                                        byte b2 = bArr[i4];
                                        byte b4 = bArr[i4 + 1];
                                        if (b <= -12 && b2 <= -65 && b4 <= -65) {
                                            i3 = b2 << 8 ^ b ^ b4 << 16;
                                        }
                                        break result;
                                    }
                                    byte b2 = bArr[i4];
                                    if (b <= -12 && b2 <= -65) {
                                        i3 = b ^ b2 << 8;
                                    }
                                    break result;
                                }
                                if (b > -12) {
                                    break result;
                                }
                            }
                            // A 2-byte lead in the last position jumps straight here, as does a
                            // lone 3- or 4-byte lead of 0xF4 or lower. Storing the negative lead
                            // makes i3 nonzero, so the result is false.
                            i3 = b;
                            break result;
                        }
                    }
                    i2 = i4;
                }
            }
            // Reached only when the scan finishes without a break, so this zero marks success.
            i3 = 0;
        }
        if (i3 == 0) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }
}
