// Stand-in for the Kotlin stdlib's outlined index/element failures (renamed): both always throw.
package unnamed;

import java.util.NoSuchElementException;

public final class Preconditions {
    public static void indexOutOfBounds(int end, int start, String middle, String prefix) {
        throw new IndexOutOfBoundsException(prefix + end + middle + start + ").");
    }

    public static void noSuchElement() {
        throw new NoSuchElementException("Collection is empty.");
    }
}
