// Stand-in for kotlinx.serialization's Decoder (renamed): joined to the real interface.
package unnamed;

import kotlinx.serialization.encoding.Decoder;

public interface ValueDecoder extends Decoder {
}
