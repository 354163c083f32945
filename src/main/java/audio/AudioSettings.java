/*
 * Value type with three integer audio attributes and one arbitrary extra object, all in final
 * fields, compared and hashed by value.
 */
package audio;

import java.util.Objects;

/**
 * Audio attributes as the playback engine holds them; equal when all four values are equal.
 */
public final class AudioSettings {
    public final int contentType;
    public final int flags;
    public final int usage;
    public final Object extra;

    public AudioSettings(int contentType, int flags, int usage, Object extra) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
        this.extra = extra;
    }

    @Override
    public boolean equals(Object object) {
        // instanceof also rejects null, so equals(null) returns false.
        if (!(object instanceof AudioSettings)) {
            return false;
        }
        AudioSettings other = (AudioSettings) object;
        // extra goes through Objects.equals, so two null extras count as equal.
        return contentType == other.contentType && flags == other.flags && usage == other.usage
                && Objects.equals(extra, other.extra);
    }

    @Override
    public int hashCode() {
        // Hashes the same four values that equals compares, so equal instances hash alike.
        return Objects.hash(contentType, flags, usage, extra);
    }
}
