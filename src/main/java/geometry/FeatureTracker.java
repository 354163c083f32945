/*
 * Holds one Features record of four integer counters, all starting at zero, and formats them as
 * text.
 */
package geometry;

import androidx.fragment.app.SharedHelpers;

public class FeatureTracker {

    public static class Features {
        public int hits = 0;
        public int misses = 0;
        public int edges = 0;
        public int corners = 0;

        /**
         * Prints the counts in the order hits, edges, misses, corners; the last count and closing
         * text go through SharedHelpers.appendToString, whose result is returned.
         */
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Features: (");
            builder.append(hits);
            builder.append(" ,");
            builder.append(edges);
            builder.append(" ,");
            builder.append(misses);
            builder.append(" ,");
            return SharedHelpers.appendToString(builder, corners, ")");
        }
    }

    public final Features features = new Features();
}
