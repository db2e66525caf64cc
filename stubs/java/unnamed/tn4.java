// Stand-in for kotlin.Unit under its obfuscated name: `a` is the same object as UnitValue.INSTANCE.
package unnamed;

public final class tn4 {
    public static final Object a = UnitValue.INSTANCE;
}
