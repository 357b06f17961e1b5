// Stand-in for a renamed view-type factory (library unknown) that app.registry.ViewTypeRegistry keys by type.
package app.viewtypes;

public interface ViewTypeFactory {
    int getType();
}
