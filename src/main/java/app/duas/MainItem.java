/*
 * Value holding one main-list entry: an id, names in four languages and the drawable resource
 * shown as its icon. Equality covers all six fields.
 */
package app.duas;

import kotlin.jvm.internal.Intrinsics;

public final class MainItem {
    public final String arabicName;
    public final String englishName;
    public final String indonesianName;
    public final int image;
    /**
     * Only id is mutable, and equals and hashCode read it. Changing it while the item is in a
     * HashSet or is a HashMap key leaves the item unfindable.
     */
    public int id;
    public final String urduName;

    public MainItem(int id, String arabicName, String urduName, String englishName, String indonesianName, int image) {
        this.id = id;
        this.arabicName = arabicName;
        this.urduName = urduName;
        this.englishName = englishName;
        this.indonesianName = indonesianName;
        this.image = image;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MainItem)) {
            return false;
        }
        MainItem mainItem = (MainItem) other;
        // Names are compared null-safely with Intrinsics.areEqual, so two items with null in the
        // same name fields can still be equal.
        if (this.id != mainItem.id || !Intrinsics.areEqual(this.arabicName, mainItem.arabicName) || !Intrinsics.areEqual(this.urduName, mainItem.urduName) || !Intrinsics.areEqual(this.englishName, mainItem.englishName) || !Intrinsics.areEqual(this.indonesianName, mainItem.indonesianName) || this.image != mainItem.image) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Reads the same six fields as equals, seeding with id times 31 and adding image last.
        return androidx.emoji2.text.HashStep.addHash(this.indonesianName, androidx.emoji2.text.HashStep.addHash(this.englishName, androidx.emoji2.text.HashStep.addHash(this.urduName, androidx.emoji2.text.HashStep.addHash(this.arabicName, this.id * 31, 31), 31), 31), 31) + this.image;
    }

    public String toString() {
        // The text labels the type MainModel and the Indonesian field indonisionName, so anything
        // matching log output must use those spellings.
        StringBuilder builder = new StringBuilder("MainModel(id=");
        builder.append(this.id);
        builder.append(", arabicName=");
        builder.append(this.arabicName);
        builder.append(", urduName=");
        builder.append(this.urduName);
        builder.append(", englishName=");
        builder.append(this.englishName);
        builder.append(", indonisionName=");
        builder.append(this.indonesianName);
        builder.append(", image=");
        builder.append(this.image);
        builder.append(')');
        return builder.toString();
    }
}
