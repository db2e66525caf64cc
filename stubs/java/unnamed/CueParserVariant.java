// Stand-in for an R8-merged media3 parser class: kind 13 is WebvttParser (WEBVTT header, NOTE/STYLE skipped, cue settings ignored).
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CueParserVariant implements CueParser {
    private static final Pattern TIMING = Pattern.compile("\\s*((?:\\d+:)?\\d+:\\d+\\.\\d+)\\s+-->\\s+((?:\\d+:)?\\d+:\\d+\\.\\d+).*");

    public CueParserVariant(int kind) {
        if (kind != 13) {
            throw new IllegalArgumentException("unknown kind " + kind);
        }
    }

    @Override
    public void parse(byte[] data, int offset, int length, CueOutputOptions options, Consumer<Object> output) {
        String[] lines = TimedCues.decode(data, offset, length).split("\n", -1);
        if (lines.length == 0 || !lines[0].startsWith("WEBVTT")) {
            throw new IllegalArgumentException("A WebVTT file must start with WEBVTT");
        }
        List<long[]> times = new ArrayList<>();
        List<String> texts = new ArrayList<>();
        int i = 1;
        while (i < lines.length) {
            // One block: lines up to a blank line. NOTE and STYLE blocks carry no cue.
            int blockStart = i;
            while (i < lines.length && !lines[i].trim().isEmpty()) {
                i++;
            }
            int blockEnd = i;
            i++;
            if (blockStart == blockEnd || lines[blockStart].startsWith("NOTE") || lines[blockStart].startsWith("STYLE")) {
                continue;
            }
            int timingLine = blockStart;
            Matcher m = TIMING.matcher(lines[timingLine]);
            if (!m.matches() && blockStart + 1 < blockEnd) {
                // The first line was a cue identifier.
                m = TIMING.matcher(lines[++timingLine]);
            }
            if (!m.matches()) {
                continue;
            }
            long start = timeUs(m.group(1));
            long end = timeUs(m.group(2));
            StringBuilder text = new StringBuilder();
            for (int j = timingLine + 1; j < blockEnd; j++) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                // Tags are stripped to plain text here, whereas media3 turns b, i, u and class
                // tags into styled spans.
                text.append(lines[j].replaceAll("<[^>]*>", "").replace("&lt;", "<").replace("&gt;", ">").replace("&nbsp;", "\u00a0").replace("&amp;", "&"));
            }
            if (end > start) {
                times.add(new long[]{start, end});
                texts.add(text.toString());
            }
        }
        TimedCues.emitIntervals(times, texts, output);
    }

    private static long timeUs(String value) {
        String[] parts = value.split("\\.");
        long seconds = 0;
        for (String part : parts[0].split(":")) {
            seconds = seconds * 60 + Long.parseLong(part);
        }
        return seconds * 1_000_000L + Long.parseLong((parts[1] + "000").substring(0, 3)) * 1000L;
    }
}
