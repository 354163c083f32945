package app.duas;

import androidx.lifecycle.Observer;

import com.norderix.ramadan_2018.allduas.MorningEveningDetailsActivity;

import java.util.List;

import app.hijri.HijriConverter;

/**
 * Copies each emitted chapter list into the activity's buffer. Kind 0 fills morningItems and any
 * other value fills eveningItems.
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
                int morningDefault = MorningEveningDetailsActivity.defaultValue;
                HijriConverter.checkNotNullParameter(morningActivity, "this$0");
                // Clearing before adding makes the buffer mirror the latest emission instead of
                // accumulating earlier ones; a null list would throw in addAll after the clear.
                morningActivity.morningItems.clear();
                morningActivity.morningItems.addAll(morningList);
                return;
            default:
                MorningEveningDetailsActivity eveningActivity = this.activity;
                List eveningList = (List) obj;
                int eveningDefault = MorningEveningDetailsActivity.defaultValue;
                HijriConverter.checkNotNullParameter(eveningActivity, "this$0");
                eveningActivity.eveningItems.clear();
                eveningActivity.eveningItems.addAll(eveningList);
                return;
        }
    }
}
