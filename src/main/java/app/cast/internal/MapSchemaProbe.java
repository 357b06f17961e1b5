/*
 * All work happens during static initialization. schemaVersion is set to 0, the full map field
 * schema is looked up by reflection, and a MapSchemaLite is then built whatever the lookup's
 * outcome.
 */
package app.cast.internal;

/**
 * 在静态初始化时通过反射尝试创建{@code com.google.protobuf.MapFieldSchemaFull}，
 * 失败时忽略异常，随后创建{@link MapSchemaLite}实例。
 */
public final class MapSchemaProbe {

    /**
     * Schema版本标识，固定为0
     */
    public static final int schemaVersion;

    static {
        schemaVersion = 0;
        try {
            MapSchemaLite fullSchema = (MapSchemaLite) Class.forName("com.google.protobuf.MapFieldSchemaFull")
                    .getDeclaredConstructor().newInstance();
        } catch (Exception e) {}
        new MapSchemaLite();
    }
}
