// Stand-in for a key type of an unknown library (MediaRepositoryJob variant 1): identity only.
package unnamed;

public final class SinkKey {
}
