/*
 * Message type with four int fields and no constructor of its own; its default instance is built
 * and registered in the static block. newMessageInstance maps method codes 1, 3, 4, 5 and 6 to a
 * byte 1, a schema description over DeviceSecurityHelper.defaultInstance, a new instance, a
 * NetworkHelper and the default instance. Code 2 and all others give null.
 */
package app.cast.internal;

import app.security.util.DeviceSecurityHelper;

public final class CastStateProto extends GeneratedMessage implements MessageInterface {
    private static final CastStateProto DEFAULT_INSTANCE;
    private int firstInt;
    private int secondInt;
    private int thirdInt;
    private int fourthInt;

    static {
        CastStateProto castStateProto = new CastStateProto();
        DEFAULT_INSTANCE = castStateProto;
        GeneratedMessage.registerDefaultInstance(CastStateProto.class, castStateProto);
    }

    public static CastStateProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object newMessageInstance(int method, GeneratedMessage another) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objectInfoFields = {"", "", DeviceSecurityHelper.defaultInstance, "", ""};
                return new ProtoInfoBuilder(DEFAULT_INSTANCE, "", objectInfoFields);
            case 3:
                return new CastStateProto();
            case 4:
                // Index 1 makes NetworkHelper wrap CastStateProto's own default instance.
                return new NetworkHelper(1);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
