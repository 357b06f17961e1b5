/*
 * Message type with icon, queue-size and dirty flags plus max queue size and max icon width ints.
 * It creates one shared default instance and registers it with GeneratedMessage when the class
 * loads.
 */
package app.cast.internal;

import capabilities.IconTypeVerifier;

public final class DeviceCapabilities extends GeneratedMessage implements MessageInterface {
    private static final DeviceCapabilities DEFAULT_INSTANCE;
    private int bitField0_;
    private boolean supportsDirtyIcon_;
    private boolean supportsIconType_;
    private boolean supportsMaxIconWidth_;
    private boolean supportsMaxQueueSize_;
    private int maxQueueSize_;
    private int maxIconWidth_;
    private boolean isDirty_;

    static {
        DeviceCapabilities deviceCapabilities = new DeviceCapabilities();
        DEFAULT_INSTANCE = deviceCapabilities;
        GeneratedMessage.registerDefaultInstance(DeviceCapabilities.class, deviceCapabilities);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage message) {
        // The selector is shifted down by one: 1 gives (byte) 1, 3 a ProtoInfoBuilder, 4 a new
        // DeviceCapabilities, 5 a CapabilitiesBuilder(2), and 6 the shared default; 2 and any
        // other value give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // One IconTypeVerifier instance is placed at two positions in the object array
                // below.
                IconTypeVerifier verifier = IconTypeVerifier.INSTANCE;
                return new ProtoInfoBuilder(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", verifier, "", verifier, ""});
            case 3:
                return new DeviceCapabilities();
            case 4:
                return new CapabilitiesBuilder(2);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static DeviceCapabilities getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
