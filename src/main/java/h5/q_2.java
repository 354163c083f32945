package h5;

/**
 * Where events go: a backend and a priority.
 */
public final class q_2 {
    public final String backendName;
    public final e5.d priority;

    public q_2(String backendName, e5.d priority) {
        this.backendName = backendName;
        this.priority = priority;
    }
}
