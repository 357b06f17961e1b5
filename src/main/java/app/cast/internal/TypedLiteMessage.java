/*
 * Hands a default instance to MessageSpecBase by index: 1 MediaInfoProto, 2 StatusDetailMessage, 3
 * LongPairMessage, and any other index ExtendedStatusMessage.
 */
package app.cast.internal;

public final class TypedLiteMessage extends MessageSpecBase implements MessageSchemaLite {

    public TypedLiteMessage(int index) {
        super(index == 1 ? MediaInfoProto.getDefaultInstance()
                : index == 2 ? StatusDetailMessage.getDefaultInstance()
                : index == 3 ? LongPairMessage.getDefaultInstance()
                : ExtendedStatusMessage.getDefaultInstance());
    }
}
