// Stand-in for Play Billing's AcknowledgePurchaseParams (no store here); a is the purchase token.
package a4;

public class a_2 {
    public String a;
}
