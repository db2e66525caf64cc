// Stand-in for protobuf-lite's GeneratedMessageLite (renamed): default-instance registry, parse, initialization check.
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedMessageBase {
    private static final ConcurrentHashMap<Class<?>, GeneratedMessageBase> DEFAULTS = new ConcurrentHashMap<>();

    protected GeneratedMessageBase() {
    }

    /**
     * Generated dispatch; method = MethodToInvoke.ordinal + 1: 1/2 memoized is-initialized get/set, 3 message info,
     * 4 new mutable instance, 5 new builder, 6 default instance, 7 parser.
     */
    public abstract Object dynamicMethod(int method);

    public static void registerDefaultInstance(Class<?> type, GeneratedMessageBase instance) {
        DEFAULTS.put(type, instance);
    }

    /**
     * Parses into a new instance. Fields are mapped through the schema string of the message info; the mapping
     * comes only from that string, and this stand-in maps no field, so every well-formed field is skipped
     * and the getters keep their defaults. Malformed input throws.
     */
    public static GeneratedMessageBase parsePartial(GeneratedMessageBase defaultInstance, CodedInput input, ExtensionRegistry registry)
            throws ProtoParseException {
        GeneratedMessageBase message = (GeneratedMessageBase) defaultInstance.dynamicMethod(4);
        for (int tag; (tag = input.readTag()) != 0; ) {
            if (!input.skipField(tag)) {
                throw new ProtoParseException("Protocol message end-group tag did not match expected tag.");
            }
        }
        return message;
    }

    /** A memoized answer of 0 means not initialized; null (not memoized) counts as initialized: no required fields are known. */
    public static void checkInitialized(GeneratedMessageBase message) throws ProtoParseException {
        if (message == null) {
            return;
        }
        Object memoized = message.dynamicMethod(1);
        if (memoized instanceof Byte && (Byte) memoized == 0) {
            throw new ProtoParseException("Message was missing required fields.");
        }
    }

    public static Object parserFor(Class<?> type) {
        return new Parser(DEFAULTS.get(type));
    }

    /** Parser of one message type. */
    public static final class Parser {
        private final GeneratedMessageBase defaultInstance;

        Parser(GeneratedMessageBase defaultInstance) {
            this.defaultInstance = defaultInstance;
        }

        public GeneratedMessageBase parseFrom(CodedInput input, ExtensionRegistry registry) throws ProtoParseException {
            GeneratedMessageBase message = parsePartial(defaultInstance, input, registry);
            checkInitialized(message);
            return message;
        }
    }
}
