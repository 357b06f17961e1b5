/*
 * Message type with four int fields and two byte-string list fields. Its single default instance
 * is created and registered in the static block when the class loads. newMessageInstance
 * dispatches on a numeric method code to supply a byte value of 1, a schema description, a fresh
 * instance, a NetworkHelper tied to this type, or the default instance.
 */
package app.cast.internal;

import app.attestation.AttestationHelper;
import app.security.util.AppUtils;
import app.security.util.DeviceSecurityHelper;

public final class CastOptionsProto extends GeneratedMessage implements MessageInterface {
    private static final CastOptionsProto DEFAULT_INSTANCE;
    private int firstInt;
    private int secondInt;
    private int thirdInt;
    private int fourthInt;
    private ByteStringList2 firstList;
    private ByteStringList2 secondList;

    static {
        CastOptionsProto settingsProto = new CastOptionsProto();
        DEFAULT_INSTANCE = settingsProto;
        GeneratedMessage.registerDefaultInstance(CastOptionsProto.class, settingsProto);
    }

    /**
     * Both lists start as the shared EmptyByteString.EMPTY, so a new instance never starts with
     * null lists.
     */
    public CastOptionsProto() {
        ByteStringList2 immutableEmptyByteStringList = EmptyByteString.EMPTY;
        this.firstList = immutableEmptyByteStringList;
        this.secondList = immutableEmptyByteStringList;
    }

    public static CastOptionsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object newMessageInstance(int method, GeneratedMessage another) {
        // Codes are one-based: method 3 lands in case 2 and builds the schema description, while
        // code 2 and any code outside 1 to 6 return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objectInfoFields = {"", "", DeviceSecurityHelper.sharedInstance, "", AppUtils.instance, "", MessageTypeA.class, "", MessageTypeA.class, "", AttestationHelper.defaultValue};
                return new ProtoInfoBuilder(DEFAULT_INSTANCE, "", objectInfoFields);
            case 3:
                return new CastOptionsProto();
            case 4:
                // NetworkHelper(3) wraps CastOptionsProto's own default instance.
                return new NetworkHelper(3);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
