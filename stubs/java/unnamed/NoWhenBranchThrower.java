// Stand-in for kotlin's NoWhenBranchMatchedException thrower.
package unnamed;

public final class NoWhenBranchThrower {
    public static void c() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
