// Stand-in for the list type of the Cast SDK's shaded protobuf-lite (its ProtobufList, under this renamed name).
package app.cast.internal;

public interface ByteStringList2 {
}
