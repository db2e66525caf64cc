// Stand-in for the protobuf-lite Builder of MediaMetadata (renamed): nothing builds with it.
package unnamed;

public final class ProtoWrapper {
    public ProtoWrapper(MediaMetadata defaultInstance) {
    }
}
