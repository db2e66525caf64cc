// Stand-in for Compose's Dp (boxed value class).
package unnamed;

public final class ez0 implements Comparable<ez0> {
    public final float r;

    public ez0(float value) {
        this.r = value;
    }

    @Override
    public int compareTo(ez0 other) {
        return Float.compare(r, other.r);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ez0 && ((ez0) o).r == r;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(r);
    }
}
