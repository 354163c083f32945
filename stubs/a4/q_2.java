// Stand-in for Play Billing's BillingResults (no store here): the results a client gives without a store.
package a4;

public class q_2 {
    public static final f_2 k = new f_2(-1, "Service connection is disconnected.");
    public static final f_2 h = new f_2(5, "Invalid purchase token.");
    public static final f_2 b = new f_2(3, "Client does not support subscriptions.");
    public static final f_2 timeout = new f_2(-3, "Timeout communicating with service.");
}
