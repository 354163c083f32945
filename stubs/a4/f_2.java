// Stand-in for Play Billing's BillingResult (no store here); a is the response code.
package a4;

public class f_2 {
    public final int a;
    public final String message;

    public f_2(int a, String message) {
        this.a = a;
        this.message = message;
    }
}
