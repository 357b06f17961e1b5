/*
 * Message type with an int, a byte-string list, two flags and three longs; the default instance is
 * created and registered when the class loads. newMessageInstance uses the same one-based method
 * codes as the other messages here. Its schema table names MessageTypeC.class, and case 4 returns
 * a ProtoMessageFactoryB rather than a NetworkHelper.
 */
package app.cast.internal;

public final class MediaInfoProto extends GeneratedMessage implements MessageInterface {
    private static final MediaInfoProto DEFAULT_INSTANCE;
    private int intField;
    private ByteStringList2 listField;
    private boolean firstFlag;
    private boolean secondFlag;
    private long firstLong;
    private long secondLong;
    private long thirdLong;

    static {
        MediaInfoProto mediaInfoProto = new MediaInfoProto();
        DEFAULT_INSTANCE = mediaInfoProto;
        GeneratedMessage.registerDefaultInstance(MediaInfoProto.class, mediaInfoProto);
    }

    /**
     * Only the list needs setting; the flags, ints and longs start at Java's defaults of false and
     * 0.
     */
    public MediaInfoProto() {
        ByteStringList2 immutableEmptyByteStringList = EmptyByteString.EMPTY;
        this.listField = immutableEmptyByteStringList;
    }

    public static MediaInfoProto getDefaultInstance() {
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
                Object[] objectInfoFields = {"", "", MessageTypeC.class, "", "", "", "", ""};
                return new ProtoInfoBuilder(DEFAULT_INSTANCE, "", objectInfoFields);
            case 3:
                return new MediaInfoProto();
            case 4:
                return new ProtoMessageFactoryB(1);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
