/*
 * Value holder for one nullable drawable resource ID. Equality and hash depend only on that ID;
 * two nulls are equal, and null hashes to 0. The no-argument constructor gives a null ID, which
 * the color adapter rejects when it binds the item.
 */
package app.cydalio;

import kotlin.jvm.internal.Intrinsics;

/**
 * Model holding the drawable resource ID shown in a color change item.
 */
public final class VerseColorChangeModel {
    public final Integer backgroundImage;

    public VerseColorChangeModel() {
        this(null);
    }

    public VerseColorChangeModel(Integer backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VerseColorChangeModel)) return false;
        VerseColorChangeModel other = (VerseColorChangeModel) o;
        // Intrinsics.areEqual is null-safe: it treats two nulls as equal and otherwise uses
        // equals.
        if (!Intrinsics.areEqual(backgroundImage, other.backgroundImage)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        Integer result = backgroundImage;
        // Matches equals: a null ID hashes to 0, and an equal Integer gives an equal hash.
        return result == null ? 0 : result.hashCode();
    }

    @Override
    public String toString() {
        return "VerseColorChnageModel(backgroundImage=" + backgroundImage + ')';
    }
}
