// Stand-in for Compose's MutableIntState under its obfuscated name (mutableIntStateOf).
package unnamed;

public final class z23 extends IntValueHolder {
    public z23(int value) {
        super(value);
    }
}
