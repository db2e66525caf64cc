// Stand-in for kotlin.Unit (renamed; Unit is final, so an own singleton). Kotlin code gets kotlin.Unit from the real runtime.
package unnamed;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
