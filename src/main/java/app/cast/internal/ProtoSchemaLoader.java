package app.cast.internal;

public final class ProtoSchemaLoader {
    public static final int INITIAL_STATE;

    static {
        INITIAL_STATE = 0;
        // Probes for the full-runtime schema; the created instance is not kept.
        try {
            InstanceSchema schema = (InstanceSchema) Class.forName("com.google.protobuf.NewInstanceSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception unused) {
        }
        new InstanceSchema();
    }
}
