/*
 * Message type with two list fields and an update time. It registers one shared default instance
 * when the class loads.
 */
package app.cast.internal;

public final class SessionRecord extends GeneratedMessage implements MessageInterface {
    private static final SessionRecord DEFAULT_INSTANCE;
    private int bitField0_;
    private ProtoFieldKind items_ = ProtoArrayList.EMPTY;
    private ProtoFieldKind pendingItems_;
    private long updateTimeMs_;

    static {
        SessionRecord sessionRecord = new SessionRecord();
        DEFAULT_INSTANCE = sessionRecord;
        GeneratedMessage.registerDefaultInstance(SessionRecord.class, sessionRecord);
    }

    public SessionRecord() {
        ProtoFieldKind emptyList = this.items_;
        // Both list fields start as the same ProtoArrayList.EMPTY object, because the initializer
        // assigns items_ before this body runs.
        this.pendingItems_ = emptyList;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage message) {
        // Selector 1 gives (byte) 1, 3 a ProtoInfoBuilder, 4 a new SessionRecord, 5 a
        // SessionRecordBuilder(0), and 6 the shared default; 2 and anything else give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoInfoBuilder(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new SessionRecord();
            case 4:
                return new SessionRecordBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static SessionRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
