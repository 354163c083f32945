package metrics;

/**
 * The gauge readings of one session.
 */
public final class GaugeMetric {
    /**
     * Ties the readings to the session they were taken in.
     */
    public final String sessionId;

    public GaugeMetric(String sessionId) {
        this.sessionId = sessionId;
    }
}
