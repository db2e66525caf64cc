// Stand-in for Compose's rememberComposableLambda.
package unnamed;

public final class ComposableLambdas {
    public static ComposableBlock t(int key, Object block, ComposeContext composer) {
        Object v = composer.N();
        // A changed block gets a new instance here; Compose keeps one instance and updates its
        // block.
        if (!(v instanceof ComposableBlock) || ((ComposableBlock) v).content != block) {
            v = new ComposableBlock(key, block, true);
            composer.i0(v);
        }
        return (ComposableBlock) v;
    }
}
