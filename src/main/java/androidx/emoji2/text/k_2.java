package androidx.emoji2.text;

import com.norderix.ramadan_2018.activity.PremiumActivity;

/** The app's delayed steps, one Runnable for several kinds; kind 3 leaves the premium screen after a purchase. */
public final class k_2 implements Runnable {
    public final Object target;
    public final int kind;

    public k_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            ((PremiumActivity) target).finish();
        }
    }
}
