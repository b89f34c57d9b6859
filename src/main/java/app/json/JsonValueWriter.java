/*
 * Writes Java values as JSON through Android's JsonWriter, and serves as both the field sink and
 * the value sink that encoders write into. encodeValue picks a form by runtime type in a fixed
 * order: null, numbers, Base64 byte arrays, other arrays and collections as JSON arrays, and
 * string-keyed maps as objects. After those come registered object encoders, registered value
 * encoders, enum names and finally the fallback encoder. Object and fallback encoders get this
 * writer back, so nested fields recurse through encodeField and encodeValue. The ignoreNulls flag
 * decides whether a null field is dropped or written as JSON null.
 */
package app.json;

import android.util.Base64;
import android.util.JsonWriter;

import encoding.EncodingFailure;
import encoding.FieldInfo;
import encoding.ObjectContext;
import encoding.ObjectTypeEncoder;
import encoding.ValueContext;
import encoding.ValueTypeEncoder;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class JsonValueWriter implements ObjectContext, ValueContext {

    /**
     * Both maps are looked up by exact runtime class, so a subclass of a registered type is not
     * matched and falls through to the later checks.
     */
    public final Map<Class<?>, ObjectTypeEncoder> objectEncoders;
    public final Map<Class<?>, ValueTypeEncoder> valueEncoders;
    public final ObjectTypeEncoder fallbackEncoder;
    public final JsonWriter writer;
    /**
     * When true, a null-valued field is omitted entirely, name included; when false, the name is
     * written followed by null.
     */
    public final boolean ignoreNulls;

    public JsonValueWriter(BufferedWriter writer, HashMap objectEncoders,
                           HashMap valueEncoders,
                           DefaultObjectEncoder fallbackEncoder, boolean ignoreNulls) {
        this.writer = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNulls = ignoreNulls;
    }

    public final boolean active = true;

    @Override
    public final ObjectContext writeLong(FieldInfo field, long value) throws IOException {
        String name = field.name;
        checkActive();
        writer.name(name);
        checkActive();
        writer.value(value);
        return this;
    }

    @Override
    public final ObjectContext writeField(FieldInfo field, Object value) throws IOException {
        return encodeField(value, field.name);
    }

    @Override
    public final ValueContext writeString(String value) throws IOException {
        checkActive();
        writer.value(value);
        return this;
    }

    @Override
    public final ValueContext writeBoolean(boolean value) throws IOException {
        checkActive();
        writer.value(value);
        return this;
    }

    /**
     * With ignoreNulls true, a field "a" holding null writes nothing; with it false, it writes
     * "a": null. Non-null values always go through encodeValue after the name.
     */
    public final JsonValueWriter encodeField(Object value, String name)
        throws IOException {
        if (ignoreNulls) {
            if (value == null) {
                return this;
            }
            checkActive();
            writer.name(name);
            encodeValue(value);
            return this;
        } else {
            checkActive();
            writer.name(name);
            if (value == null) {
                writer.nullValue();
                return this;
            }
            return encodeValue(value);
        }
    }

    public final JsonValueWriter encodeValue(Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return this;
        }
        // Boxed numbers are caught before any other check, so they use JsonWriter's numeric output
        // and never reach an encoder.
        if (value instanceof Number) {
            writer.value((Number) value);
            return this;
        }
        if (value.getClass().isArray()) {
            // A byte array becomes one Base64 string with NO_WRAP, so it has no line breaks; for
            // example, bytes 1, 2, 3 become "AQID".
            if (value instanceof byte[]) {
                final byte[] bytes = (byte[]) value;
                checkActive();
                final String encoded = Base64.encodeToString(bytes, Base64.NO_WRAP);
                writer.value(encoded);
                return this;
            }
            writer.beginArray();
            // int, long, double and boolean arrays are written element by element without boxing;
            // Number[] and other reference arrays recurse through encodeValue for each element.
            if (value instanceof int[]) {
                for (int i : (int[]) value) {
                    writer.value(i);
                }
            } else if (value instanceof long[]) {
                for (long i : (long[]) value) {
                    checkActive();
                    writer.value(i);
                }
            } else if (value instanceof double[]) {
                for (double d : (double[]) value) {
                    writer.value(d);
                }
            } else if (value instanceof boolean[]) {
                for (boolean b : (boolean[]) value) {
                    writer.value(b);
                }
            } else if (value instanceof Number[]) {
                for (Number number : (Number[]) value) {
                    encodeValue(number);
                }
            } else {
                for (Object object : (Object[]) value) {
                    encodeValue(object);
                }
            }
            writer.endArray();
            return this;
        }
        if (value instanceof Collection<?>) {
            writer.beginArray();
            for (Object element : (Collection<?>) value) {
                encodeValue(element);
            }
            writer.endArray();
            return this;
        }
        // Each entry goes through encodeField, so null map values follow ignoreNulls; a key that
        // is not a String raises EncodingFailure, which names the key and its class.
        if (value instanceof Map<?, ?>) {
            writer.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object k = entry.getKey();
                try {
                    String key = (String) k;
                    encodeField(entry.getValue(), key);
                } catch (ClassCastException e) {
                    throw new EncodingFailure(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", k, k.getClass()), e);
                }
            }
            writer.endObject();
            return this;
        }
        // Object encoders are checked before value encoders, so a class registered in both is
        // written as a braced object; the encoder fills in its fields between beginObject and
        // endObject.
        ObjectTypeEncoder objectEncoder = objectEncoders.get(value.getClass());
        if (objectEncoder != null) {
            writer.beginObject();
            objectEncoder.encode(value, this);
            writer.endObject();
            return this;
        }
        // A value encoder writes its own bare value through the ValueContext methods, with no
        // surrounding braces.
        ValueTypeEncoder valueEncoder = valueEncoders.get(value.getClass());
        if (valueEncoder != null) {
            valueEncoder.encode(value, this);
            return this;
        }
        // An enum with no registered encoder is written as its constant name.
        if (value instanceof Enum<?>) {
            final String name = ((Enum<?>) value).name();
            checkActive();
            writer.value(name);
            return this;
        }
        // Anything else is wrapped in braces and handed to the fallback encoder, which writes its
        // fields back through this context.
        writer.beginObject();
        fallbackEncoder.encode(value, this);
        writer.endObject();
        return this;
    }

    /**
     * Throws only when active is false; because active is a final field set to true, every call in
     * this class returns normally.
     */
    public final void checkActive() {
        if (!active) {
            throw new IllegalStateException(
                "Parent context "
                    + "used "
                    + "since this "
                    + "context was created. Cannot use this context anymore.");
        }
    }

}
