/*
 * Checks that RangeList(source, offset, length) exposes exactly elements offset to offset + length
 * - 1 of its source, also when that source is another RangeList. It also checks that subList
 * returns a RangeList over the original source, bounded by the slice's own size.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class RangeListTest {
    private final ArrayBackedList source = new ArrayBackedList(new Object[] {"a", "b", "c", "d", "e", "f", "g", "h", "i", "j"});

    @Test
    public void sliceReadsItsRangeOfTheSourceAndNoMore() {
        RangeList slice = new RangeList(source, 2, 3);
        assertEquals(3, slice.size());
        assertEquals("c", slice.get(0));
        assertEquals(List.of("c", "d", "e"), new ArrayList<>(slice));
        assertThrows(IndexOutOfBoundsException.class, () -> slice.get(3));
        RangeList inner = new RangeList(new RangeList(source, 4, 6), 2, 3);
        // Offsets add: 4 + 2 puts index 0 at the source's element 6, g.
        assertEquals("g", inner.get(0));
    }

    @Test
    public void subListIsShiftedOntoTheSourceWithinTheSliceBounds() {
        RangeList slice = new RangeList(source, 5, 4);
        RangeList sub = (RangeList) slice.subList(1, 3);
        assertSame(source, sub.source);
        assertEquals(List.of("g", "h"), sub);
        // An empty range at the very end of the slice is allowed.
        assertEquals(List.of(), slice.subList(4, 4));
        // End index 5 is past the slice's length of 4, so it throws although the source has that
        // element.
        assertThrows(IndexOutOfBoundsException.class, () -> slice.subList(2, 5));
    }
}
