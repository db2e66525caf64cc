// Stand-in for kotlinx.serialization's SerialDescriptor (renamed), reduced to its name and kind.
package unnamed;

import kotlinx.serialization.descriptors.SerialKind;

public interface TypeDescriptor {
    String getSerialName();

    SerialKind getKind();
}
