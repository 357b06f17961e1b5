// Stand-in for the message type of the Cast SDK's shaded protobuf-lite (its MessageLite, under this renamed name).
package app.cast.internal;

public interface MessageLiteInfo {
}
