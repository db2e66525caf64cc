// Stand-in for Guava's ImmutableList (renamed): an unmodifiable random-access list with array-backed views.
package unnamed;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class FrozenList extends AbstractList<Object> implements RandomAccess {
    public static final ListCursor EMPTY_CURSOR = new ListCursor(Collections.emptyList(), 0);

    /** The backing array, or null when the list is not array-backed. */
    public Object[] internalArray() {
        return null;
    }

    public int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    public int internalArrayEnd() {
        throw new UnsupportedOperationException();
    }

    public abstract boolean isPartialView();

    @Override
    public Iterator iterator() {
        return listIterator();
    }

    @Override
    public ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator listIterator(int index) {
        IndexChecks.checkPositionIndex(index, size());
        return size() == 0 ? EMPTY_CURSOR : new ListCursor(this, index);
    }

    /** A view sharing this list's elements, not a copy. */
    @Override
    public FrozenList subList(int fromIndex, int toIndex) {
        IndexChecks.checkPositionIndexes(fromIndex, toIndex, size());
        return new RangeList(this, fromIndex, toIndex - fromIndex);
    }
}
