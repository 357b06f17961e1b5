/*
 * Message type with level, maximum and minimum ints and a bit field. It registers one shared
 * default instance when the class loads.
 */
package app.cast.internal;

public final class VolumeState extends GeneratedMessage implements MessageInterface {
    private static final VolumeState DEFAULT_INSTANCE;
    private int bitField0_;
    private int level_;
    private int maxLevel_;
    private int minLevel_;

    static {
        VolumeState volumeState = new VolumeState();
        DEFAULT_INSTANCE = volumeState;
        GeneratedMessage.registerDefaultInstance(VolumeState.class, volumeState);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage message) {
        // Selector 1 gives (byte) 1, 3 a ProtoInfoBuilder, 4 a new VolumeState, 5 a
        // VolumeStateBuilder(2), and 6 the shared default; 2 and anything else give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoInfoBuilder(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new VolumeState();
            case 4:
                return new VolumeStateBuilder(2);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static VolumeState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
