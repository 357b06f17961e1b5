/*
 * Interface adding nothing to ByteStringList2; it only gives that type another name.
 */
package app.cast.internal;

public interface ProtoFieldSet extends ByteStringList2 {
}
