// Stand-in for Compose's TextUnit companion: `c` is TextUnit.Unspecified.
package unnamed;

public final class og4 {
    public static final long c = 0L;
}
