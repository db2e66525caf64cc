// Stand-in for Compose's TextUnit companion: `c` is TextUnit.Unspecified.
package unnamed;

public final class TextUnits {
    public static final long c = 0L;
}
