/*
 * Tests IntSerializer in both directions with hand-made encoder and decoder doubles. The encoder
 * records only encodeInt calls and ignores every other call. The decoder is a dynamic proxy that
 * answers decodeInt with 42 and any other method with null.
 */
package unnamed;

import static org.junit.Assert.*;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.modules.SerializersModule;
import org.junit.Test;

public class IntSerializerTest {
    @Test
    public void serializeNarrowsAnyNumberToItsIntValue() {
        List<Integer> written = new ArrayList<>();
        kotlinx.serialization.json.internal.b encoder = new kotlinx.serialization.json.internal.b() {
            public void encodeInt(int v) { written.add(v); }
            public SerializersModule getSerializersModule() { return null; }
            public void encodeNull() { }
            public void encodeBoolean(boolean v) { }
            public void encodeByte(byte v) { }
            public void encodeShort(short v) { }
            public void encodeChar(char v) { }
            public void encodeLong(long v) { }
            public void encodeFloat(float v) { }
            public void encodeDouble(double v) { }
            public void encodeString(String v) { }
            public void encodeEnum(SerialDescriptor d, int i) { }
            public Encoder encodeInline(SerialDescriptor d) { return this; }
            public CompositeEncoder beginStructure(SerialDescriptor d) { return null; }
        };
        // 4294967297 is 2^32 + 1; narrowing to an Int keeps the low 32 bits, which give 1.
        IntSerializer.INSTANCE.serialize(encoder, 4294967297L);
        // Exactly one encodeInt call was made, with the value 1.
        assertEquals(List.of(1), written);
    }

    @Test
    public void deserializeDecodesAnInt() {
        ValueDecoder decoder = (ValueDecoder) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {ValueDecoder.class},
                (proxy, method, args) -> method.getName().equals("decodeInt") ? 42 : null);
        // Any method other than decodeInt returns null, so only a deserializer that reads through
        // decodeInt gets 42.
        assertEquals(42, IntSerializer.INSTANCE.deserialize(decoder));
    }
}
