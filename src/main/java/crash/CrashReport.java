/*
 * A crash report held as a map of named field values. The constructor stores the map as given.
 */
package crash;

import java.nio.charset.Charset;
import java.util.Map;

/**
 * A crash report, as named fields.
 */
public final class CrashReport {
    /**
     * The UTF-8 charset to use when report text is turned into bytes.
     */
    public static final Charset CHARSET = Charset.forName("UTF-8");

    public final Map<String, Object> fields;

    public CrashReport(Map<String, Object> fields) {
        this.fields = fields;
    }
}
