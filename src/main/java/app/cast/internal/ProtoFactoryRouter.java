/*
 * Passes MessageLiteBase a default instance chosen by i: 1 gives DeviceStatus, 2 SessionStatus, 3
 * ReceiverStatus, and any other value SenderStatus.
 */
package app.cast.internal;

public final class ProtoFactoryRouter extends MessageLiteBase implements MessageInterface {
    public ProtoFactoryRouter(int i) {
        super(i != 1 ? i != 2 ? i != 3 ? SenderStatus.getDefaultInstance() : ReceiverStatus.getDefaultInstance() : SessionStatus.getDefaultInstance() : DeviceStatus.getDefaultInstance());
    }
}
