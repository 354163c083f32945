package a4;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class BillingClientTest {

    @Test
    public void withoutAStoreEveryPurchaseStaysUnpaid() {
        c_2 client = new c_2(null);
        assertFalse("never ready", client.b());
        assertFalse("no subscriptions", client.k);
        assertNotEquals("an acknowledgement is refused", 0, client.e().a);
    }
}
