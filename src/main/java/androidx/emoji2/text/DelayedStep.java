package androidx.emoji2.text;

import android.text.format.DateFormat;

import com.norderix.ramadan_2018.activity.PremiumActivity;
import com.norderix.ramadan_2018.allduas.MorningEveningDetailsActivity;

import java.util.Date;

import app.dua.ui.HomeFragment;

/**
 * The app's delayed steps, one Runnable for several kinds: kind 3 leaves the premium screen after a
 * purchase; kind 4 turns the evening azkar screen to its next dua once the current one is counted
 * through; kind 5 keeps the home screen's dates and clock current once its countdown has ended.
 */
public final class DelayedStep implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedStep(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The target's type must match kind, or the cast throws ClassCastException; other kinds do
        // nothing.
        if (kind == 3) {
            ((PremiumActivity) target).finish();
        } else if (kind == 4) {
            MorningEveningDetailsActivity activity = (MorningEveningDetailsActivity) target;
            // The page callback then shows the next dua's stored or default count.
            activity.binding.pager.setCurrentItem(activity.binding.pager.getCurrentItem() + 1, true);
        } else if (kind == 5) {
            HomeFragment fragment = (HomeFragment) target;
            // Stops once the fragment has left its activity; onDestroy also removes it.
            if (fragment.getActivity() == null) {
                return;
            }
            fragment.tvDate.setText(DateFormat.format("dd MMM, yyyy", System.currentTimeMillis()));
            Date date = new Date();
            // getYear counts from 1900 and getMonth from 0, so both are shifted to the calendar
            // year and a 1-based month.
            fragment.tvDateIslamic.setText(fragment.formatIslamicDate(date.getYear() + 1900, date.getMonth() + 1, date.getDate()));
            // hh is the 12-hour clock, so the meridiem is shown separately.
            fragment.tvTime.setText(DateFormat.format("hh:mm", System.currentTimeMillis()));
            fragment.tvMeridiem.setText(DateFormat.format("aa", System.currentTimeMillis()));
            // Reposts itself every second; the check above ends the loop.
            fragment.handler.postDelayed(this, 1000L);
        }
    }
}
