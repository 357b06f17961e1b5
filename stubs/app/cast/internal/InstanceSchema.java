// Stand-in for the new-instance schema of the Cast SDK's shaded protobuf-lite (renamed); its callers only make one.
package app.cast.internal;

public class InstanceSchema {
}
