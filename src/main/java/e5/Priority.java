package e5;

/**
 * Event priority.
 */
public enum Priority {
    /**
     * Declaration order is not rank: VERY_LOW sits between DEFAULT and HIGHEST.
     */
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
