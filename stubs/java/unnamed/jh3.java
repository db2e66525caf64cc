// Stand-in for Compose's RecomposeScope: holds the restart block of a composable.
package unnamed;

public final class jh3 {
    public jj1 d;
}
