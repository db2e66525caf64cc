// Stand-in for kotlin.text.MatcherMatchResult's groupValues list (renamed).
package unnamed;

import java.util.List;

public final class MatchGroups {
    private final List<String> values;

    public MatchGroups(List<String> values) {
        this.values = values;
    }

    /**
     * Returns Object here, while Kotlin's groupValues is a List<String>.
     */
    public Object get(int index) {
        return values.get(index);
    }
}
