// Stand-in for Compose's MutableState: a value whose writes schedule a recomposition of the hosts.
package unnamed;

public class rq2 implements c74, MutableValue {
    private volatile Object value;

    public rq2(Object value) {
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
