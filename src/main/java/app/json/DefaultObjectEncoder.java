/*
 * Always throws EncodingFailure with the value's canonical class name; a null value raises
 * NullPointerException from getClass instead.
 */
package app.json;

import encoding.EncodingFailure;
import encoding.ObjectContext;
import encoding.ObjectTypeEncoder;

/** What an object with no registered encoder gets: it cannot be written, so it fails. */
public final class DefaultObjectEncoder implements ObjectTypeEncoder {
    @Override
    public void encode(Object value, ObjectContext context) throws EncodingFailure {
        throw new EncodingFailure("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
