/*
 * Picks the default instance by subType: 1 VolumeRequestMessage, 2 VolumeState, 3
 * VolumeResponseMessage, anything else HttpClientManager.
 */
package app.cast.internal;

public final class VolumeStateBuilder extends MessageSpecBase implements MessageSchemaLite {
    public VolumeStateBuilder(int subType) {
        super(subType != 1 ? subType != 2 ? subType != 3 ? HttpClientManager.getDefaultInstance() : VolumeResponseMessage.getDefaultInstance() : VolumeState.getDefaultInstance() : VolumeRequestMessage.getDefaultInstance());
    }
}
