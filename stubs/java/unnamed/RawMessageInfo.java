// Stand-in for protobuf-lite's RawMessageInfo (renamed): the encoded schema string and its objects.
package unnamed;

public final class RawMessageInfo {
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(GeneratedMessageBase defaultInstance, String info, Object[] objects) {
        this.info = info;
        this.objects = objects;
    }
}
