// Stand-in for kotlin.jvm.functions.Function3 (renamed): joined to the real interface.
package unnamed;

import kotlin.jvm.functions.Function3;

public interface TriValueFunction extends Function3<Object, Object, Object, Object> {
}
