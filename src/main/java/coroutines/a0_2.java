package coroutines;

/** Process-wide state of the premium screen. */
public final class a0_2 {
    /** The plan chosen last on the premium screen. */
    public static String g0;

    /**
     * Never instantiated; the state lives in the static field.
     */
    private a0_2() {
    }
}
