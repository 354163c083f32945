/*
 * Feeds JSON strings through two BlobAdapter readers. One builds a ReportFile from a filename and
 * Base64 contents and fails with the names of absent required fields. The other turns arbitrary
 * JSON into maps, lists and boxed values.
 */
package app.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.util.JsonReader;

import java.io.StringReader;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import crash.ReportFile;

@RunWith(RobolectricTestRunner.class)
public class BlobAdapterTest {
    private static Object read(BlobAdapter adapter, String json) throws Exception {
        return adapter.read(new JsonReader(new StringReader(json)));
    }

    @Test
    public void reportFileEntryDecodesItsNameAndBase64ContentsAndNamesWhatIsMissing() throws Exception {
        ReportFile file = (ReportFile) read(BlobAdapter.REPORT_FILE_READER, "{\"size\":3,\"filename\":\"logs\",\"contents\":\"AQID\"}");
        assertEquals("logs", file.filename);
        assertArrayEquals(new byte[]{1, 2, 3}, file.contents);
        // Only size is given, so both required names are reported, space-separated, filename first
        // and then contents.
        assertEquals("Missing required properties: filename contents",
                assertThrows(IllegalStateException.class, () -> read(BlobAdapter.REPORT_FILE_READER, "{\"size\":3}")).getMessage());
    }

    @Test
    public void valueReaderDecodesNestedJson() throws Exception {
        // Whole numbers come back as Long and fractions as Double, so 1 and 2.5 differ in type as
        // well as value.
        assertEquals(Collections.singletonMap("a", Arrays.asList(1L, 2.5, true, null, "x")),
                read(BlobAdapter.JSON_VALUE_READER, "{\"a\":[1,2.5,true,null,\"x\"]}"));
    }
}
