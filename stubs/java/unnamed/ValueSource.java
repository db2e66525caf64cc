// Stand-in for the holder a library Callable picks from (library unknown): a primary and a secondary value.
package unnamed;

public class ValueSource {
    public volatile Object primary;
    public volatile Object secondary;

    public ValueSource(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
