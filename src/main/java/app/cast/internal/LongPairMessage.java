/*
 * A message type with two int and two long fields. Its default instance is registered in the
 * static initializer, and newMessageInstance returns schema info, new instances or that default by
 * operation code.
 */
package app.cast.internal;

import checks.ValueChecks;

public final class LongPairMessage extends ProtoMessageLite implements MessageSchemaLite {

    private static final LongPairMessage DEFAULT_INSTANCE;

    static {
        LongPairMessage longPairMessage = new LongPairMessage();
        DEFAULT_INSTANCE = longPairMessage;
        ProtoMessageLite.registerDefaultInstance(LongPairMessage.class, longPairMessage);
    }

    private int valueOne;
    private int valueTwo;
    private long timestampOne;
    private long timestampTwo;

    public static LongPairMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object newMessageInstance(int flag, ProtoMessageLite arg) {
        // Same offset-by-one dispatch: flag 1 gives Byte 1, while flag 2 and unknown flags return
        // null.
        switch (flag - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
            default:
                return null;
            case 2:
                return new PackedMessageInfo(DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", ValueChecks.VERIFIER, "", ""});
            case 3:
                return new LongPairMessage();
            case 4:
                // Index 3 makes TypedLiteMessage wrap LongPairMessage's own default instance.
                return new TypedLiteMessage(3);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

}
