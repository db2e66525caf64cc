// Stand-in for a library retry helper's wait value (unknown library), in milliseconds.
package unnamed;

public final class Delay {
    public final long millis;

    public Delay(long millis) {
        this.millis = millis;
    }
}
