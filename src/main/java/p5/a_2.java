package p5;

/**
 * The guard could not run its section.
 */
public class a_2 extends RuntimeException {
    public a_2(String message, Throwable cause) {
        super(message, cause);
    }
}
