// Stand-in for protobuf-lite's ExtensionRegistryLite (renamed): this app registers no extensions.
package unnamed;

public final class ExtensionRegistry {
    private static final ExtensionRegistry EMPTY = new ExtensionRegistry();

    public static ExtensionRegistry getEmptyRegistry() {
        return EMPTY;
    }
}
