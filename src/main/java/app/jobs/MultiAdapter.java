/*
 * Adapts one object to seven callback interfaces, and the integer kind fixed at construction picks
 * the branch inside read, onChanged, apply and extract. The apply branches read database flags,
 * query transport contexts that have events, pull single values or destination lists from cursors,
 * serialize crash reports to UTF-8 JSON, or encode event messages. read parses report JSON or a
 * binary-image object, and extract reports the target SDK or the installer name. Kinds 5 and 7
 * work together: the kind 5 query hands its cursor to the kind 7 reader through
 * EventStore.withCursor.
 */
package app.jobs;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.JsonReader;

import com.mopub.mobileads.BaseWebView;
import com.mopub.mobileads.MoPubWebViewController;
import app.azkar.AzkarLocalization;
import app.dua.db.Chapter;
import crash.BinaryImage;
import crash.CrashReport;
import encoders.StreamEncoder;
import events.EventMessage;
import eventstore.EventStore;
import mapping.Mapper;
import metrics.MessageCodec;
import priority.PriorityMap;
import reportjson.ReportJsonParser;
import runtime.Destination;
import runtime.DestinationValue;
import sender.ReportSender;
import androidx.sqlite.db.SupportSQLiteDatabase;
import transport.PayloadTransform;
import versions.LibraryVersion;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class MultiAdapter implements Mapper, androidx.lifecycle.Observer, EventStore.Operation, LibraryVersion.Extractor, ReportJsonParser.Reader, PayloadTransform, MoPubWebViewController.WebViewCacheListener {

    /**
     * Fixed per instance; any method whose switch has no case for it takes its default branch.
     */
    public final int kind;

    public MultiAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public void onReady(BaseWebView webView) {
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        switch (kind) {
            case 12:
                return ReportJsonParser.parseObject(reader);
            default: {
                reader.beginObject();
                Long baseAddress = null;
                Long size = null;
                String name = null;
                String uuid = null;
                while (reader.hasNext()) {
                    // Unknown names are skipped, and a repeated name keeps its last value.
                    switch (reader.nextName()) {
                        case "name": {
                            name = reader.nextString();
                            Objects.requireNonNull(name, "Null name");
                            continue;
                        }
                        case "size":
                            size = reader.nextLong();
                            continue;
                        case "uuid": {
                            // uuid is Base64 text decoded with NO_WRAP and read as a string in
                            // CrashReport.CHARSET; it is optional and stays null when absent.
                            byte[] bytes = Base64.decode(reader.nextString(), Base64.NO_WRAP);
                            uuid = new String(bytes, CrashReport.CHARSET);
                            continue;
                        }
                        case "baseAddress":
                            baseAddress = reader.nextLong();
                            continue;
                        default:
                            reader.skipValue();
                            continue;
                    }
                }
                reader.endObject();
                String missing;
                // baseAddress, size and name are required and listed in that order, e.g. an object
                // with only name fails with "Missing required properties: baseAddress size".
                if (baseAddress == null) {
                    missing = " baseAddress";
                } else {
                    missing = "";
                }
                if (size == null) {
                    missing = missing + " size";
                }
                if (name == null) {
                    missing = missing + " name";
                }
                if (!missing.isEmpty()) {
                    throw new IllegalStateException("Missing required properties:" + missing);
                }
                return new BinaryImage(baseAddress, size, name, uuid, null);
            }
        }
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 2: {
                AzkarLocalization localization = (AzkarLocalization) value;
                break;
            }
            case 3: {
                AzkarLocalization localization = (AzkarLocalization) value;
                break;
            }
            default: {
                List chapters = (List) value;
                if (chapters != null) {
                    for (Chapter chapter : (List<Chapter>) chapters) {

                    }
                }
                break;
            }
        }
    }

    @Override
    public Object apply(Object input) {
        Object value = null;
        switch (kind) {
            case 0: {
                SupportSQLiteDatabase database = (SupportSQLiteDatabase) input;
                return database.isReadOnly();
            }

            case 1: {
                SupportSQLiteDatabase database = (SupportSQLiteDatabase) input;
                return database.isWriteAheadLoggingEnabled();
            }

            case 5: {
                SQLiteDatabase database = (SQLiteDatabase) input;
                // Joining events to contexts keeps only contexts with at least one event, and
                // distinct lists each once. The columns are id, backend name, priority and extras.
                Cursor cursor = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        new String[0]);
                // The cursor goes to EVENT_LIST_READER (kind 7), which reads columns 1 to 3.
                return EventStore.withCursor(cursor, EVENT_LIST_READER);
            }

            case 6: {
                Cursor cursor = (Cursor) input;
                if (!cursor.moveToNext()) {
                    // An empty result gives 0L here, unlike kind 9, which gives null.
                    return 0L;
                }
                return cursor.getLong(0);
            }

            case 7: {
                Cursor cursor = (Cursor) input;
                ArrayList destinations = new ArrayList();
                while (cursor.moveToNext()) {
                    Destination.Builder builder = Destination.builder();
                    builder.setBackendName(cursor.getString(1));
                    // Priority is stored as an int and mapped back with PriorityMap.fromValue.
                    builder.setPriority(PriorityMap.fromValue(cursor.getInt(2)));
                    String extras = cursor.getString(3);
                    // Extras are Base64 with the DEFAULT flag; a NULL column leaves extras null
                    // rather than empty.
                    byte[] extraBytes = extras == null ? null : Base64.decode(extras, Base64.DEFAULT);
                    // Relies on Destination.builder returning a DestinationValue.Builder, since
                    // extras are set on that field directly.
                    DestinationValue.Builder valueBuilder = (DestinationValue.Builder) builder;
                    valueBuilder.extras = extraBytes;
                    destinations.add(valueBuilder.build());
                }
                return destinations;
            }

            case 8:
                // Advances the cursor and reports whether a row was there.
                return ((Cursor) input).moveToNext();

            case 9: {
                Cursor cursor = (Cursor) input;
                if (cursor.moveToNext()) {
                    value = Long.valueOf(cursor.getLong(0));
                }
                return value;
            }

            case 14: {
                CrashReport report = (CrashReport) input;
                String json = ReportSender.JSON.toJson(report);
                return json.getBytes(Charset.forName("UTF-8"));
            }
            default: {
                // Every kind without its own case, e.g. 4 and 13, encodes an EventMessage here
                // into an in-memory buffer whose bytes are returned.
                EventMessage message = (EventMessage) input;
                Objects.requireNonNull(message);
                StreamEncoder encoder = MessageCodec.ENCODER;
                Objects.requireNonNull(encoder);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    encoder.encode(message, byteArrayOutputStream);
                } catch (IOException e) {
                }
                return byteArrayOutputStream.toByteArray();
            }
        }
    }

    @Override
    public String extract(Object obj) {
        switch (kind) {
            case 10: {
                ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
                // targetSdkVersion needs no API check; a null info still gives the empty string.
                return applicationInfo != null
                        ? String.valueOf(applicationInfo.targetSdkVersion)
                        : "";
            }
            default: {
                Context context = (Context) obj;
                // The installer name comes from PackageManager and can be null, which yields the
                // empty string.
                String packageName = context.getPackageManager()
                        .getInstallerPackageName(context.getPackageName());

                // Spaces and slashes become underscores, e.g. "a b/c" turns into "a_b_c".
                return packageName != null ? packageName.replace(' ', '_').replace('/', '_') : "";
            }
        }
    }

    /**
     * Each constant presets one kind; e.g. INSTALLER_READER (11) takes extract's default branch,
     * and EVENT_LIST_READER (7) is the reader that kind 5 passes its cursor to.
     */
    public static final MultiAdapter INSTALLER_READER = new MultiAdapter(11);
	public static final MultiAdapter TARGET_SDK_READER = new MultiAdapter(10);
	public static final MultiAdapter CURSOR_MOVE_NEXT = new MultiAdapter(8);
	public static final MultiAdapter DEFAULT_BYTE_SERIALIZER = new MultiAdapter(13);
	public static final MultiAdapter TRANSPORT_CONTEXT_QUERY =  new MultiAdapter(5);
	public static final MultiAdapter EVENT_LIST_READER = new MultiAdapter(7);
	public static final MultiAdapter CURSOR_LONG_READER = new MultiAdapter(6);
	public static final MultiAdapter JSON_READER = new MultiAdapter(12);
    public static final MultiAdapter CURSOR_OPTIONAL_LONG = new MultiAdapter(9);
	public static final MultiAdapter BYTES_READER = new MultiAdapter(14);
    public static final MultiAdapter CONSUMER_ALPHA =  new MultiAdapter(2);
    public static final MultiAdapter FALLBACK_ENCODER = new MultiAdapter(4);
    public static final MultiAdapter CONSUMER_BETA = new MultiAdapter(3);
	public static final MultiAdapter ARGUMENT_CONVERTER = new MultiAdapter(16);
	public static final MultiAdapter FIRST_PARTY_CONVERTER =  new MultiAdapter(15);
	public static final MultiAdapter READ_ONLY_CHECK =  new MultiAdapter(0);
	public static final MultiAdapter WAL_ENABLED_CHECK =  new MultiAdapter(1);

}
