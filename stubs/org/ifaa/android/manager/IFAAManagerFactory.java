// Stand-in for the vendor IFAA TEE (org.ifaa.android.manager), a device. The system property ifaa.tee.biotypes (bit mask
// of supported types; unset means no TEE) and ifaa.tee.face (match / nomatch; unset means no face enrolled) set it up;
// keys live in this process and use the JDK's EC crypto. Commands are JSON: op register, sign, delete, status, enrolled, deviceid.
package org.ifaa.android.manager;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.util.Base64;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class IFAAManagerFactory {
    static final Map<String, KeyPair> keys = new ConcurrentHashMap<>();
    static final String deviceId = UUID.randomUUID().toString();

    public static IFAAManager getIFAAManager(Context context, int authType) {
        final int types = Integer.decode(System.getProperty("ifaa.tee.biotypes", "0"));
        if (types == 0) {
            return null;
        }
        return new IFAAManagerV2() {
            @Override
            public int getSupportBIOTypes(Context ctx) {
                return types;
            }

            @Override
            public int startBIOManager(Context ctx, int type) {
                // opens the system's biometric settings, where faces and fingers are enrolled
                Intent intent = new Intent(Settings.ACTION_SECURITY_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ctx.startActivity(intent);
                return 0;
            }

            @Override
            public int getVersion() {
                return 2;
            }

            @Override
            public byte[] processCmd(Context ctx, byte[] param) {
                return processCmdV2(ctx, param);
            }

            @Override
            public byte[] processCmdV2(Context ctx, byte[] param) {
                JSONObject out = new JSONObject();
                try {
                    JSONObject cmd = new JSONObject(new String(param, StandardCharsets.UTF_8));
                    String op = cmd.getString("op");
                    String keyId = cmd.optString("keyId", null);
                    int type = cmd.optInt("authType", 1);
                    String face = System.getProperty("ifaa.tee.face");
                    // the face sensor: 102 no face enrolled, 103 the presented face does not match
                    int userCheck = type != 4 ? 0 : face == null ? 102 : "match".equals(face) ? 0 : 103;
                    out.put("status", 0);
                    if ("deviceid".equals(op)) {
                        out.put("deviceId", deviceId);
                    } else if ("enrolled".equals(op)) {
                        out.put("status", userCheck == 102 ? 1 : 0);
                    } else if ("status".equals(op)) {
                        out.put("status", keyId != null && keys.containsKey(keyId) ? 2 : 0);
                    } else if ("delete".equals(op)) {
                        keys.remove(keyId);
                    } else if (("register".equals(op) || "sign".equals(op)) && (types & type) == 0) {
                        out.put("status", 101);
                    } else if ("register".equals(op) || "sign".equals(op)) {
                        if (userCheck != 0) {
                            out.put("status", userCheck);
                            return out.toString().getBytes(StandardCharsets.UTF_8);
                        }
                        KeyPair pair;
                        if ("register".equals(op)) {
                            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
                            generator.initialize(256);
                            pair = generator.generateKeyPair();
                            keyId = UUID.randomUUID().toString().replace("-", "");
                            keys.put(keyId, pair);
                            out.put("keyId", keyId);
                            out.put("publicKey", Base64.encodeToString(pair.getPublic().getEncoded(), Base64.NO_WRAP));
                        } else if ((pair = keyId == null ? null : keys.get(keyId)) == null) {
                            out.put("status", 1);
                            return out.toString().getBytes(StandardCharsets.UTF_8);
                        }
                        Signature signature = Signature.getInstance("SHA256withECDSA");
                        signature.initSign(pair.getPrivate());
                        signature.update(Base64.decode(cmd.getString("data"), Base64.NO_WRAP));
                        out.put("signature", Base64.encodeToString(signature.sign(), Base64.NO_WRAP));
                    } else {
                        out.put("status", 1);
                    }
                } catch (Exception e) {
                    return null;
                }
                return out.toString().getBytes(StandardCharsets.UTF_8);
            }
        };
    }
}
