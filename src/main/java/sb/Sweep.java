package sb;

/**
 * A body's motion sweep over a time step; the geometry classes only allocate it.
 */
public class Sweep {
}
