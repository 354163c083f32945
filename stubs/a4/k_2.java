// Stand-in for Play Billing's SkuDetailsResponseListener (no store here).
package a4;

import java.util.List;

public interface k_2 {
    void b(f_2 billingResult, List skuDetailsList);
}
