// Stand-in for kotlinx-serialization-json's R8-minified json encoder `b` (not in the real jar): j(int) is encodeInt of the real Encoder.
package kotlinx.serialization.json.internal;

import kotlinx.serialization.encoding.Encoder;

public abstract class b implements Encoder {
    public void j(int value) {
        encodeInt(value);
    }
}
