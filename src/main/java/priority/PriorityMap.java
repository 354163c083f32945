/*
 * Turns a stored priority number back into the e5.Priority constant at that position.
 */
package priority;

/**
 * Stored priority numbers: the position in e5.Priority.
 */
public final class PriorityMap {
    public static e5.Priority fromValue(int value) {
        e5.Priority[] priorities = e5.Priority.values();
        // Any value outside the constants' range is refused. Example: with three constants, 2 is
        // accepted, while 3 or -1 throws.
        if (value < 0 || value >= priorities.length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return priorities[value];
    }
}
