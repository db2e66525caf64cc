/*
 * Checks a message class whose schema declares no fields, so parsing keeps defaults and its
 * dynamicMethod codes return schema info, a new instance, the shared default, a parser or null.
 * The helper below wraps the bytes in a CodedInput with the empty extension registry, and both
 * tests go through CodedInput parsing.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Arrays;
import org.junit.Test;

public class MediaMetadataTest {
    /**
     * Every parse in this class uses the empty registry, so no extension can add fields the schema
     * lacks.
     */
    private static MediaMetadata parse(byte... bytes) throws ProtoParseException {
        return MediaMetadata.parseFrom(CodedInput.newInstance(bytes), ExtensionRegistry.getEmptyRegistry());
    }

    @Test
    public void parseFromKeepsDefaultsBecauseTheSchemaIsBlank() throws Exception {
        MediaMetadata empty = parse();
        // Even parsing no bytes gives a new object, not the shared default instance.
        assertNotSame(MediaMetadata.getDefaultInstance(), empty);
        assertEquals("", empty.getName());
        // These bytes carry data, yet every getter below still returns its default, since the
        // schema gives the parser no fields to fill.
        byte[] wire = {0x0a, 3, 'a', 'b', 'c', 0x18, (byte) 0x96, 1, 0x21, 1, 2, 3, 4, 5, 6, 7, 8};
        MediaMetadata parsed = parse(wire);
        assertEquals("", parsed.getName());
        assertEquals("", parsed.getMimeType());
        assertEquals(0L, parsed.getTimestamp());
        assertEquals(0, parsed.getPayload().size());
        assertEquals(0, parsed.getPropertiesCount());
        // The properties map stays unmodifiable after a parse.
        assertThrows(UnsupportedOperationException.class, () -> parsed.getProperties().put("k", "v"));
    }

    @Test
    public void dynamicMethodServesBlankSchemaInstanceBuilderDefaultAndParser() throws Exception {
        MediaMetadata def = MediaMetadata.getDefaultInstance();
        // Code 3 returns the raw schema info: an empty info string, six blank entries, then a map
        // entry with string keys, message values and ProtoSchemaHelper's default instance as the
        // value default.
        RawMessageInfo info = (RawMessageInfo) def.dynamicMethod(3);
        assertEquals("", info.info);
        assertEquals(Arrays.asList("", "", "", "", "", ""), Arrays.asList(info.objects).subList(0, 6));
        FieldInfo map = (FieldInfo) info.objects[6];
        assertSame(FieldType.STRING, map.keyType);
        assertSame(FieldType.MESSAGE, map.valueType);
        assertSame(ProtoSchemaHelper.getDefaultInstance(), map.valueDefault);
        // Code 4 builds a fresh instance, while code 6 hands back the default itself.
        assertNotSame(def, def.dynamicMethod(4));
        assertSame(def, def.dynamicMethod(6));
        GeneratedMessageBase.Parser parser = (GeneratedMessageBase.Parser) def.dynamicMethod(7);
        assertEquals(MediaMetadata.class, parser.parseFrom(CodedInput.newInstance(new byte[] {8, 1}), null).getClass());
        assertNull(def.dynamicMethod(1));
    }
}
