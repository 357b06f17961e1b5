/*
 * Chooses the default instance it passes to its base by index: 1 CastStateProto, 2 MessageTypeD, 3
 * CastOptionsProto, and any other value TwoIntMessage.
 */
package app.cast.internal;

public final class NetworkHelper extends MessageLiteBase implements MessageInterface {
    public NetworkHelper(int i) {
        super(i == 1 ? CastStateProto.getDefaultInstance() : i == 2 ? MessageTypeD.getDefaultInstance() : i == 3 ? CastOptionsProto.getDefaultInstance() : TwoIntMessage.getDefaultInstance());
    }
}
