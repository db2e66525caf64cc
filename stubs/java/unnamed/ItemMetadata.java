// Stand-in for media3 MediaMetadata: only the empty value is used.
package unnamed;

public final class ItemMetadata {
    public static final ItemMetadata EMPTY = new ItemMetadata();
}
