/*
 * Tests TypedHolder in three roles: a SQLite query that binds Object arguments by their type, an
 * exclusive lock on a named file, and an axis-aligned box between two Vec2 corners. openDatabase
 * gives each test a fresh in-memory database (null name) with empty create and upgrade callbacks.
 */
package geometry;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sb.Vec2;

@RunWith(RobolectricTestRunner.class)
public class TypedHolderTest {

    private static SupportSQLiteDatabase openDatabase() {
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration
                .builder(RuntimeEnvironment.getApplication()).name(null)
                .callback(new SupportSQLiteOpenHelper.Callback(1) {
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                    }

                    @Override
                    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                    }
                }).build();
        return new FrameworkSQLiteOpenHelperFactory().create(configuration).getWritableDatabase();
    }

    @Test
    public void queryBindsEachArgumentType() {
        SupportSQLiteDatabase db = openDatabase();
        // One argument of each bindable kind: null, blob, float, double, long, int, short, byte,
        // String and both booleans.
        Object[] args = {null, new byte[]{1, 2}, 1.5f, 2.25d, 7L, 8, (short) 9, (byte) 10, "dua", true, false};
        TypedHolder query = new TypedHolder("SELECT ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?", args, 2);
        assertEquals(11, query.getArgCount());
        Cursor cursor = db.query(query);
        assertTrue(cursor.moveToFirst());
        assertTrue(cursor.isNull(0));
        assertArrayEquals(new byte[]{1, 2}, cursor.getBlob(1));
        // The float comes back as a double, and 1.5 is exact in binary, so a zero delta holds.
        assertEquals(1.5d, cursor.getDouble(2), 0d);
        assertEquals(2.25d, cursor.getDouble(3), 0d);
        // Long, int, short and byte all bind as SQLite integers, and column 7 shows the byte keeps
        // its value 10.
        for (int column = 4; column <= 7; column++) {
            assertEquals(Cursor.FIELD_TYPE_INTEGER, cursor.getType(column));
        }
        assertEquals(10L, cursor.getLong(7));
        assertEquals("dua", cursor.getString(8));
        // Booleans bind as integers: true as 1 and false as 0.
        assertEquals(1L, cursor.getLong(9));
        assertEquals(0L, cursor.getLong(10));
        cursor.close();

        // The one-argument constructor gives a query with nothing to bind.
        Cursor noArgs = db.query(new TypedHolder("SELECT 3"));
        assertTrue(noArgs.moveToFirst());
        assertEquals(3, noArgs.getInt(0));
        noArgs.close();
    }

    @Test
    public void unsupportedArgumentIsRefused() {
        TypedHolder query = new TypedHolder("SELECT ?", new Object[]{new Object()}, 2);
        try {
            openDatabase().query(query);
            fail();
        } catch (IllegalArgumentException e) {
            // The message names the refused value by its default toString, that is, the class
            // name, then @ and the hash.
            assertTrue(e.getMessage(), e.getMessage().startsWith("Cannot bind java.lang.Object@"));
        }
    }

    @Test
    public void fileLockIsTakenUntilReleased() {
        Context context = RuntimeEnvironment.getApplication();
        TypedHolder lock = TypedHolder.acquireFileLock(context, "generatefid.lock");
        assertNotNull(lock);
        // While held, a second lock on the same file fails and is ignored.
        assertNull(TypedHolder.acquireFileLock(context, "generatefid.lock"));
        // After release the same file can be locked again.
        lock.releaseLock();
        TypedHolder again = TypedHolder.acquireFileLock(context, "generatefid.lock");
        assertNotNull(again);
        again.releaseLock();
    }

    @Test
    public void boundingBoxesCombineAndMeasure() {
        TypedHolder a = new TypedHolder(0);
        ((Vec2) a.second).x = 2;
        ((Vec2) a.second).y = 2;
        TypedHolder b = new TypedHolder(new Vec2(1, -1), new Vec2(3, 1), 0);
        // a becomes the box covering a and b: the minimum of the lower corners, (0,-1), and the
        // maximum of the upper corners, (3,2).
        a.updateBounds(a, b);
        assertEquals("AABB[(0.0,-1.0) . (3.0,2.0)]", a.toString());
        // The perimeter is 2 × (width 3 + height 3) = 12.
        assertEquals(12f, a.computePerimeter(), 0f);
    }
}
