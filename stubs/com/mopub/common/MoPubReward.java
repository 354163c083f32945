// Stand-in for MoPub's MoPubReward (the MoPub SDK is discontinued and not served): a reward label and amount.
package com.mopub.common;

public class MoPubReward {
    public final String label;
    public final int amount;

    public MoPubReward(String label, int amount) {
        this.label = label;
        this.amount = amount;
    }
}
