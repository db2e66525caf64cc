// Stand-in for Compose's RecomposeScope: holds the restart block of a composable.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class jh3 {
    public Function2 d;
}
