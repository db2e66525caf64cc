// Stand-in for media3 CuesWithTiming: text cues shown from startTimeUs for durationUs; plus the parsers' shared text decoding and interval output.
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;
import java.util.function.Consumer;

public final class TimedCues {
    public static final long TIME_UNSET = -9223372036854775807L;

    public final List<String> cues;
    public final long startTimeUs;
    public final long durationUs;
    public final long endTimeUs;

    public TimedCues(List<String> cues, long startTimeUs, long durationUs) {
        this.cues = Collections.unmodifiableList(new ArrayList<>(cues));
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
        this.endTimeUs = startTimeUs == TIME_UNSET || durationUs == TIME_UNSET ? TIME_UNSET : startTimeUs + durationUs;
    }

    @Override
    public String toString() {
        return "TimedCues(" + startTimeUs + ", " + durationUs + ", " + cues + ")";
    }

    /** Text with its byte-order mark sniffed: UTF-8 (default) or UTF-16 LE/BE. */
    static String decode(byte[] data, int offset, int length) {
        Charset charset = StandardCharsets.UTF_8;
        int skip = 0;
        if (length >= 3 && (data[offset] & 0xff) == 0xEF && (data[offset + 1] & 0xff) == 0xBB && (data[offset + 2] & 0xff) == 0xBF) {
            skip = 3;
        } else if (length >= 2 && (data[offset] & 0xff) == 0xFE && (data[offset + 1] & 0xff) == 0xFF) {
            charset = StandardCharsets.UTF_16BE;
            skip = 2;
        } else if (length >= 2 && (data[offset] & 0xff) == 0xFF && (data[offset + 1] & 0xff) == 0xFE) {
            charset = StandardCharsets.UTF_16LE;
            skip = 2;
        }
        return new String(data, offset + skip, length - skip, charset).replace("\r\n", "\n").replace('\r', '\n');
    }

    /**
     * Cues given as {startUs, endUs} with their text (in file order) are emitted per time interval:
     * each interval in which at least one cue shows gives one TimedCues with those cues.
     */
    static void emitIntervals(List<long[]> times, List<String> texts, Consumer<Object> output) {
        TreeSet<Long> bounds = new TreeSet<>();
        for (long[] t : times) {
            bounds.add(t[0]);
            bounds.add(t[1]);
        }
        Long previous = null;
        for (Long bound : bounds) {
            if (previous != null) {
                List<String> active = new ArrayList<>();
                for (int i = 0; i < times.size(); i++) {
                    if (times.get(i)[0] <= previous && previous < times.get(i)[1]) {
                        active.add(texts.get(i));
                    }
                }
                if (!active.isEmpty()) {
                    output.accept(new TimedCues(active, previous, bound - previous));
                }
            }
            previous = bound;
        }
    }
}
