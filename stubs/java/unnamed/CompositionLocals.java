// Stand-in for Compose's CompositionLocals holder: `h` is LocalDensity (the composer answers it from the host's display).
package unnamed;

public final class CompositionLocals {
    public static final LocalKey h = new LocalKey(null);
}
