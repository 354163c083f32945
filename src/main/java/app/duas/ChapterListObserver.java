package app.duas;

import androidx.lifecycle.Observer;

import com.norderix.ramadan_2018.allduas.MorningEveningDetailsActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Copies each emitted chapter list into the activity's buffer. Kind 0 fills morningEntries and any
 * other value fills eveningEntries.
 */
public final class ChapterListObserver implements Observer {
    public final int kind;
    public final MorningEveningDetailsActivity activity;

    public ChapterListObserver(MorningEveningDetailsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                MorningEveningDetailsActivity morningActivity = this.activity;
                List morningList = (List) obj;
                int morningDefault = MorningEveningDetailsActivity.ZERO;
                Intrinsics.checkNotNullParameter(morningActivity, "this$0");
                // Clearing before adding makes the buffer mirror the latest emission instead of
                // accumulating earlier ones; a null list would throw in addAll after the clear.
                morningActivity.morningEntries.clear();
                morningActivity.morningEntries.addAll(morningList);
                return;
            default:
                MorningEveningDetailsActivity eveningActivity = this.activity;
                List eveningList = (List) obj;
                int eveningDefault = MorningEveningDetailsActivity.ZERO;
                Intrinsics.checkNotNullParameter(eveningActivity, "this$0");
                eveningActivity.eveningEntries.clear();
                eveningActivity.eveningEntries.addAll(eveningList);
                return;
        }
    }
}
