// Stand-in for kotlinx.serialization's KSerializer as the minified app copy sees it (encoder typed as the json encoder).
package unnamed;

public interface ValueSerializer {
    Object deserialize(ValueDecoder decoder);

    void serialize(kotlinx.serialization.json.internal.b encoder, Object value);

    TypeDescriptor getDescriptor();
}
