/*
 * Message type with three ints and two byte-string lists, registered with a default instance at
 * class load. newMessageInstance follows the one-based code scheme. Code 3 builds a
 * ProtoInfoBuilder whose table refers to MessageTypeB.class twice, code 4 returns an EventTracker,
 * code 6 returns the default, and code 2 and unknown codes return null.
 */
package app.cast.internal;

public final class MediaRouteProto extends GeneratedMessage implements MessageInterface {
    private static final MediaRouteProto DEFAULT_INSTANCE;
    private int firstInt;
    private int secondInt;
    private int thirdInt;
    private ByteStringList2 firstList;
    private ByteStringList2 secondList;

    static {
        MediaRouteProto mediaRouteProto = new MediaRouteProto();
        DEFAULT_INSTANCE = mediaRouteProto;
        GeneratedMessage.registerDefaultInstance(MediaRouteProto.class, mediaRouteProto);
    }

    /**
     * Both lists share the one EmptyByteString.EMPTY object until they are replaced.
     */
    public MediaRouteProto() {
        ByteStringList2 immutableEmptyByteStringList = EmptyByteString.EMPTY;
        this.firstList = immutableEmptyByteStringList;
        this.secondList = immutableEmptyByteStringList;
    }

    public static MediaRouteProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object newMessageInstance(int method, GeneratedMessage another) {
        // For example, method 1 falls to case 0 and yields the byte 1.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objectInfoFields = {"", "", com.baseflow.permissionhandler.a_2.g, "", MessageTypeB.class, "", MessageTypeB.class, ""};
                return new ProtoInfoBuilder(DEFAULT_INSTANCE, "", objectInfoFields);
            case 3:
                return new MediaRouteProto();
            case 4:
                return new EventTracker(3);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
