package androidx.appcompat.widget;

import com.norderix.ramadan_2018.allduas.MorningEveningDetailsActivity;

/**
 * The app's delayed steps, one Runnable for several kinds; kind 4 turns the morning azkar screen to
 * its next dua once the current one is counted through (BackClickListener posts it 500 ms later).
 */
public final class MorningDelayedStep implements Runnable {
    public final Object target;
    public final int kind;

    public MorningDelayedStep(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Other kinds do nothing. The target must be a MorningEveningDetailsActivity, or the cast
        // throws ClassCastException.
        if (kind == 4) {
            MorningEveningDetailsActivity activity = (MorningEveningDetailsActivity) target;
            // The page callback then shows the next dua's stored or default count.
            activity.binding.pager.setCurrentItem(activity.binding.pager.getCurrentItem() + 1, true);
        }
    }
}
