/*
 * Mutable holder pairing a page state with a long update timestamp.
 */
package unnamed;

public final class PlaybackState extends Common {
   public PageState pageState;
   public long lastUpdatedMillis;
}
