// Stand-in for the protobuf-lite message used as the value type of MediaMetadata's map (renamed; its schema is not in the tree).
package unnamed;

public final class ProtoSchemaHelper extends GeneratedMessageBase {
    private static final ProtoSchemaHelper DEFAULT_INSTANCE = new ProtoSchemaHelper();

    static {
        GeneratedMessageBase.registerDefaultInstance(ProtoSchemaHelper.class, DEFAULT_INSTANCE);
    }

    public static ProtoSchemaHelper getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dynamicMethod(int method) {
        switch (method) {
        case 3:
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
        case 4:
            return new ProtoSchemaHelper();
        case 6:
            return DEFAULT_INSTANCE;
        case 7:
            return GeneratedMessageBase.parserFor(ProtoSchemaHelper.class);
        default:
            return null;
        }
    }
}
