/*
 * Message type with five int fields whose default instance is made and registered at class load.
 * newMessageInstance answers one-based method codes. Code 1 gives the byte 1, 3 a ProtoInfoBuilder
 * whose table includes SharedValues.defaultValue, 4 a new instance, 5 an EventTracker and 6 the
 * default instance; code 2 or any other code gives null.
 */
package app.cast.internal;

import app.support.SharedValues;

public final class SessionSettingsProto extends GeneratedMessage implements MessageInterface {
    private static final SessionSettingsProto DEFAULT_INSTANCE;
    private int firstInt;
    private int secondInt;
    private int thirdInt;
    private int fourthInt;
    private int fifthInt;

    static {
        // Despite the local name, this is the same object stored in DEFAULT_INSTANCE and
        // registered below.
        SessionSettingsProto deviceIdProto = new SessionSettingsProto();
        DEFAULT_INSTANCE = deviceIdProto;
        GeneratedMessage.registerDefaultInstance(SessionSettingsProto.class, deviceIdProto);
    }

    public static SessionSettingsProto getDefaultInstance() {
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
                Object[] objectInfoFields = {"", "", "", "", SharedValues.defaultValue, ""};
                return new ProtoInfoBuilder(DEFAULT_INSTANCE, "", objectInfoFields);
            case 3:
                return new SessionSettingsProto();
            case 4:
                return new EventTracker(0);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
