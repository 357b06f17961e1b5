/*
 * Picks the default instance by subType: 1 gives SubtitleStreamEntryHeader, 2 SubtitleStreamEntry,
 * any other value Node.
 */
package app.cast.internal;

public final class SubtitleStreamEntryBuilder extends MessageSpecBase implements MessageSchemaLite {
    public SubtitleStreamEntryBuilder(int subType) {
        super(subType != 1 ? subType != 2 ? Node.getDefaultInstance() : SubtitleStreamEntry.getDefaultInstance() : SubtitleStreamEntryHeader.getDefaultInstance());
    }
}
