/*
 * Hands one default instance to MessageSpecBase. Index 2 picks FourFieldMessage, 3 picks
 * ProtoEnumHolderA and any other index ApplicationSettings. The no-arg form uses
 * GeneralStatusMessage.
 */
package app.cast.internal;

public final class LiteMessageWrapper extends MessageSpecBase implements MessageSchemaLite {

    public LiteMessageWrapper(int index) {
        super(index == 2 ? FourFieldMessage.getDefaultInstance()
                : index == 3 ? ProtoEnumHolderA.getDefaultInstance()
                : ApplicationSettings.getDefaultInstance());
    }

    public LiteMessageWrapper() {
        super(GeneralStatusMessage.getDefaultInstance());
    }
}
