package e5;

/**
 * Event priority.
 */
public enum d {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
