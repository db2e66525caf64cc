// Stand-in for protobuf-lite's MapEntryLite default (renamed): the key and value types of a map field and the value default.
package unnamed;

public final class FieldInfo {
    public final FieldType keyType;
    public final FieldType valueType;
    public final Object valueDefault;

    public FieldInfo(FieldType keyType, FieldType valueType, Object valueDefault) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.valueDefault = valueDefault;
    }
}
