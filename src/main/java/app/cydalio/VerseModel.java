/*
 * Value holder for one nullable drawable resource ID. Equality and hash depend only on that ID;
 * two nulls are equal, and null hashes to 0. The no-argument constructor gives a null ID, which
 * VerseAdapter rejects when it binds the item.
 */
package app.cydalio;

import kotlin.jvm.internal.Intrinsics;

/**
 * Model holding the drawable resource ID shown in a verse item.
 */
public final class VerseModel {
    public final Integer backgroundImage;

    public VerseModel() {
        this(null);
    }

    public VerseModel(Integer backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VerseModel)) return false;
        VerseModel other = (VerseModel) o;
        // areEqual treats two null IDs as equal and otherwise compares with equals.
        if (!Intrinsics.areEqual(backgroundImage, other.backgroundImage)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        Integer result = backgroundImage;
        // A null ID hashes to 0, which keeps hashCode consistent with equals.
        return result == null ? 0 : result.hashCode();
    }

    @Override
    public String toString() {
        return "VerseModel(backgroundImage=" + backgroundImage + ')';
    }
}
