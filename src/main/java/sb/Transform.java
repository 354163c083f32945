package sb;

/**
 * A body's transform (position and rotation); the geometry classes only allocate it.
 */
public class Transform {
}
