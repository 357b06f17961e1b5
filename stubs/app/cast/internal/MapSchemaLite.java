// Stand-in for the map-field schema of the Cast SDK's shaded protobuf-lite (renamed); its callers only make one.
package app.cast.internal;

public class MapSchemaLite {
}
