// Stand-in for protobuf's InvalidProtocolBufferException (renamed; checked).
package unnamed;

import java.io.IOException;

public class ProtoParseException extends IOException {
    public ProtoParseException(String message) {
        super(message);
    }
}
