// Stand-in for protobuf's WireFormat.FieldType (renamed; the types this app's map field uses).
package unnamed;

public enum FieldType {
    STRING,
    MESSAGE
}
