// Stand-in for Compose's rememberComposableLambda.
package unnamed;

public final class tx4 {
    public static ac0 t(int key, Object block, yd0 composer) {
        Object v = composer.N();
        if (!(v instanceof ac0) || ((ac0) v).content != block) {
            v = new ac0(key, block, true);
            composer.i0(v);
        }
        return (ac0) v;
    }
}
