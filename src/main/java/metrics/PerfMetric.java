package metrics;

/**
 * A performance metric to send, with the app state it was taken in.
 */
public final class PerfMetric {
    public GaugeMetric gaugeMetric;
    public AppState appState;

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Sets the field on the given metric directly, with no copy.
     */
    public static void setGaugeMetric(PerfMetric metric, GaugeMetric gaugeMetric) {
        metric.gaugeMetric = gaugeMetric;
    }

    /**
     * Changes go to instance; once built, prepare() copies it first so a built metric stays as it
     * was.
     */
    public static final class Builder {
        public PerfMetric instance = new PerfMetric();
        private boolean built;

        public void prepare() {
            // After build(), a shallow copy is made before any change, so the metric already
            // returned keeps its values.
            if (built) {
                PerfMetric copy = new PerfMetric();
                copy.gaugeMetric = instance.gaugeMetric;
                copy.appState = instance.appState;
                instance = copy;
                built = false;
            }
        }

        public PerfMetric build() {
            built = true;
            return instance;
        }
    }
}
