/*
 * Holds a scheduler configuration: a clock plus a map of per-priority config values, both
 * required. Equality, hashing and toString all use just these two fields, so equal configs hash
 * alike.
 */
package app.scheduling;

import java.util.Map;

public final class SchedulerConfigImpl extends SchedulerConfig {
    public final q5.Clock clock;
    public final Map<e5.Priority, SchedulerConfig.ConfigValue> values;

    public SchedulerConfigImpl(q5.Clock clock, Map<e5.Priority, SchedulerConfig.ConfigValue> values) {
        // The clock is checked first, so when both arguments are null the message is "Null clock".
        if (clock != null) {
            this.clock = clock;
            if (values != null) {
                this.values = values;

                return;
            }
            throw new NullPointerException("Null values");
        }
        throw new NullPointerException("Null clock");
    }

    @Override
    public q5.Clock getClock() {
        return this.clock;
    }

    @Override
    public Map<e5.Priority, SchedulerConfig.ConfigValue> getValues() {
        return this.values;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Any SchedulerConfig can match, since its fields are compared through the getters. A null
        // object fails the instanceof test and returns false.
        if (object instanceof SchedulerConfig) {
            SchedulerConfig schedulerConfig = (SchedulerConfig)object;
            if (this.clock.equals(schedulerConfig.getClock()) && this.values.equals(schedulerConfig.getValues())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The clock hash is xored with 1000003 and multiplied by 1000003 with int wraparound, and
        // then xored with the values map's hash.
        return (this.clock.hashCode() ^ 1000003) * 1000003 ^ this.values.hashCode();
    }

    @Override
    public String toString() {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
    }
}
