/*
 * Looks up MessageInfo for ProtoMessageLite subclasses by asking each class's registered default
 * instance for its schema info.
 */
package app.cast.internal;

public final class MessageInfoFactory implements MessageInfoLookup {

    public static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

    @Override
    public final MessageInfo messageInfoFor(Class messageType) {
        // Classes that are not messages are rejected up front, using the same test as isSupported.
        if (!ProtoMessageLite.class.isAssignableFrom(messageType)) {
            throw new IllegalArgumentException(
                "Unsupported message type: " + messageType.getName());
        }
        try {
            // Code 3 maps to case 2 in each newMessageInstance, which returns PackedMessageInfo.
            // Any failure, including a bad cast, is wrapped in a RuntimeException naming the type.
            return (MessageInfo) ProtoMessageLite
                .defaultInstanceOf(messageType.asSubclass(ProtoMessageLite.class))
                .newMessageInstance(3, null);
        } catch (Exception e) {
            throw new RuntimeException(
                "Unable to get message info for " + messageType.getName(), e);
        }
    }

    @Override
    public final boolean isSupported(Class messageType) {
        return ProtoMessageLite.class.isAssignableFrom(messageType);
    }
}
