// Stand-in for Compose's MutableState: a value whose writes schedule a recomposition of the hosts.
package unnamed;

public class SnapshotState implements ReadableState, MutableValue {
    private volatile Object value;

    public SnapshotState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        Object old = this.value;
        this.value = value;
        if (old == null ? value != null : !old.equals(value)) {
            ComposeHostView.invalidateAll();
        }
    }
}
