// Stand-in for media3 SubtitleParser: parses a subtitle file into TimedCues, handed to the consumer in time order.
package unnamed;

import java.util.function.Consumer;

public interface CueParser {
    void parse(byte[] data, int offset, int length, CueOutputOptions options, Consumer<Object> output);
}
