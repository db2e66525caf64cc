// Stand-in for kotlin.jvm.internal.Ref.IntRef (renamed; the real field is named element).
package unnamed;

public final class IntHolder {
    public int value;
}
