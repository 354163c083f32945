/*
 * Builds plain Java values from a JsonReader by recursive descent. parseValue peeks at the next
 * token and dispatches, handing objects to parseObject and arrays to parseElement, which call
 * parseValue again for each member. Every call consumes exactly one complete value, so the reader
 * is left at the next sibling.
 */
package reportjson;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jsonencoding.ReportEncoder;

/**
 * Reads report JSON: objects as maps in key order, arrays as lists, numbers as Long when whole and
 * Double otherwise.
 */
public final class ReportJsonParser {
    public static final ReportEncoder ENCODER = new ReportEncoder();

    /**
     * Reads one part of a report.
     */
    public interface Reader {
        Object read(JsonReader reader) throws IOException;
    }

    public static Map<String, Object> parseObject(JsonReader reader) throws IOException {
        // LinkedHashMap keeps the keys in document order. A duplicate key keeps its first position
        // but takes the later value.
        Map<String, Object> map = new LinkedHashMap<>();
        reader.beginObject();
        while (reader.hasNext()) {
            map.put(reader.nextName(), parseValue(reader));
        }
        reader.endObject();
        return map;
    }

    public static List<Object> parseElement(JsonReader reader) throws IOException {
        List<Object> list = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            list.add(parseValue(reader));
        }
        reader.endArray();
        return list;
    }

    public static Object parseValue(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case BEGIN_OBJECT:
                return parseObject(reader);
            case BEGIN_ARRAY:
                return parseElement(reader);
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return null;
            case NUMBER: {
                // Reading the number as its literal text lets the code choose the type. For
                // example, "42" becomes Long 42, while "4.2", "1e3" and values beyond the long
                // range fail parseLong and become Double.
                String number = reader.nextString();
                try {
                    return Long.parseLong(number);
                } catch (NumberFormatException notWhole) {
                    return Double.parseDouble(number);
                }
            }
            default:
                // Reached for string tokens.
                return reader.nextString();
        }
    }
}
