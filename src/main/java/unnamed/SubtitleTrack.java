package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A loaded subtitle: its label (file name without the last extension) and its timed cues. */
public final class SubtitleTrack {
    public final String label;
    public final List cues;

    public SubtitleTrack(String label, List cues) {
        this.label = label;
        this.cues = cues;
    }

    /** The cue texts shown at a position: every entry with start <= position < end. */
    public List<String> textAt(long positionUs) {
        List<String> result = new ArrayList<>();
        for (Object cue : cues) {
            TimedCues timed = (TimedCues) cue;
            if (timed.startTimeUs <= positionUs && positionUs < timed.endTimeUs) {
                result.addAll(timed.cues);
            }
        }
        return result;
    }
}
