package coroutines;

/** The value stored under PREMIUM_STATUS once a purchase is acknowledged. */
public final class PremiumStatus {
    /**
     * Writers and readers of PREMIUM_STATUS should share this constant, not a copied literal.
     */
    public static final String PREMIUM = "PREMIUM";

    private PremiumStatus() {
    }
}
