// Stand-in for kotlinx.serialization's PrimitiveSerialDescriptor (renamed): a named primitive kind.
package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialKind;

public final class PrimitiveTypeDescriptor implements TypeDescriptor {
    private final String serialName;
    private final PrimitiveKind kind;

    /**
     * Accepts a blank serial name, unlike kotlinx.serialization's PrimitiveSerialDescriptor
     * factory, which rejects one.
     */
    public PrimitiveTypeDescriptor(String serialName, PrimitiveKind kind) {
        this.serialName = serialName;
        this.kind = kind;
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public SerialKind getKind() {
        return kind;
    }

    @Override
    public String toString() {
        return "PrimitiveDescriptor(" + serialName + ")";
    }
}
