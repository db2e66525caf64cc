// Stand-in for the result wrapper a library Callable returns (library unknown): the picked value.
package unnamed;

public final class ValueResult {
    public final Object value;

    public ValueResult(Object value) {
        this.value = value;
    }
}
