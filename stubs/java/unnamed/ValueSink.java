// Stand-in for a receiver of an unknown library (MediaRepositoryJob variant 1) that takes a value under a key.
package unnamed;

public interface ValueSink {
    void accept(SinkKey key, Long value);
}
