/*
 * Turns a report value into a JSON string. toJson opens a JsonWriter over a StringWriter, and
 * write descends through the value recursively. A crash report is unwrapped to its fields. Maps
 * become objects and iterables become arrays. Byte arrays become Base64, booleans, numbers and
 * null are written as they are, and anything else is written through toString.
 */
package jsonencoding;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Map;

import crash.CrashReport;

/**
 * Writes report values as JSON: maps as objects, iterables as arrays, bytes as Base64 without line
 * breaks, a crash report as the object of its fields.
 */
public final class ReportEncoder {
    public String toJson(Object value) {
        StringWriter out = new StringWriter();
        try (JsonWriter writer = new JsonWriter(out)) {
            write(writer, value);
        } catch (IOException e) {
            // Writing to a StringWriter does not do I/O, so an IOException here is rethrown
            // unchecked.
            throw new IllegalStateException(e);
        }
        return out.toString();
    }

    private void write(JsonWriter writer, Object value) throws IOException {
        if (value instanceof CrashReport) {
            write(writer, ((CrashReport) value).fields);
        } else if (value instanceof Map) {
            writer.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Keys go through String.valueOf, so a null key becomes "null".
                writer.name(String.valueOf(entry.getKey()));
                write(writer, entry.getValue());
            }
            writer.endObject();
        } else if (value instanceof Iterable) {
            writer.beginArray();
            for (Object item : (Iterable<?>) value) {
                write(writer, item);
            }
            writer.endArray();
        } else if (value instanceof byte[]) {
            // NO_WRAP keeps long data on one line. For example, the bytes 1, 2, 3 become "AQID".
            writer.value(Base64.encodeToString((byte[]) value, Base64.NO_WRAP));
        } else if (value instanceof Boolean) {
            // Booleans are checked before Number so they stay JSON true and false.
            writer.value((Boolean) value);
        } else if (value instanceof Number) {
            writer.value((Number) value);
        } else if (value == null) {
            writer.nullValue();
        } else {
            writer.value(value.toString());
        }
    }
}
