/*
 * Adapts one object to several callback interfaces, and the integer kind fixed in its constructor,
 * exposed through preset static instances, picks the behaviour. read turns JSON into a parsed
 * value, a ReportFile (kind 7) or an element. apply either runs a compiled statement for a single
 * long (kind 0) or joins every blob in a cursor's first column into one array. extract reports the
 * app's minimum SDK, then answers any task with a constant, and componentsOf passes a registrar's
 * component list through.
 */
package app.jobs;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.components.ComponentRegistrar;

import app.azkar.AzkarLocalization;
import components.RegistrarProcessor;
import crash.ReportFile;
import eventstore.EventStore;
import mapping.Mapper;
import reportjson.ReportJsonParser;
import androidx.sqlite.db.SupportSQLiteStatement;
import versions.LibraryVersion;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class BlobAdapter implements Mapper, androidx.lifecycle.Observer, EventStore.Operation, LibraryVersion.Extractor, RegistrarProcessor, ReportJsonParser.Reader, Continuation {

    /**
     * Selects the branch taken in read, apply and onChanged; extract, then and componentsOf behave
     * the same for every kind.
     */
    public final int kind;

    public BlobAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        switch (kind) {
            case 6:
                return ReportJsonParser.parseValue(reader);
            // Parses an object whose filename and contents fields are both required; other names
            // are skipped, and a repeated name keeps its last value.
            case 7: {
                reader.beginObject();
                String filename = null;
                byte[] contents = null;
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    Objects.requireNonNull(name);
                    if (!name.equals("filename")) {
                        if (!name.equals("contents")) {
                            reader.skipValue();
                            continue;
                        }
                        // Contents arrive as Base64 text decoded with NO_WRAP, so the stored array
                        // holds the raw bytes.
                        contents = Base64.decode(reader.nextString(), Base64.NO_WRAP);
                        Objects.requireNonNull(contents, "Null contents");
                        continue;
                    }
                    filename = reader.nextString();
                    Objects.requireNonNull(filename, "Null filename");
                }
                reader.endObject();
                String missing;
                // Missing names are listed in a fixed order, e.g. an object with neither field
                // fails with "Missing required properties: filename contents".
                if (filename == null) {
                    missing = " filename";
                } else {
                    missing = "";
                }
                if (contents == null) {
                    missing = missing + " contents";
                }
                if (!missing.isEmpty()) {
                    throw new IllegalStateException("Missing required properties:" + missing);
                }
                return new ReportFile(filename, contents, null);
            }
            default:
                return ReportJsonParser.parseElement(reader);
        }
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 0:
                SupportSQLiteStatement statement = (SupportSQLiteStatement) input;
                return statement.simpleQueryForLong();

            // Every kind other than 0 lands here, including the kind 1 of BLOB_CONCATENATOR.
            default:
                Cursor cursor = (Cursor) input;
                ArrayList blobs = new ArrayList();
                int length = 0;
                // The first pass collects each row's column 0 and sums the lengths so the result
                // can be sized exactly; column 0 must not be NULL, since its length is read. With
                // no rows the result is an empty array.
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    blobs.add(blob);
                    length += blob.length;
                }
                byte[] merged = new byte[length];
                int start = 0;
                // The second pass copies the parts in row order, e.g. blobs of 3 and 2 bytes fill
                // offsets 0..2 and 3..4 of a 5-byte array.
                for (int i = 0; i < blobs.size(); i++) {
                    byte[] part = (byte[]) blobs.get(i);
                    System.arraycopy(part, 0, merged, start, part.length);
                    start += part.length;
                }
                return merged;
        }
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 1: {
                AzkarLocalization localization = (AzkarLocalization) value;
                break;
            }
            default: {
                AzkarLocalization localization = (AzkarLocalization) value;
                break;
            }
        }
    }

    @Override
    public String extract(Object context) {
        ApplicationInfo applicationInfo = ((Context) context).getApplicationInfo();
        // ApplicationInfo.minSdkVersion exists only from API 24 (N), so older devices and a null
        // info both give the empty string.
        return applicationInfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? String.valueOf(applicationInfo.minSdkVersion) : "";
    }

    @Override
    public Object then(Task task) {
        // Ignores the task and yields the boxed integer 403 whatever the outcome.
        return 403;
    }

    @Override
	public List componentsOf(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    /**
     * Each constant fixes one kind; a kind that no switch names falls to that method's default,
     * e.g. kind 8 reads with parseElement and concatenates blobs in apply.
     */
    public static final BlobAdapter REPORT_FILE_READER = new BlobAdapter(7);
	public static final BlobAdapter RESULT_READER = new BlobAdapter(8);
	public static final BlobAdapter BLOB_CONCATENATOR = new BlobAdapter(1);
	public static final BlobAdapter MAPPING_READER = new BlobAdapter(9);
	public static final BlobAdapter SIGNATURE_READER = new BlobAdapter(2);
	 public static final BlobAdapter SINGLE_VALUE_READER = new BlobAdapter(0);
	 public static final BlobAdapter SOURCE_READER = new BlobAdapter(3);
	 public static final BlobAdapter FILE_CONTENT_READER = new BlobAdapter(5);
	 public static final BlobAdapter DEFAULT_COMPONENT = new BlobAdapter(4);
	 public static final BlobAdapter JSON_VALUE_READER = new BlobAdapter(6);
}
