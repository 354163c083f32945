/*
 * Ties an owning wb.WorldPool to final scratch objects (extents, dual path, transforms, segment,
 * Workspace, index pair, sweeps), all built at construction.
 */
package geometry;

import sb.Sweep;
import sb.Transform;

public class Session {

    public final wb.WorldPool owner;

    public final Hull.Extents extents = new Hull.Extents();

    public final DualPath edgeTracker = new DualPath();
    public final Transform transformA = new Transform();
    public final Transform transformB = new Transform();

    public final Segment segment = new Segment();
    public final Workspace buffers = new Workspace();

    public final int[] indices = new int[2];

    public final Sweep sweepA = new Sweep();
    public final Sweep sweepB = new Sweep();

    public Session(wb.WorldPool owner) {
        this.owner = owner;
    }
}
