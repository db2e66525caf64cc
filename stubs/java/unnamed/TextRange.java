// Stand-in for Compose text's TextRange packing helper.
package unnamed;

public final class TextRange {
    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}
