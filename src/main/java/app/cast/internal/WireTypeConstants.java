/*
 * Six distinct instances told apart only by identity. ExtendedStatusMessage puts TYPE_E, and
 * SessionStateMessage puts TYPE_F, into their schema object tables.
 */
package app.cast.internal;

/**
 * 作为标记使用的常量实例。
 */
public final class WireTypeConstants {

    /**
     * The class has no state, so compare these constants with == only.
     */
    public static final WireTypeConstants TYPE_A = new WireTypeConstants();
    public static final WireTypeConstants TYPE_B = new WireTypeConstants();
    public static final WireTypeConstants TYPE_C = new WireTypeConstants();
    public static final WireTypeConstants TYPE_D = new WireTypeConstants();
    public static final WireTypeConstants TYPE_E = new WireTypeConstants();
    public static final WireTypeConstants TYPE_F = new WireTypeConstants();
}
