/*
 * A message type holding an int, two longs, a string identifier and a nested NestedInfoMessage.
 * The default instance is registered in the static initializer and served by newMessageInstance
 * along with schema info and new instances.
 */
package app.cast.internal;

public final class StringIdMessage extends ProtoMessageLite implements MessageSchemaLite {

    private static final StringIdMessage DEFAULT_INSTANCE;

    static {
        StringIdMessage stringIdMessage = new StringIdMessage();
        DEFAULT_INSTANCE = stringIdMessage;
        ProtoMessageLite.registerDefaultInstance(StringIdMessage.class, stringIdMessage);
    }

    private int valueOne;
    private long timestampOne;
    private long timestampTwo;
    private String identifier = "";
    private NestedInfoMessage nestedValue;

    public static StringIdMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object newMessageInstance(int flag, ProtoMessageLite arg) {
        // Flag 1 gives Byte 1, flag 3 schema info with five table entries, flag 4 a new message,
        // flag 5 ProtoMessageV2(3) and flag 6 the default. Others return null.
        switch (flag - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
            default:
                return null;
            case 2:
                return new PackedMessageInfo(DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", "", ""});
            case 3:
                return new StringIdMessage();
            case 4:
                return new ProtoMessageV2(3);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

}
