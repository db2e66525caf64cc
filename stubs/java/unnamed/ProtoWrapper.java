// Stand-in for the protobuf-lite Builder of MediaMetadata (renamed): builds on a fresh mutable instance.
package unnamed;

public final class ProtoWrapper {
    private final MediaMetadata instance;

    public ProtoWrapper(MediaMetadata defaultInstance) {
        this.instance = (MediaMetadata) defaultInstance.dynamicMethod(4);
    }

    public MediaMetadata build() {
        return instance;
    }
}
