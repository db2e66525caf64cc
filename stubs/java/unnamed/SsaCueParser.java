// Stand-in for media3 SsaParser: [Events] "Format:" and "Dialogue:" lines (H:MM:SS.cc), override tags stripped, per-interval output.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SsaCueParser implements CueParser {
    private static final Pattern TIME = Pattern.compile("(\\d+):(\\d\\d):(\\d\\d)[:.](\\d\\d)");
    private final List<String> header;

    /** initData: the header (Script Info, styles, Format line) as UTF-8 bytes, from a container; null when it is in the data. */
    public SsaCueParser(List initData) {
        this.header = new ArrayList<>();
        if (initData != null) {
            for (Object bytes : initData) {
                header.addAll(Arrays.asList(TimedCues.decode((byte[]) bytes, 0, ((byte[]) bytes).length).split("\n")));
            }
        }
    }

    @Override
    public void parse(byte[] data, int offset, int length, CueOutputOptions options, Consumer<Object> output) {
        List<String> lines = new ArrayList<>(header);
        lines.addAll(Arrays.asList(TimedCues.decode(data, offset, length).split("\n")));
        List<String> format = null;
        boolean events = false;
        List<long[]> times = new ArrayList<>();
        List<String> texts = new ArrayList<>();
        for (String line : lines) {
            String trimmed = line.trim();
            if (trimmed.startsWith("[")) {
                // Only the [Events] section is read here; media3 also reads the [V4+ Styles]
                // section to style each line.
                events = trimmed.equalsIgnoreCase("[Events]");
            } else if (events && trimmed.regionMatches(true, 0, "Format:", 0, 7)) {
                format = new ArrayList<>();
                for (String key : trimmed.substring(7).split(",")) {
                    format.add(key.trim().toLowerCase(Locale.ROOT));
                }
            } else if (events && format != null && trimmed.regionMatches(true, 0, "Dialogue:", 0, 9)) {
                String[] values = trimmed.substring(9).split(",", format.size());
                int start = format.indexOf("start");
                int end = format.indexOf("end");
                int text = format.indexOf("text");
                if (values.length != format.size() || start < 0 || end < 0 || text < 0) {
                    continue;
                }
                long startUs = timeUs(values[start]);
                long endUs = timeUs(values[end]);
                if (startUs < 0 || endUs < startUs) {
                    continue;
                }
                times.add(new long[]{startUs, endUs});
                // Override tags are discarded as text, whereas media3 applies {\an} and {\pos}
                // tags as the cue's alignment and position.
                texts.add(values[text].replaceAll("\\{[^}]*\\}", "").replace("\\N", "\n").replace("\\n", "\n").replace("\\h", "\u00a0").trim());
            }
        }
        TimedCues.emitIntervals(times, texts, output);
    }

    private static long timeUs(String value) {
        Matcher m = TIME.matcher(value.trim());
        if (!m.matches()) {
            return -1;
        }
        return ((Long.parseLong(m.group(1)) * 60 + Long.parseLong(m.group(2))) * 60 + Long.parseLong(m.group(3))) * 1_000_000L
                + Long.parseLong(m.group(4)) * 10_000L;
    }
}
