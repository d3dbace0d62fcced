// Stands in for Firebase encoders' ObjectEncoder (R8-renamed, erased types): writes a value's fields to a context.
package encoding;

import java.io.IOException;

public interface ObjectEncoder {
    void encode(Object value, Object context) throws IOException;
}
