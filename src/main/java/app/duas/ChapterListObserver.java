/*
 * Mirrors each list emitted by an observable into one of two lists held on the details activity,
 * writing the activity's fields directly so the observer and the activity share that state.
 */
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
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                List morningList = (List) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Clearing first makes each emission replace the earlier contents instead of
                // adding to them, so after emissions of 3 items and then 2 items the buffer holds
                // 2.
                activity.morningEntries.clear();
                activity.morningEntries.addAll(morningList);
                return;
            default:
                List eveningList = (List) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.eveningEntries.clear();
                activity.eveningEntries.addAll(eveningList);
                return;
        }
    }
}
