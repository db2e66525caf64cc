// Stand-in for kotlin's NoWhenBranchMatchedException thrower.
package unnamed;

public final class rk0 {
    public static void c() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
