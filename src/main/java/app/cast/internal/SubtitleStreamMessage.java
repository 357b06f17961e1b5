/*
 * A lite message with an int, two longs and a repeated list that starts as EmptyByteString.EMPTY,
 * with one shared default instance served through dynamicMethod's numbered requests.
 */
package app.cast.internal;

public final class SubtitleStreamMessage extends ProtoMessageLite implements MessageSchemaLite {
    private static final SubtitleStreamMessage zzb = new SubtitleStreamMessage();
    private int zzd;
    private long zze;
    private long zzf;
    private MutableProtoList zzg = EmptyByteString.EMPTY;

    static {
        ProtoMessageLite.registerDefaultInstance(SubtitleStreamMessage.class, zzb);
    }

    @Override // app.cast.internal.ProtoMessageLite
    public final Object dynamicMethod(int operation, ProtoMessageLite argument) {
        // Example: operation 4 gives index 3 and a new empty message; operation 2 gives index 1
        // and null.
        int operationIndex = operation - 1;
        if (operationIndex != 0) {
            if (operationIndex == 2) {
                return new ProtoInfoBuilder(zzb, "", new Object[]{"", "", "", "", SubtitleStreamEntry.class});
            }
            if (operationIndex == 3) {
                return new SubtitleStreamMessage();
            }
            if (operationIndex == 4) {
                // Kind 2 makes SubtitleStreamMessageBuilder wrap this class's default instance, so
                // the builder matches the message.
                return new SubtitleStreamMessageBuilder(2);
            }
            if (operationIndex == 5) {
                return zzb;
            }
            return null;
        }
        return (byte) 1;
    }

    public static SubtitleStreamMessage getDefaultInstance() {
        return zzb;
    }
}
