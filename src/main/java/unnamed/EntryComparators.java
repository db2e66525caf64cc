/*
 * Orders the file browser's directory entries. Each instance applies the one rule its tag picks,
 * and every rule is ascending.
 */
package unnamed;

import java.util.Comparator;

/**
 * FilesScreen's entry comparators: 19 by name (case-insensitive), 20 by modification time, 21 by size (unknown = 0),
 * 22 folders before files.
 */
public final class EntryComparators implements Comparator {
   public final int tag;

   public EntryComparators(int tag) {
      // Tags outside 19..22 are rejected here, so a built instance never reaches the default
      // branch in compare.
      if (tag < 19 || tag > 22) {
         throw new IllegalArgumentException("EntryComparators: unknown tag " + tag);
      }
      this.tag = tag;
   }

   @Override
   public int compare(Object first, Object second) {
      DirectoryEntry a = (DirectoryEntry) first;
      DirectoryEntry b = (DirectoryEntry) second;
      switch (tag) {
         case 19:
            return String.CASE_INSENSITIVE_ORDER.compare(a.name(), b.name());
         case 20:
            return Long.compare(a.modifiedAt, b.modifiedAt);
         case 21:
            return Long.compare(a.size == null ? 0L : a.size, b.size == null ? 0L : b.size);
         case 22:
            // Negating isDirectory makes a folder compare as false, which sorts before true. Two
            // folders, or two files, compare as equal and keep their relative order in a stable
            // sort.
            return Boolean.compare(!a.isDirectory(), !b.isDirectory());
         default:
            throw new IllegalStateException("EntryComparators: unknown tag " + tag);
      }
   }
}
