/*
 * Tests JsonValueWriter, which walks a value and writes it as JSON. It uses registered object
 * encoders for types written as JSON objects, value encoders for types written as single values,
 * and a default encoder for everything else. encode() wires one encoder of each kind, writes a
 * single value into a buffered StringWriter and returns the text.
 */
package app.json;

import static org.junit.Assert.*;

import encoding.*;

import java.io.*;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonValueWriterTest {
    enum Color { RED }

    /**
     * The fields are fixed so the expected JSON is constant, and label is always null to test null
     * handling.
     */
    static final class Point {
        final long x = 3;
        final String label = null;
    }

    private static String encode(Object value, boolean ignoreNulls) throws IOException {
        StringWriter out = new StringWriter();
        HashMap<Class<?>, ObjectTypeEncoder> objects = new HashMap<>();
        // Writes x through writeLong and then label through writeField, so the keys appear in that
        // order.
        objects.put(Point.class, (v, context) -> context.writeLong(new FieldInfo("x"), ((Point) v).x)
                .writeField(new FieldInfo("label"), ((Point) v).label));
        HashMap<Class<?>, ValueTypeEncoder> values = new HashMap<>();
        values.put(String.class, (v, context) -> context.writeString((String) v));
        values.put(Boolean.class, (v, context) -> context.writeBoolean((Boolean) v));
        JsonValueWriter writer = new JsonValueWriter(new BufferedWriter(out), objects, values, new DefaultObjectEncoder(), ignoreNulls);
        writer.encodeValue(value);
        // The BufferedWriter holds output until it is flushed, so reading out before this would
        // miss text.
        writer.writer.flush();
        return out.toString();
    }

    @Test
    public void encodesEachKindOfValue() throws IOException {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("n", 1.5);
        map.put("list", Arrays.asList(1, "a"));
        map.put("ints", new int[] {1, 2});
        map.put("bytes", new byte[] {1, 2, 3});
        map.put("color", Color.RED);
        map.put("point", new Point());
        map.put("flag", true);
        map.put("none", null);
        // Doubles keep their fraction and int arrays become JSON arrays. Byte arrays become Base64
        // text, so {1,2,3} gives "AQID". Enums are written by name, and nulls as null.
        assertEquals("{\"n\":1.5,\"list\":[1,\"a\"],\"ints\":[1,2],\"bytes\":\"AQID\",\"color\":\"RED\","
                + "\"point\":{\"x\":3,\"label\":null},\"flag\":true,\"none\":null}", encode(map, false));
        // retainAll on the key set removes the other entries from the map itself.
        map.keySet().retainAll(Arrays.asList("point", "none"));
        // With ignoreNulls, both the null label field and the null map entry are dropped.
        assertEquals("{\"point\":{\"x\":3}}", encode(map, true));
    }

    @Test
    public void failsOnNonStringKeysAndUnknownTypes() {
        // A non-String map key fails as an EncodingFailure whose cause is a ClassCastException.
        EncodingFailure key = assertThrows(EncodingFailure.class, () -> encode(Collections.singletonMap(1, "a"), false));
        assertEquals(ClassCastException.class, key.getCause().getClass());
        // A plain Object has no registered encoder, and encoding it also fails.
        assertThrows(EncodingFailure.class, () -> encode(new Object(), false));
    }
}
