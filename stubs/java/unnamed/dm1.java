// Stand-in for Compose's GridCells.Fixed (the column count is taken, not kept).
package unnamed;

public final class dm1 {
    public dm1(int count) {
    }
}
