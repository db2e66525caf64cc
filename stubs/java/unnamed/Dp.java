// Stand-in for Compose's Dp (boxed value class).
package unnamed;

public final class Dp implements Comparable<Dp> {
    public final float r;

    public Dp(float value) {
        this.r = value;
    }

    @Override
    public int compareTo(Dp other) {
        return Float.compare(r, other.r);
    }

    @Override
    public boolean equals(Object o) {
        // Float == makes NaN unequal to itself, unlike Compose's Dp, whose equality uses
        // Float.compare.
        return o instanceof Dp && ((Dp) o).r == r;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(r);
    }
}
