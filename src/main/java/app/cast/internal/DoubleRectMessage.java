/*
 * A lite message holding two int and four double fields, with one shared default instance created
 * and registered in the static block. dynamicMethod answers the base class's numbered requests
 * with a status byte, schema info, a new instance, a builder or that default instance.
 */
package app.cast.internal;

public final class DoubleRectMessage extends ProtoMessageLite implements MessageSchemaLite {
    private static final DoubleRectMessage zzb = new DoubleRectMessage();
    private int zzd;
    private int zze;
    private double zzf;
    private double zzg;
    private double zzh;
    private double zzi;

    static {
        ProtoMessageLite.registerDefaultInstance(DoubleRectMessage.class, zzb);
    }

    @Override // app.cast.internal.ProtoMessageLite
    public final Object dynamicMethod(int operation, ProtoMessageLite argument) {
        // Requests are 1-based: operation 1 returns the byte 1, 3 the schema info, 4 a fresh
        // instance, 5 a builder, 6 the default; 2 and anything else return null.
        int operationIndex = operation - 1;
        if (operationIndex != 0) {
            if (operationIndex == 2) {
                return new ProtoInfoBuilder(zzb, "", new Object[]{"", "", "", "", "", ""});
            }
            if (operationIndex == 3) {
                return new DoubleRectMessage();
            }
            if (operationIndex == 4) {
                return new DoubleRectMessageBuilder(0);
            }
            if (operationIndex == 5) {
                return zzb;
            }
            return null;
        }
        return (byte) 1;
    }

    public static DoubleRectMessage getDefaultInstance() {
        return zzb;
    }
}
