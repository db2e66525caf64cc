// Stand-in for Compose's Composer under its obfuscated name (the instance the host creates; same as ComposeContext).
package unnamed;

import java.util.Map;

public final class yd0 extends ComposeContext {
    public yd0(ComposeHostView host, Map<String, Object> slots) {
        super(host, slots);
    }
}
