/*
 * A message type with three int fields. Its default instance is registered at class load and is
 * returned by newMessageInstance together with schema info and new instances.
 */
package app.cast.internal;

import rules.RuleChecks;

public final class ThreeFieldMessage extends ProtoMessageLite implements MessageSchemaLite {

    private static final ThreeFieldMessage DEFAULT_INSTANCE;

    static {
        ThreeFieldMessage threeFieldMessage = new ThreeFieldMessage();
        DEFAULT_INSTANCE = threeFieldMessage;
        ProtoMessageLite.registerDefaultInstance(ThreeFieldMessage.class, threeFieldMessage);
    }

    private int valueOne;
    private int valueTwo;
    private int valueThree;

    public static ThreeFieldMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object newMessageInstance(int flag, ProtoMessageLite arg) {
        // Flag 1 gives Byte 1, flag 3 schema info, flag 4 a new message, flag 5 ParamKeys(2) and
        // flag 6 the default. Flag 2 and unknown flags return null.
        switch (flag - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
            default:
                return null;
            case 2:
                return new PackedMessageInfo(DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", RuleChecks.TYPE_VERIFIER, ""});
            case 3:
                return new ThreeFieldMessage();
            case 4:
                return new ParamKeys(2);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

}
