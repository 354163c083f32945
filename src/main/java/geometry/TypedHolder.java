/*
 * A tagged holder whose int mode decides how two untyped slots, first and second, are read: box
 * corners, an EditText with its emoji helper, an SQL query with bind arguments, a value pair, a
 * file channel with its lock, and others. Constructors set the mode and fill the slots to match,
 * and most methods cast the slots for one mode only, so calling them on another mode throws
 * ClassCastException or NullPointerException. equals and hashCode differ from Object only in mode
 * 3, and toString only in modes 0 and 3.
 */
package geometry;

import a4.t_2;
import a4.v_2;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Log;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.core.util.Pair;
import androidx.emoji2.viewsintegration.EmojiEditTextHelper;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import app.listener.n_2;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;

import sb.Vec2;

public class TypedHolder implements SupportSQLiteQuery {
    // Selects the role of this holder; the meaning of first and second depends on it
    public int mode;
    /**
     * Modes used here: 0 box, 1 EditText helper, 2 SQL query, 3 pair, 4 context with v_2, 5 file
     * lock, 6 map source, 7 node pair.
     */
    public Object first;
    public Object second;

    /**
     * Mode 3 leaves both slots null; mode 7 stores an r9.BaseNode in first and an r9.LinkedNode
     * built around it in second; every other mode gets two zero Vec2 corners.
     */
    public TypedHolder(int mode) {
        this.mode = mode;
        if (mode != 3) {
            if (mode != 7) {
                // Bounding box: first is the lower corner, second the upper corner
                first = new Vec2(0.0f, 0.0f);
                second = new Vec2(0.0f, 0.0f);
                return;
            }
            r9.BaseNode base = new r9.BaseNode();
            first = base;
            second = new r9.LinkedNode(base);
        }
    }

    public KeyListener filterKeyListener(KeyListener keyListener) {
        // Number key listeners pass through unchanged; any other is wrapped by the
        // EmojiEditTextHelper in second, so this needs a mode 1 holder.
        if (!(keyListener instanceof NumberKeyListener)) {
            keyListener = ((EmojiEditTextHelper) second).getKeyListener(keyListener);
        }
        return keyListener;
    }

    @Override
    public boolean equals(Object obj) {
        // Mode 3 equals any androidx Pair whose first and second each are the same reference as,
        // or equal to, this holder's slots; e.g. Pair(null, "a") matches slots (null, "a").
        switch (mode) {
            case 3:
                if (!(obj instanceof Pair)) {
                    return false;
                }
                Pair pair = (Pair) obj;
                return ((pair.first == first)
                        || (pair.first != null && pair.first.equals(first))
                ) && ((pair.second == second)
                        || (pair.second != null && pair.second.equals(second))
                );
            default:
                return super.equals(obj);
        }
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        // For mode 2, second holds the bind arguments; null means nothing is bound.
        Object[] args = (Object[]) second;
        if (args != null) {
            int length = args.length;
            int index = 0;
            // index is incremented before binding because SQLite parameters are 1-based: arguments
            // {"a", 5, true} bind as string at 1, long 5 at 2 and long 1 at 3.
            while (index < length) {
                Object arg = args[index];
                index++;
                if (arg == null) {
                    statement.bindNull(index);
                } else if (arg instanceof byte[]) {
                    statement.bindBlob(index, (byte[]) arg);
                } else if (arg instanceof Float) {
                    // Float is widened to double, as SupportSQLiteProgram binds reals only as
                    // double; Integer, Short and Byte likewise go through bindLong.
                    statement.bindDouble(index, ((Float) arg).floatValue());
                } else if (arg instanceof Double) {
                    statement.bindDouble(index, ((Double) arg).doubleValue());
                } else if (arg instanceof Long) {
                    statement.bindLong(index, ((Long) arg).longValue());
                } else if (arg instanceof Integer) {
                    statement.bindLong(index, ((Integer) arg).intValue());
                } else if (arg instanceof Short) {
                    statement.bindLong(index, ((Short) arg).shortValue());
                } else if (arg instanceof Byte) {
                    statement.bindLong(index, ((Byte) arg).byteValue());
                } else if (arg instanceof String) {
                    statement.bindString(index, (String) arg);
                } else if (arg instanceof Boolean) {
                    statement.bindLong(index, ((Boolean) arg).booleanValue() ? 1 : 0);
                } else {
                    // An unsupported type such as Character throws here, leaving the earlier
                    // arguments already bound.
                    throw new IllegalArgumentException("Cannot bind " + arg + " at index " + index + " Supported types: null, byte[], float, double, long, int, short, byte, string");
                }
            }
        }
    }

    public InputConnection createInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        EmojiEditTextHelper helper = (EmojiEditTextHelper) second;
        // Throws NullPointerException when no helper is set; a null inputConnection is returned as
        // null without calling the helper.
        Objects.requireNonNull(helper);
        return inputConnection == null ? null : helper.onCreateInputConnection(inputConnection, editorInfo);
    }

    @Override
    public int hashCode() {
        // Mode 3 hashes as the XOR of the slot hashes, with null counting as 0, so holders whose
        // slots are equal hash alike; slots (null, x) hash to x.hashCode().
        switch (mode) {
            case 3:
                Object firstValue = first;
                int secondHash = 0;
                int hashCode = firstValue == null ? 0 : firstValue.hashCode();
                Object secondValue = second;
                if (secondValue != null) {
                    secondHash = secondValue.hashCode();
                }
                return hashCode ^ secondHash;
            default:
                return super.hashCode();
        }
    }

    public void setEnabled(boolean enabled) {
        ((EmojiEditTextHelper) second).setEnabled(enabled);
    }

    public String toString() {
        switch (mode) {
            // Only mode 0 gets the box format; other modes given Vec2 corners by the int
            // constructor fall back to Object.toString.
            case 0:
                return "AABB["
                        + (Vec2) first
                        + " . "
                        + (Vec2) second
                        + "]";
            case 3:
                return "Pair{" + first + " " + second + "}";
            default:
                return super.toString();
        }
    }

    public TypedHolder(EditText editText) {
        this.mode = 1;
        this.first = editText;
        EmojiEditTextHelper helper = new EmojiEditTextHelper(editText, false);
        this.second = helper;
    }

    public TypedHolder(Context context, n_2 listener, t_2 callback) {
        this.mode = 4;
        this.first = context;
        this.second = new v_2(this, listener, callback);
    }

    /**
     * Mode 6: second is a HashMap wrapped by Collections.synchronizedMap, so each single call on
     * it is synchronized; first keeps the source.
     */
    public TypedHolder(c8.MapSource source) {
        this.mode = 6;
        this.second = Collections.synchronizedMap(new HashMap<>());
        this.first = source;
    }

    /**
     * Stores the mode and both slots unchecked, so the caller must pass objects matching what that
     * mode's methods cast to.
     */
    public TypedHolder(Object first, Object second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    /**
     * Mode 2 query with no bind arguments: getArgCount returns 0 and bindTo binds nothing.
     */
    public TypedHolder(String query) {
        this(query, null, 2);
    }

    /**
     * Opens or creates fileName in the app's files directory and blocks in FileChannel.lock until
     * this process holds an exclusive lock, returning a mode 5 holder of channel and lock. On
     * IOException, Error or OverlappingFileLockException it logs, releases and closes whatever was
     * already opened, and returns null, so callers must check for null.
     */
    public static TypedHolder acquireFileLock(Context context, String fileName) {
        FileChannel channel = null;
        FileLock lock = null;
        try {
            File file = new File(context.getFilesDir(), fileName);
            channel = new RandomAccessFile(file, "rw").getChannel();
            lock = channel.lock();
            return new TypedHolder(channel, lock, 5);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException ignored) {
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
    }

    @Override
    public String getSql() {
        return (String) first;
    }

    @Override
    public int getArgCount() {
        return second == null ? 0 : ((Object[]) second).length;
    }

    /**
     * Sets this box to the union of the two: lower takes the smaller x and y, upper the larger; A
     * (0,2)-(3,4) and B (1,-1)-(2,5) give (0,-1)-(3,5). Either argument may be this holder, since
     * each coordinate is read before it is written.
     */
    public void updateBounds(TypedHolder boundsA, TypedHolder boundsB) {
        Vec2 lower = (Vec2) first;
        Vec2 lowerA = (Vec2) boundsA.first;
        Vec2 lowerB = (Vec2) boundsB.first;
        lower.x = (lowerA.x < lowerB.x ? lowerA : lowerB).x;
        lower.y = lowerA.y < lowerB.y ? lowerA.y : lowerB.y;
        Vec2 upper = (Vec2) second;
        Vec2 upperA = (Vec2) boundsA.second;
        Vec2 upperB = (Vec2) boundsB.second;
        upper.x = (upperA.x > upperB.x ? upperA : upperB).x;
        upper.y = upperA.y > upperB.y ? upperA.y : upperB.y;
    }

    /**
     * Twice width plus height: a box (0,0)-(3,2) gives 2 * (3 + 2) = 10.
     */
    public float computePerimeter() {
        Vec2 upper = (Vec2) second;
        Vec2 lower = (Vec2) first;
        return ((upper.x - lower.x + upper.y - lower.y) * 2.0f);
    }

    public void readAttributes(AttributeSet attributeSet, int defStyleAttr) {
        TypedArray attributes = ((EditText) first).getContext().obtainStyledAttributes(attributeSet, y.TextViewStyleable.attrs, defStyleAttr, 0);
        boolean enabled;
        try {
            // When attribute 14 is absent, enabled is true; otherwise its boolean value is used.
            enabled = !attributes.hasValue(14) || attributes.getBoolean(14, true);
        } finally {
            // The TypedArray is recycled in finally even if reading throws, and setEnabled runs
            // only afterwards.
            attributes.recycle();
        }
        setEnabled(enabled);
    }

    public void releaseLock() {
        try {
            ((FileLock) second).release();
            ((FileChannel) first).close();
        } catch (IOException e) {
            // The lock is released before its channel is closed; an IOException is logged and not
            // rethrown.
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }
}
