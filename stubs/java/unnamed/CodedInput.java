// Stand-in for protobuf's CodedInputStream (renamed): reads wire-format tags and skips fields over a byte buffer.
package unnamed;


public final class CodedInput {
    private final byte[] buffer;
    private final int limit;
    private int position;

    private CodedInput(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.position = offset;
        this.limit = offset + length;
    }

    public static CodedInput newInstance(byte[] bytes) {
        return new CodedInput(bytes, 0, bytes.length);
    }

    public boolean isAtEnd() {
        return position >= limit;
    }

    /** The next tag, or 0 at the end of input. */
    public int readTag() throws ProtoParseException {
        // Unlike protobuf, this stub does not remember the last tag read, so callers cannot check
        // it afterwards.
        if (isAtEnd()) {
            return 0;
        }
        int tag = (int) readRawVarint64();
        if ((tag >>> 3) == 0) {
            throw new ProtoParseException("Protocol message contained an invalid tag (zero).");
        }
        return tag;
    }

    public long readRawVarint64() throws ProtoParseException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readRawByte();
            result |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new ProtoParseException("CodedInputStream encountered a malformed varint.");
    }

    private byte readRawByte() throws ProtoParseException {
        if (position >= limit) {
            throw truncated();
        }
        return buffer[position++];
    }

    private void skipRawBytes(long count) throws ProtoParseException {
        if (count < 0) {
            throw new ProtoParseException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
        }
        if (count > limit - position) {
            throw truncated();
        }
        position += (int) count;
    }

    /** Skips the field whose tag was just read; false when the tag ends a group. */
    public boolean skipField(int tag) throws ProtoParseException {
        switch (tag & 7) {
        case 0:
            readRawVarint64();
            return true;
        case 1:
            skipRawBytes(8);
            return true;
        case 2:
            skipRawBytes(readRawVarint64());
            return true;
        case 3: {
            int end = ((tag >>> 3) << 3) | 4;
            for (int inner; ; ) {
                inner = readTag();
                // When input ends inside a group, this stub fails with the truncated-input error,
                // whereas protobuf reports a mismatched end-group tag.
                if (inner == 0) {
                    throw truncated();
                }
                if (!skipField(inner)) {
                    if (inner != end) {
                        throw new ProtoParseException("Protocol message end-group tag did not match expected tag.");
                    }
                    return true;
                }
            }
        }
        case 4:
            return false;
        case 5:
            skipRawBytes(4);
            return true;
        default:
            throw new ProtoParseException("Protocol message tag had invalid wire type.");
        }
    }

    private static ProtoParseException truncated() {
        return new ProtoParseException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
    }
}
