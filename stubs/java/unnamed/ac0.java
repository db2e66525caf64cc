// Stand-in for Compose's ComposableLambda under its obfuscated name (same thing as ComposableBlock).
package unnamed;

public final class ac0 extends ComposableBlock {
    public ac0(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
