// Stand-in for the retry settings read by a library retry helper (unknown library): the wait in milliseconds.
package unnamed;

public final class Settings {
    public final long delayMillis;

    public Settings(long delayMillis) {
        this.delayMillis = delayMillis;
    }
}
