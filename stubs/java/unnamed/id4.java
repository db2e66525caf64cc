// Stand-in for Compose's TextAlign (boxed value class; 3 = Center).
package unnamed;

public final class id4 {
    public final int value;

    public id4(int value) {
        this.value = value;
    }
}
