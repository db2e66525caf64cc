// Stand-in for kotlin.ranges.IntRange as R8 left it (public first/last fields).
package unnamed;

public final class IntRange {
    public final int first;
    public final int last;

    public IntRange(int first, int last) {
        this.first = first;
        this.last = last;
    }
}
