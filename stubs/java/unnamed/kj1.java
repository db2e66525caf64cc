// Stand-in for kotlin Function3 under its obfuscated name: scoped composable content (same thing as Source).
package unnamed;

public interface kj1 extends Source {
    Object g(Object scope, Object composer, Object changed);

    default Object invoke(Object scope, Object composer, Object changed) {
        return g(scope, composer, changed);
    }
}
