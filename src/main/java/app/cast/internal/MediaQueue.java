/*
 * Message type with flags, a generic value object and a millisecond timestamp. It registers a
 * shared default instance when the class loads and answers factory requests through dynamicMethod.
 */
package app.cast.internal;

public final class MediaQueue extends GeneratedMessage implements MessageInterface {
    private static final MediaQueue DEFAULT_INSTANCE;
    private int bitField0_;
    private int flags_;
    private Object value_;
    private long timestampMs_;

    static {
        MediaQueue mediaQueue = new MediaQueue();
        DEFAULT_INSTANCE = mediaQueue;
        GeneratedMessage.registerDefaultInstance(MediaQueue.class, mediaQueue);
    }

    public MediaQueue() {
        this.flags_ = 0;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage message) {
        // Selector 1 gives (byte) 1, 3 a ProtoInfoBuilder over the default, 4 a new MediaQueue, 5
        // a ParamKeys(1), and 6 the shared default; anything else gives null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoInfoBuilder(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new MediaQueue();
            case 4:
                return new ParamKeys(1);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static MediaQueue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
