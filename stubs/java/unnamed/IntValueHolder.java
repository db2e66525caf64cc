// Stand-in for Compose's MutableIntState.
package unnamed;

public class IntValueHolder extends SnapshotState {
    public IntValueHolder(int value) {
        super(value);
    }

    public int getIntValue() {
        return (Integer) getValue();
    }

    public void setIntValue(int value) {
        setValue(value);
    }

    public int g() {
        return getIntValue();
    }
}
