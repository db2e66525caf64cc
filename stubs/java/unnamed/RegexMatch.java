// Stand-in for kotlin.text.MatcherMatchResult (renamed): one match, its Matcher, group texts and range.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

public final class RegexMatch {
    public final Matcher matcher;

    public RegexMatch(Matcher matcher) {
        this.matcher = matcher;
    }

    /** Group texts; index 0 is the whole match, an unmatched group is "". */
    public MatchGroups groupValues() {
        List<String> values = new ArrayList<>();
        for (int i = 0; i <= matcher.groupCount(); i++) {
            String group = matcher.group(i);
            values.add(group == null ? "" : group);
        }
        return new MatchGroups(values);
    }

    public IntRange range() {
        return new IntRange(matcher.start(), matcher.end() - 1);
    }
}
