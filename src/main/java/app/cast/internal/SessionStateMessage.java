/*
 * A message type with four int fields, a long timestamp, a list field and a byte-string list. Its
 * default instance is registered when the class loads. newMessageInstance returns schema info
 * whose object table includes LongPairMessage.class, new instances or that default instance.
 */
package app.cast.internal;

import checks.ValueChecks;
import guards.GuardChecks;
import limits.LimitChecks;
import markers.DefaultFieldMarker;

public final class SessionStateMessage extends ProtoMessageLite implements MessageSchemaLite {

    private static final SessionStateMessage DEFAULT_INSTANCE;

    private static final FieldMarker DEFAULT_CONVERTER = new DefaultFieldMarker();

    static {
        SessionStateMessage sessionStateMessage = new SessionStateMessage();
        DEFAULT_INSTANCE = sessionStateMessage;
        ProtoMessageLite.registerDefaultInstance(SessionStateMessage.class, sessionStateMessage);
    }

    private int valueOne;
    private int valueTwo;
    private int valueThree;
    /**
     * Both collection fields start as shared static empty constants, so a new instance allocates
     * nothing for them.
     */
    private ProtoFieldSet itemList = QuietSet.EMPTY;
    private ByteStringList2 entryMap = EmptyByteString.EMPTY;
    private int valueFour;
    private long timestamp;

    public static SessionStateMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object newMessageInstance(int flag, ProtoMessageLite arg) {
        // Flag 1 gives Byte 1, flag 3 schema info, flag 4 a new instance, flag 5 ParamKeys(4) and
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
                        new Object[]{"", "", ValueChecks.VERIFIER, "", LimitChecks.VERIFIER, "",
                                WireTypeConstants.TYPE_F, "", GuardChecks.KIND_VERIFIER, "",
                                LongPairMessage.class, ""});
            case 3:
                return new SessionStateMessage();
            case 4:
                return new ParamKeys(4);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

}
