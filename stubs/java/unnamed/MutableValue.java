// Stand-in for Compose's MutableState (renamed): the value holder; UI-RUNTIME's mutable state implements it so writes recompose.
package unnamed;

public interface MutableValue {
    Object getValue();

    void setValue(Object value);
}
