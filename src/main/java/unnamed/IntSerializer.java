/*
 * Single shared serializer for Int values, described as the primitive kotlin.Int; decoding calls
 * decodeInt and encoding unboxes the value through Number.
 */
package unnamed;

public final class IntSerializer implements ValueSerializer {
    public static final IntSerializer INSTANCE;
    public static final PrimitiveTypeDescriptor DESCRIPTOR;

    static {
        INSTANCE = new IntSerializer();
        DESCRIPTOR = new PrimitiveTypeDescriptor("kotlin.Int", PrimitiveKinds.INT);
    }

    @Override
    public final Object deserialize(final ValueDecoder decoder) {
        return decoder.decodeInt();
    }

    @Override
    public final void serialize(final kotlinx.serialization.json.internal.b b, final Object value) {
        // A non-Number value throws ClassCastException; a Double is narrowed by intValue, e.g. 3.9
        // becomes 3.
        b.j(((Number)value).intValue());
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return IntSerializer.DESCRIPTOR;
    }
}
