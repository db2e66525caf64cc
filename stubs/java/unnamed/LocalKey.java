// Stand-in for Compose's ProvidableCompositionLocal: a key read with composer.j(key); holds its default value.
package unnamed;

public final class LocalKey {
    public final Object defaultValue;

    public LocalKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
