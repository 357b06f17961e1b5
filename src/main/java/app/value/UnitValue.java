/*
 * Singleton marker value with a fixed string form; share INSTANCE, since equals is inherited and
 * two separate instances never compare equal.
 */
package app.value;

public
final class UnitValue {

    public static final UnitValue INSTANCE = new UnitValue();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
