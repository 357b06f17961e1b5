package app.cast.internal;

public final class ProtoSchemas {
    public static final LiteSchema liteSchema = new LiteSchema();
    public static final SchemaBase fullSchema;

    static {
        SchemaBase schema = null;
        try {
            schema = (SchemaBase) Class.forName("com.google.protobuf.ExtensionSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            // Stays null when the full extension schema is not available.
        }
        fullSchema = schema;
    }
}
