/*
 * Message type holding a bit field plus volume and control-type ints, with one shared default
 * instance created and registered with GeneratedMessage when the class loads.
 */
package app.cast.internal;

import verifiers.VolumeEnum;

public final class ApplicationSettings extends GeneratedMessage implements MessageInterface {
    private static final ApplicationSettings DEFAULT_INSTANCE;
    private int bitField0_;
    private int maxVolume_;
    private int controlType_;

    static {
        ApplicationSettings applicationSettings = new ApplicationSettings();
        DEFAULT_INSTANCE = applicationSettings;
        GeneratedMessage.registerDefaultInstance(ApplicationSettings.class, applicationSettings);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage message) {
        // The selector is shifted down by one: 1 gives (byte) 1, 3 a ProtoInfoBuilder whose
        // objects include the VolumeEnum and ControlTypeEnum verifiers, 4 a new empty instance, 5
        // a TokenCallback(1), and 6 the shared default; 2 and any other value give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoInfoBuilder(DEFAULT_INSTANCE, "", new Object[]{"", "", VolumeEnum.VERIFIER, "", ControlTypeEnum.VERIFIER});
            case 3:
                return new ApplicationSettings();
            case 4:
                return new TokenCallback(1);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ApplicationSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
