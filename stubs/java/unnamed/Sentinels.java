// Stand-in for Compose's Composer.Empty under its renamed name (same object as pd0.a).
package unnamed;

public final class Sentinels {
    public static final EmptyMarker EMPTY = new EmptyMarker();
}
