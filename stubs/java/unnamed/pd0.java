// Stand-in for Compose's Composer companion: `a` is Composer.Empty, the "nothing remembered yet" sentinel.
package unnamed;

public final class pd0 {
    public static final kr4 a = (kr4) (Object) Sentinels.EMPTY;
}
