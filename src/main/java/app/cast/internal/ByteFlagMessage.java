/*
 * A message type with four int fields. Its one default instance is built and registered once in
 * the static initializer. newMessageInstance then turns an operation code into one of several
 * results: that default instance, a new empty message, schema info, a ProtoMessageV2, or the
 * stored memoizedFlag.
 */
package app.cast.internal;

import matchers.MatchChecks;
import rules.RuleChecks;

public final class ByteFlagMessage extends ProtoMessageLite implements MessageSchemaLite {

    private static final ByteFlagMessage DEFAULT_INSTANCE;

    static {
        ByteFlagMessage byteFlagMessage = new ByteFlagMessage();
        DEFAULT_INSTANCE = byteFlagMessage;
        ProtoMessageLite.registerDefaultInstance(ByteFlagMessage.class, byteFlagMessage);
    }

    private int valueOne;
    private int valueTwo;
    private int valueThree;
    private int valueFour;

    /**
     * Starts at 2. Operation code 1 returns this value until code 2, or any unknown code,
     * overwrites it with 0 or 1.
     */
    private byte memoizedFlag = 2;

    public static ByteFlagMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object newMessageInstance(int flag, ProtoMessageLite arg) {
        byte defaultByte = 0;
        // Cases are offset by one. Flag 1 reads memoizedFlag, flag 3 returns schema info, flag 4 a
        // new message, flag 5 ProtoMessageV2(1) and flag 6 the default instance. Flag 2 and every
        // unmatched flag fall into the write branch.
        switch (flag - 1) {
            case 0:
                return memoizedFlag;
            case 1:
            default:
                // A non-null arg stores 1 and a null arg stores 0. For example,
                // newMessageInstance(2, null) sets memoizedFlag to 0 and returns null.
                if (arg != null) {
                    defaultByte = 1;
                }
                memoizedFlag = defaultByte;
                return null;
            case 2:
                return new PackedMessageInfo(DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", MatchChecks.VERIFIER, "", "", RuleChecks.MODE_VERIFIER});
            case 3:
                return new ByteFlagMessage();
            case 4:
                return new ProtoMessageV2(1);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

}
