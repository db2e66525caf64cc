/*
 * A generated protocol-buffer style message holding a MIME type, a byte payload, a timestamp, a
 * name and a map from string keys to message values. Its one default instance, built and
 * registered at class load, backs parsing, and in dynamicMethod the schema info, the builder and
 * the default answer.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class MediaMetadata extends GeneratedMessageBase {
    private static final MediaMetadata DEFAULT_INSTANCE;
    private int bitField;
    private String mimeType = "";
    private ByteStringValue payload = ByteStringValue.EMPTY;
    private long timestamp;
    private String name = "";
    private MapField properties = MapField.EMPTY;

    static {
      MediaMetadata instance = new MediaMetadata();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageBase.registerDefaultInstance(MediaMetadata.class, instance);
    }

    public static MediaMetadata parseFrom(CodedInput input, ExtensionRegistry registry) throws ProtoParseException {
       // Parsing starts from the default instance, and the initialization check runs before the
       // cast, so callers only receive a message that has passed it.
       GeneratedMessageBase message = GeneratedMessageBase.parsePartial(DEFAULT_INSTANCE, input, registry);
       GeneratedMessageBase.checkInitialized(message);
       return (MediaMetadata) message;
    }

    public static MediaMetadata getDefaultInstance() {
       return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
       // Method codes are shifted down by one, so case 2 answers code 3 with schema info, 3 with a
       // new instance, 4 with a builder over the default, 5 with the default and 6 with the class
       // parser; any other code yields null.
       int index = method - 1;
       switch (index) {
       case 2:
          Object[] objects = new Object[7];
          objects[0] = "";
          objects[1] = "";
          objects[2] = "";
          objects[3] = "";
          objects[4] = "";
          objects[5] = "";
          FieldType keyType = FieldType.STRING;
          FieldType valueType = FieldType.MESSAGE;
          ProtoSchemaHelper valueDefault = ProtoSchemaHelper.getDefaultInstance();
          // The seventh schema entry describes the properties map: string keys, with message
          // values defaulting to ProtoSchemaHelper's default instance.
          objects[6] = new FieldInfo(keyType, valueType, valueDefault);
          MediaMetadata instance = DEFAULT_INSTANCE;
          return new RawMessageInfo(instance, "", objects);
       case 3:
          return new MediaMetadata();
       case 4:
          return new ProtoWrapper(DEFAULT_INSTANCE);
       case 5:
          return DEFAULT_INSTANCE;
       case 6:
          return GeneratedMessageBase.parserFor(MediaMetadata.class);
       default:
          return null;
       }
    }

    public final String getName() {
       return this.name;
    }

    public final ByteStringValue getPayload() {
       return this.payload;
    }

    public final String getMimeType() {
       return this.mimeType;
    }

    public final long getTimestamp() {
       return this.timestamp;
    }

    public final int getPropertiesCount() {
       return this.properties.size();
    }

    /**
     * Returns a read-only view, so callers cannot change the message's map through it.
     */
    public final Map getProperties() {
        return Collections.unmodifiableMap(this.properties);
    }
}
