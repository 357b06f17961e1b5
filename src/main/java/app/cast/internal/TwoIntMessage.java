/*
 * A message type with two int fields. Its default instance is registered once in the static
 * initializer and handed out by operation code.
 */
package app.cast.internal;

public final class TwoIntMessage extends ProtoMessageLite implements MessageSchemaLite {

    private static final TwoIntMessage DEFAULT_INSTANCE;

    static {
        TwoIntMessage twoIntMessage = new TwoIntMessage();
        DEFAULT_INSTANCE = twoIntMessage;
        ProtoMessageLite.registerDefaultInstance(TwoIntMessage.class, twoIntMessage);
    }

    private int valueOne;
    private int valueTwo;

    public static TwoIntMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object newMessageInstance(int flag, ProtoMessageLite arg) {
        // Flag 1 gives Byte 1, flag 3 schema info, flag 4 a new message, flag 5 SettingsMessage(0)
        // and flag 6 the default. Others return null.
        switch (flag - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
            default:
                return null;
            case 2:
                return new PackedMessageInfo(DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", com.amap.api.col._3sl.x4_2.d});
            case 3:
                return new TwoIntMessage();
            case 4:
                return new SettingsMessage(0);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

}
