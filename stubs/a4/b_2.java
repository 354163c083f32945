// Stand-in for Play Billing's BillingClient (no store here).
package a4;

public abstract class b_2 {
    public abstract boolean b();
}
