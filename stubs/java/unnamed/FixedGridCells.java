// Stand-in for Compose's GridCells.Fixed (the column count is taken, not kept).
package unnamed;

public final class FixedGridCells {
    public FixedGridCells(int count) {
    }
}
