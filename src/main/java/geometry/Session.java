package geometry;

import sb.d;
import sb.e_2;

/**
 * Per-owner working state. Every field is final and allocated once, so resets must clear contents.
 */
public class Session {

    public final wb.b_2 owner;

    public final Hull.Extents extents = new Hull.Extents();

    public final DualPath edgeTracker = new DualPath();
    public final e_2 leftEdges = new e_2();
    public final e_2 rightEdges = new e_2();

    public final Segment segment = new Segment();
    public final Workspace buffers = new Workspace();

    public final int[] indices = new int[2];

    public final d hullA = new d();
    public final d hullB = new d();

    public Session(wb.b_2 owner) {
        this.owner = owner;
    }
}
