// Stand-in for kotlin's Pair under its obfuscated name (r = first, s = second).
package unnamed;

public final class o23 extends ValuePair {
    public final Object r;
    public final Object s;

    public o23(Object first, Object second) {
        super(first, second);
        this.r = first;
        this.s = second;
    }
}
