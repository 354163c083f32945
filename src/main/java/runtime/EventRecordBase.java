package runtime;

/**
 * What every event record has besides its payload: an optional code.
 */
public abstract class EventRecordBase {
    /**
     * Boxed, so null can mark a missing code apart from 0.
     */
    public final Integer code;

    protected EventRecordBase(Integer code) {
        this.code = code;
    }

    public static class Builder {
        public Integer code;
    }
}
