package priority;

/**
 * Stored priority numbers: the position in e5.d.
 */
public final class PriorityMap {
    public static e5.d fromValue(int value) {
        e5.d[] priorities = e5.d.values();
        if (value < 0 || value >= priorities.length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return priorities[value];
    }
}
