// Stand-in for kotlinx.serialization's PrimitiveKind objects (renamed): joined to the real ones.
package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;

public final class PrimitiveKinds {
    public static final PrimitiveKind INT = PrimitiveKind.INT.INSTANCE;
}
