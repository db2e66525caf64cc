// Stand-in for an R8-merged Compose DisposableEffectResult: kind 11 removes a player listener when disposed.
package unnamed;

public final class PairedAction implements ComposeContext.Disposable {
    public final Object first;
    public final Object second;

    public PairedAction(int kind, Object first, Object second) {
        if (kind != 11) {
            throw new IllegalArgumentException("unknown kind " + kind);
        }
        this.first = first;
        this.second = second;
    }

    @Override
    public void dispose() {
        ((PlayerImpl) first).listeners.remove(second);
    }
}
