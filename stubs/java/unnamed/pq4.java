// Stand-in for Compose's PathFillType constants.
package unnamed;

public final class pq4 {
    public static final int a = 0;
}
