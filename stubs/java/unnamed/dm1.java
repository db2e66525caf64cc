// Stand-in for Compose's GridCells.Fixed (column count).
package unnamed;

public final class dm1 {
    public final int count;

    public dm1(int count) {
        this.count = count;
    }
}
