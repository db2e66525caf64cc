// Stand-in for media3 SubripParser: [index] / "start --> end" / text lines up to a blank line; one TimedCues per block.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SrtCueParser implements CueParser {
    static final Pattern TIMING = Pattern.compile("\\s*((?:(\\d+):)?(\\d+):(\\d+)(?:[,.](\\d+))?)\\s*-->\\s*((?:(\\d+):)?(\\d+):(\\d+)(?:[,.](\\d+))?)\\s*.*");
    private static final Pattern TAG = Pattern.compile("\\{\\\\.*?\\}|<[^>]*>");

    @Override
    public void parse(byte[] data, int offset, int length, CueOutputOptions options, Consumer<Object> output) {
        String[] lines = TimedCues.decode(data, offset, length).split("\n", -1);
        int i = 0;
        while (i < lines.length) {
            Matcher timing = TIMING.matcher(lines[i]);
            if (!timing.matches()) {
                // An index line (or a stray line) before the timing line.
                i++;
                continue;
            }
            long start = timeUs(timing, 2);
            long end = timeUs(timing, 7);
            StringBuilder text = new StringBuilder();
            for (i++; i < lines.length && !lines[i].trim().isEmpty(); i++) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                // Every tag is dropped, leaving plain text; media3 keeps HTML tags as styling and
                // reads {\an} tags as the cue's position.
                text.append(TAG.matcher(lines[i]).replaceAll("").trim());
            }
            if (end >= start) {
                output.accept(new TimedCues(Collections.singletonList(text.toString()), start, end - start));
            }
        }
    }

    private static long timeUs(Matcher m, int group) {
        long hours = m.group(group) == null ? 0 : Long.parseLong(m.group(group));
        long us = (hours * 3600 + Long.parseLong(m.group(group + 1)) * 60 + Long.parseLong(m.group(group + 2))) * 1_000_000L;
        String fraction = m.group(group + 3);
        if (fraction != null) {
            us += (long) (Double.parseDouble("0." + fraction) * 1_000_000L + 0.5);
        }
        return us;
    }
}
