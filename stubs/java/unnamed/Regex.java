// Stand-in for kotlin.text.Regex (renamed by R8; the real class is final): Kotlin's API by delegation, plus the static find/findAll and replaceIn the recovered Java calls.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;

public class Regex {
    public final Pattern pattern;
    private final kotlin.text.Regex regex;

    public Regex(String pattern) {
        this(0, pattern);
    }

    public Regex(int flags, String pattern) {
        this.pattern = Pattern.compile(pattern, flags);
        this.regex = new kotlin.text.Regex(this.pattern);
    }

    public boolean matches(CharSequence input) {
        return regex.matches(input);
    }

    public boolean containsMatchIn(CharSequence input) {
        return regex.containsMatchIn(input);
    }

    public MatchResult find(CharSequence input) {
        return regex.find(input, 0);
    }

    public Sequence<MatchResult> findAll(CharSequence input) {
        return regex.findAll(input, 0);
    }

    /** Removes every match. */
    public String replaceIn(CharSequence input) {
        return regex.replace(input, "");
    }

    /** The first match in input, or null. */
    public static RegexMatch find(Regex regex, CharSequence input) {
        Matcher matcher = regex.pattern.matcher(input);
        return matcher.find() ? new RegexMatch(matcher) : null;
    }

    /** Every match in input, left to right (an empty match moves one character on). */
    public static Iterable<RegexMatch> findAll(Regex regex, CharSequence input) {
        List<RegexMatch> matches = new ArrayList<>();
        int from = 0;
        while (from <= input.length()) {
            Matcher matcher = regex.pattern.matcher(input);
            if (!matcher.find(from)) break;
            matches.add(new RegexMatch(matcher));
            from = matcher.end() == matcher.start() ? matcher.end() + 1 : matcher.end();
        }
        return matches;
    }

    @Override
    public String toString() {
        return pattern.toString();
    }
}
