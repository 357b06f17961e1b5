/*
 * A message type with three int fields and a nested NestedValueMessage. Its default instance is
 * registered at class load and is served by newMessageInstance.
 */
package app.cast.internal;

public final class FourFieldMessage extends ProtoMessageLite implements MessageSchemaLite {

    private static final FourFieldMessage DEFAULT_INSTANCE;

    static {
        FourFieldMessage fourFieldMessage = new FourFieldMessage();
        DEFAULT_INSTANCE = fourFieldMessage;
        ProtoMessageLite.registerDefaultInstance(FourFieldMessage.class, fourFieldMessage);
    }

    private int valueOne;
    private int valueTwo;
    private int valueThree;
    private NestedValueMessage nestedValue;

    public static FourFieldMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object newMessageInstance(int flag, ProtoMessageLite arg) {
        // Flag 1 gives Byte 1, flag 3 schema info with four table entries, flag 4 a new instance
        // and flag 6 the default. Flag 2 and unknown flags return null.
        switch (flag - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
            default:
                return null;
            case 2:
                return new PackedMessageInfo(DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", ""});
            case 3:
                return new FourFieldMessage();
            case 4:
                // Index 2 makes LiteMessageWrapper pass FourFieldMessage's own default instance.
                return new LiteMessageWrapper(2);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

}
