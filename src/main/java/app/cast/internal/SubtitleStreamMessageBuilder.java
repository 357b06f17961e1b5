/*
 * Picks the default instance by subType: 1 StreamHeaderMessage, 2 SubtitleStreamMessage, 3
 * StreamFooterMessage, anything else StreamStatusMessage.
 */
package app.cast.internal;

public final class SubtitleStreamMessageBuilder extends MessageSpecBase implements MessageSchemaLite {
    public SubtitleStreamMessageBuilder(int subType) {
        super(subType != 1 ? subType != 2 ? subType != 3 ? StreamStatusMessage.getDefaultInstance() : StreamFooterMessage.getDefaultInstance() : SubtitleStreamMessage.getDefaultInstance() : StreamHeaderMessage.getDefaultInstance());
    }
}
