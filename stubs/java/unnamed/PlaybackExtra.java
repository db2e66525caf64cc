// Stand-in for the extra data a Compose UI semantics holder carries (renamed; type only).
package unnamed;

public interface PlaybackExtra {
}
