/*
 * Read-only view over a contiguous slice of another FrozenList, sharing its backing array instead
 * of copying. Positions are translated by adding startIndex, and length bounds every index check.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public final class RangeList extends FrozenList {
   public final FrozenList source;
   public final transient int startIndex;
   public final transient int length;

   public RangeList(FrozenList source, int startIndex, int length) {
      this.source = source;
      this.startIndex = startIndex;
      this.length = length;
   }

   @Override
   public final Object[] internalArray() {
      return this.source.internalArray();
   }

   /**
    * End is exclusive: a source starting at array slot 2 with startIndex 3 and length 4 gives
    * start 5 and end 9.
    */
   @Override
   public final int internalArrayEnd() {
      return this.source.internalArrayStart() + this.startIndex + this.length;
   }

   @Override
   public final int internalArrayStart() {
      return this.source.internalArrayStart() + this.startIndex;
   }

   @Override
   public final boolean isPartialView() {
      return true;
   }

   @Override
   public final Object get(int index) {
      IndexChecks.checkElementIndex(index, this.length);
      return this.source.get(index + this.startIndex);
   }

   @Override
   public final Iterator iterator() {
      return listIterator(0);
   }

   @Override
   public final ListIterator listIterator() {
      return listIterator(0);
   }

   @Override
   public final int size() {
      return this.length;
   }

   /**
    * Slices relative to the source rather than this view, so views never nest: startIndex 5 and
    * subList(1, 3) become source.subList(6, 8).
    */
   @Override
   public final FrozenList subList(int fromIndex, int toIndex) {
      IndexChecks.checkPositionIndexes(fromIndex, toIndex, this.length);
      int start = this.startIndex;
      return this.source.subList(fromIndex + start, toIndex + start);
   }
}
