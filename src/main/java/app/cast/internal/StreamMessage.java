/*
 * A lite message with int and long fields, a nested StreamMessageDetail and a repeated list, with
 * one shared default instance registered in the static block. dynamicMethod answers the same
 * numbered requests as the package's other messages.
 */
package app.cast.internal;

import auth.talratra.IfaaLogger;
import app.security.util.MiscUtils;
import app.attestation.AttestationHelper;
import app.proto.ProtoEnumHolder;

public final class StreamMessage extends ProtoMessageLite implements MessageSchemaLite {
    private static final StreamMessage zzb = new StreamMessage();
    private int zzd;
    private StreamMessageDetail zze;
    private int zzf;
    private int zzg;
    private int zzh;
    private int zzi;
    private long zzj;
    /**
     * Each new instance starts with the shared EmptyByteString.EMPTY reference until something
     * replaces it.
     */
    private MutableProtoList zzk = EmptyByteString.EMPTY;

    static {
        ProtoMessageLite.registerDefaultInstance(StreamMessage.class, zzb);
    }

    @Override // app.cast.internal.ProtoMessageLite
    public final Object dynamicMethod(int operation, ProtoMessageLite argument) {
        int operationDiff = operation - 1;
        if (operationDiff != 0) {
            if (operationDiff == 2) {
                // The schema info array mixes strings with four verifier objects and
                // StreamMessageDetail.class.
                return new ProtoInfoBuilder(zzb, "", new Object[]{"", "", "", IfaaLogger.secondaryInstance, "", MiscUtils.verifierInstance, "", AttestationHelper.enumVerifier, "", ProtoEnumHolder.enumVerifier, "", "", StreamMessageDetail.class});
            }
            if (operationDiff == 3) {
                return new StreamMessage();
            }
            if (operationDiff == 4) {
                return new StreamMessageBuilder(2);
            }
            if (operationDiff == 5) {
                return zzb;
            }
            return null;
        }
        return (byte) 1;
    }

    public static StreamMessage getDefaultInstance() {
        return zzb;
    }
}
