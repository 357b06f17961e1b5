/*
 * A message type with five int fields and a boolean, whose default instance is created and
 * registered once at class initialization. newMessageInstance keeps no per-instance flag, and
 * operation code 1 returns Byte 1 every time.
 */
package app.cast.internal;

import filters.FilterChecks;
import guards.GuardChecks;

public final class ExtendedStatusMessage extends ProtoMessageLite implements MessageSchemaLite {

    private static final ExtendedStatusMessage DEFAULT_INSTANCE;

    static {
        ExtendedStatusMessage extendedStatusMessage = new ExtendedStatusMessage();
        DEFAULT_INSTANCE = extendedStatusMessage;
        ProtoMessageLite.registerDefaultInstance(ExtendedStatusMessage.class, extendedStatusMessage);
    }

    private int valueOne;
    private int valueTwo;
    private int valueThree;
    private int valueFour;
    private boolean enabled;
    private int valueFive;

    public static ExtendedStatusMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object newMessageInstance(int flag, ProtoMessageLite arg) {
        // Flag 1 gives Byte 1, flag 3 the PackedMessageInfo over DEFAULT_INSTANCE, flag 4 a fresh
        // instance, flag 5 a TypedLiteMessage and flag 6 the default. Flag 2 and unknown flags
        // return null.
        switch (flag - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
            default:
                return null;
            case 2:
                return new PackedMessageInfo(DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", WireTypeConstants.TYPE_E, "", FilterChecks.VERIFIER, "",
                                GuardChecks.STATE_VERIFIER, "", ""});
            case 3:
                return new ExtendedStatusMessage();
            case 4:
                // Index 0 reaches the last branch of TypedLiteMessage's constructor, so this wraps
                // ExtendedStatusMessage's own default instance.
                return new TypedLiteMessage(0);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

}
