/*
 * Routes clicks from three kinds of views through one listener, with actionId deciding how the two
 * stored objects are cast and what the click does. For action 0 it runs a tap counter on a dua
 * details screen. It reads the chapter from a mutable int holder and the screen's current
 * position, and takes that position's target from the morning or evening table. It then sizes and
 * fills the progress bar, raises the screen's count and passes target and count to advanceIfDone.
 * Action 1 builds a plain-text message from a dua and opens the share chooser, and any other
 * action opens the notes editor with the dua attached.
 */
package app.ramadan.listeners;

import kotlin.jvm.internal.Ref;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;

import com.norderix.ramadan_2018.R;
import com.norderix.ramadan_2018.activity.AddNotesActivty;
import com.norderix.ramadan_2018.allduas.azkardua.AzkarDuaDetailsAct;

import app.binding.DuaDetailsBinding;
import app.dua.db.Dua;
import app.duas2.NotesAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state of its own beyond the three final fields. The counter branch writes only to the
 * screen object it was given, so several listeners built on the same screen share one count and
 * one target.
 */
public final class DuaActionListener implements View.OnClickListener{


    /**
     * Chooses the branch in onClick: 0 for the counter, 1 for sharing, and every other value,
     * negatives included, for opening the notes editor.
     */
    public final int actionId;
    /**
     * The type depends on actionId: a Ref.IntRef chapter id for 0, a DuaAdapter for 1, and a NotesAdapter for
     * any other value.
     */
    public final Object first;
    /**
     * Paired with first by actionId: the AzkarDuaDetailsAct screen for 0, the dua.Dua item to
     * share for 1, and the app.dua.db.Dua item for any other id. A pair of the wrong types is
     * accepted here and fails with ClassCastException only when the view is clicked.
     */
    public final Object second;


    /**
     * Stores the values as given, with no casts or null checks. A wrong or null argument therefore
     * shows up only later, when onClick casts it and Intrinsics rejects a null.
     */
    public DuaActionListener(Object first, Object second, int actionId) {
        super();
        this.actionId = actionId;
        this.first = first;
        this.second = second;
    }


    /**
     * Every value it depends on, such as chapterId.element, activity.position and the count
     * tables, is read at click time. One listener therefore keeps following later changes to those
     * objects.
     */
    @Override
    public final void onClick(View view) {
        // Only the branch for 0 changes state, and only on the screen object. The other two
        // branches build an Intent and start an activity, leaving both stored objects as they
        // were.
        switch (this.actionId) {
            case 0: {
                // Ref.IntRef is a mutable int holder, so the chapter is whatever element holds at
                // the moment of the click, not its value when the listener was built.
                final Ref.IntRef chapterId = (Ref.IntRef) this.first;
                AzkarDuaDetailsAct activity = (AzkarDuaDetailsAct) this.second;
                // Both checks run before any field is read and throw at once on a null, naming the
                // parameter in the message. Past them, the code below may dereference both objects
                // freely.
                Intrinsics.checkNotNullParameter(chapterId, "$chapterId");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Chapter 1 takes the else branch and the morning table, and chapter 2 takes the
                // evening table. For any other chapter value neither switch runs and the click
                // changes nothing.
                if (chapterId.element != 1) {
                    if (chapterId.element == 2) {
                        // Position N from 2 to 24 takes its target from eveningCounts[N - 1], so
                        // position 3 uses eveningCounts[2]. Position 1 has its own lookup, and
                        // every other position changes nothing. Each click shows the count so far,
                        // raises activity.count by one and hands both numbers to advanceIfDone.
                        switch ( activity.position)
                        {
                            // The only position, in either table, that calls vibrateOnDone. It
                            // does so after each counting click, not only the one that reaches the
                            // target, and the early return skips it once the count equals the
                            // target.
                            case 1:
                                {
                                    // maxCount is overwritten on every click with the current
                                    // position's target, so any other code reading maxCount sees
                                    // the target of the position most recently tapped.
                                    activity.maxCount=activity.eveningCounts[0];
                                    DuaDetailsBinding binding = activity.binding;
                                    // binding is checked before each use. If it is null,
                                    // throwUninitializedPropertyAccessException throws, so setMax
                                    // is never called on a missing binding.
                                    if (binding == null)
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                     // The maximum is set before the progress, so the bar is
                                     // already sized to this position's target when it is set.
                                     binding.counterProgressIndicator.setMax(activity.maxCount);
                                     // The field is read a second time into a fresh local and
                                     // checked again. Both reads return the same binding unless it
                                     // is reassigned between them.
                                     DuaDetailsBinding progressBinding = activity.binding;
                                    if (progressBinding == null)
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                     // The bar shows the count from before this click, as the
                                     // morning and evening details screen does.
                                     progressBinding.counterProgressIndicator.setProgress(activity.count);
                                    // Worked example with a target of 3 and a count of 0: clicks
                                    // one to three show 0, 1 and 2 and leave the count at 3. The
                                    // fourth click shows 3 and returns here, so a count starting
                                    // below the target stops exactly on it.
                                    if (activity.count == activity.maxCount) {return;}
                                    activity.count++;
                                    // advanceIfDone receives the count after the increment, one
                                    // ahead of the bar. With a target of 3 the third click passes
                                    // (3, 3) while the bar still shows 2.
                                    activity.advanceIfDone(activity.maxCount, activity.count);
                                    // Runs after advanceIfDone has handled the new count, so the
                                    // two calls keep this order on every counting click at this
                                    // position.
                                    activity.vibrateOnDone();
                                }
                                // Ends the inner switch. Control then reaches the outer break and
                                // leaves onClick, the same end as the returns used by the other
                                // positions.
                                break;

                            // Repeats the steps of position 1 without the vibration call and adds
                            // a debug log. A table entry of 0 with a count of 0 makes the first
                            // click show 0 and stop, without calling advanceIfDone.
                            case 2: {
                                activity.maxCount=activity.eveningCounts[1];
                                DuaDetailsBinding binding = activity.binding;
                                if (binding == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                binding.counterProgressIndicator.setMax(activity.maxCount);
                                DuaDetailsBinding progressBinding = activity.binding;
                                if (progressBinding == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                progressBinding.counterProgressIndicator.setProgress(activity.count);
                                // Whether this breaks or the later line returns, onClick ends,
                                // since nothing runs after the inner switch except the outer
                                // break.
                                if (activity.count == activity.maxCount) break;
                                activity.count++;
                                // Logged after the increment, so the line shows the same count and
                                // target that advanceIfDone receives next.
                                Log.d(activity.logTag, "Count Is3 : " + activity.count + "Max Count Is3 : " + activity.maxCount);
                                activity.advanceIfDone(activity.maxCount, activity.count);
                                return;
                            }

                            // This listener never resets count. When the screen moves to position
                            // 3, the first click starts from whatever count the screen holds at
                            // that moment.
                            case 3: {
                                activity.maxCount=activity.eveningCounts[2];
                                DuaDetailsBinding binding = activity.binding;
                                if (binding == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                binding.counterProgressIndicator.setMax(activity.maxCount);
                                DuaDetailsBinding progressBinding = activity.binding;
                                if (progressBinding == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                progressBinding.counterProgressIndicator.setProgress(activity.count);
                                // With a target of 1 and a count of 0, the first click shows 0 and
                                // raises the count to 1, and the second shows 1 and stops here.
                                if (activity.count == activity.maxCount) break;
                                activity.count++;
                                activity.advanceIfDone(activity.maxCount, activity.count);
                                return;
                            }

                            // Needs at least 4 entries in eveningCounts. Positions 2 to 22 read
                            // their index with no length check, unlike 23 and 24.
                            case 4: {
                                activity.maxCount=activity.eveningCounts[3];
                                DuaDetailsBinding binding = activity.binding;
                                if (binding == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                binding.counterProgressIndicator.setMax(activity.maxCount);
                                DuaDetailsBinding progressBinding = activity.binding;
                                if (progressBinding == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                progressBinding.counterProgressIndicator.setProgress(activity.count);
                                if (activity.count == activity.maxCount) break;
                                activity.count++;
                                activity.advanceIfDone(activity.maxCount, activity.count);
                                return;
                            }

                            // Worked example with eveningCounts[4] equal to 2 and a count of 0:
                            // the bar is sized to 2 and shows 0, the count becomes 1, and
                            // advanceIfDone receives (2, 1).
                            case 5: {
                                activity.maxCount=activity.eveningCounts[4];
                                DuaDetailsBinding binding = activity.binding;
                                if (binding == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                binding.counterProgressIndicator.setMax(activity.maxCount);
                                DuaDetailsBinding progressBinding = activity.binding;
                                if (progressBinding == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                progressBinding.counterProgressIndicator.setProgress(activity.count);
                                if (activity.count == activity.maxCount) break;
                                activity.count++;
                                activity.advanceIfDone(activity.maxCount, activity.count);
                                return;
                            }

                            // Suppose the screen still holds a count of 3 from an earlier position
                            // and eveningCounts[5] is also 3. The first click here then shows 3
                            // and stops at once without calling advanceIfDone.
                            case 6: {
                                activity.maxCount=activity.eveningCounts[5];
                                DuaDetailsBinding binding = activity.binding;
                                if (binding == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                binding.counterProgressIndicator.setMax(activity.maxCount);
                                DuaDetailsBinding progressBinding = activity.binding;
                                if (progressBinding == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                progressBinding.counterProgressIndicator.setProgress(activity.count);
                                if (activity.count == activity.maxCount) break;
                                activity.count++;
                                activity.advanceIfDone(activity.maxCount, activity.count);
                                return;
                            }

                            // Worked example with a target of 2 and a count of 1 carried from an
                            // earlier position: one counting click shows 1 and passes (2, 2), and
                            // the next click stops.
                            case 7: {
                                activity.maxCount=activity.eveningCounts[6];
                                DuaDetailsBinding binding = activity.binding;
                                if (binding == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                binding.counterProgressIndicator.setMax(activity.maxCount);
                                DuaDetailsBinding progressBinding = activity.binding;
                                if (progressBinding == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                progressBinding.counterProgressIndicator.setProgress(activity.count);
                                if (activity.count == activity.maxCount) break;
                                activity.count++;
                                activity.advanceIfDone(activity.maxCount, activity.count);
                                return;
                            }

                            // Worked example with a target of 10: after nine counting clicks the
                            // count is 9 and the bar shows 8. The tenth click shows 9, raises the
                            // count to 10 and passes (10, 10) to advanceIfDone.
                            case 8: {
                                activity.maxCount=activity.eveningCounts[7];
                                DuaDetailsBinding binding = activity.binding;
                                if (binding == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                binding.counterProgressIndicator.setMax(activity.maxCount);
                                DuaDetailsBinding progressBinding = activity.binding;
                                if (progressBinding == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                progressBinding.counterProgressIndicator.setProgress(activity.count);
                                if (activity.count == activity.maxCount) break;
                                activity.count++;
                                activity.advanceIfDone(activity.maxCount, activity.count);
                                return;
                            }

                            // The bar's maximum is reset on every click to the current target. If
                            // the position changes between clicks, the next tap resizes the bar
                            // before setting its progress.
                            case 9: {
                                activity.maxCount=activity.eveningCounts[8];
                                DuaDetailsBinding binding = activity.binding;
                                if (binding == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                binding.counterProgressIndicator.setMax(activity.maxCount);
                                DuaDetailsBinding progressBinding = activity.binding;
                                if (progressBinding == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                progressBinding.counterProgressIndicator.setProgress(activity.count);
                                if (activity.count == activity.maxCount) break;
                                activity.count++;
                                activity.advanceIfDone(activity.maxCount, activity.count);
                                return;
                            }

                            // Worked example with a target of 1 and a count already at 1 on
                            // arrival: the click sets the bar to 1 of 1 and returns with no
                            // change, so advanceIfDone is not called again.
                            case 10: {
                                activity.maxCount=activity.eveningCounts[9];
                                DuaDetailsBinding binding = activity.binding;
                                if (binding == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                binding.counterProgressIndicator.setMax(activity.maxCount);
                                DuaDetailsBinding progressBinding = activity.binding;
                                if (progressBinding == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                progressBinding.counterProgressIndicator.setProgress(activity.count);
                                if (activity.count == activity.maxCount) break;
                                activity.count++;
                                activity.advanceIfDone(activity.maxCount, activity.count);
                                return;
                            }

                            // The count raised here is the screen's own field, so the screen sees
                            // the new value at once. The only call made on it afterwards is
                            // advanceIfDone.
                            case 11: {
                                activity.maxCount=activity.eveningCounts[10];
                                DuaDetailsBinding binding = activity.binding;
                                if (binding == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                binding.counterProgressIndicator.setMax(activity.maxCount);
                                DuaDetailsBinding progressBinding = activity.binding;
                                if (progressBinding == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                progressBinding.counterProgressIndicator.setProgress(activity.count);
                                if (activity.count == activity.maxCount) break;
                                activity.count++;
                                activity.advanceIfDone(activity.maxCount, activity.count);
                                return;
                            }

                            // With a target of 33 the bar fills in steps of one per click. On the
                            // click that makes the count 33 it still shows 32, and the next click
                            // shows 33 and stops.
                            case 12: {
                                activity.maxCount=activity.eveningCounts[11];
                                DuaDetailsBinding binding = activity.binding;
                                if (binding == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                binding.counterProgressIndicator.setMax(activity.maxCount);
                                DuaDetailsBinding progressBinding = activity.binding;
                                if (progressBinding == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                progressBinding.counterProgressIndicator.setProgress(activity.count);
                                if (activity.count == activity.maxCount) break;
                                activity.count++;
                                activity.advanceIfDone(activity.maxCount, activity.count);
                                return;
                            }

                            // Needs eveningCounts to hold at least 13 entries; only positions 23
                            // and 24 check the length before reading.
                            case 13: {
                                activity.maxCount=activity.eveningCounts[12];
                                DuaDetailsBinding binding = activity.binding;
                                if (binding == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                binding.counterProgressIndicator.setMax(activity.maxCount);
                                DuaDetailsBinding progressBinding = activity.binding;
                                if (progressBinding == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                progressBinding.counterProgressIndicator.setProgress(activity.count);
                                if (activity.count == activity.maxCount) break;
                                activity.count++;
                                activity.advanceIfDone(activity.maxCount, activity.count);
                                return;
                            }

                            // maxCount is set before the stop test. A click on a finished position
                            // therefore still refreshes the target field and the bar, even though
                            // the count is left alone.
                            case 14: {
                                activity.maxCount=activity.eveningCounts[13];
                                DuaDetailsBinding binding = activity.binding;
                                if (binding == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                binding.counterProgressIndicator.setMax(activity.maxCount);
                                DuaDetailsBinding progressBinding = activity.binding;
                                if (progressBinding == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                progressBinding.counterProgressIndicator.setProgress(activity.count);
                                if (activity.count == activity.maxCount) break;
                                activity.count++;
                                activity.advanceIfDone(activity.maxCount, activity.count);
                                return;
                            }

                            // Worked example with a target of 7 and a count of 6: the click shows
                            // 6, raises the count to 7 and passes (7, 7), so counting ends with
                            // this call.
                            case 15: {
                                activity.maxCount=activity.eveningCounts[14];
                                DuaDetailsBinding binding = activity.binding;
                                if (binding == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                binding.counterProgressIndicator.setMax(activity.maxCount);
                                DuaDetailsBinding progressBinding = activity.binding;
                                if (progressBinding == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                progressBinding.counterProgressIndicator.setProgress(activity.count);
                                if (activity.count == activity.maxCount) break;
                                activity.count++;
                                activity.advanceIfDone(activity.maxCount, activity.count);
                                return;
                            }

                            // Like its neighbours, this position returns right after
                            // advanceIfDone, so no vibration or logging follows a counting click
                            // here.
                            case 16: {
                                activity.maxCount=activity.eveningCounts[15];
                                DuaDetailsBinding binding = activity.binding;
                                if (binding == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                binding.counterProgressIndicator.setMax(activity.maxCount);
                                DuaDetailsBinding progressBinding = activity.binding;
                                if (progressBinding == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                progressBinding.counterProgressIndicator.setProgress(activity.count);
                                if (activity.count == activity.maxCount) break;
                                activity.count++;
                                activity.advanceIfDone(activity.maxCount, activity.count);
                                return;
                            }

                            // A count of 0 and a target of 0 stop on the first click with the bar
                            // at 0 of 0, and advanceIfDone never sees this position.
                            case 17: {
                                activity.maxCount=activity.eveningCounts[16];
                                DuaDetailsBinding binding = activity.binding;
                                if (binding == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                binding.counterProgressIndicator.setMax(activity.maxCount);
                                DuaDetailsBinding progressBinding = activity.binding;
                                if (progressBinding == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                progressBinding.counterProgressIndicator.setProgress(activity.count);
                                if (activity.count == activity.maxCount) break;
                                activity.count++;
                                activity.advanceIfDone(activity.maxCount, activity.count);
                                return;
                            }

                            // Worked example with a target of 12 and a count of 11: the click
                            // shows 11 and advanceIfDone receives (12, 12). Every later click at
                            // this position only redraws the bar.
                            case 18: {
                                activity.maxCount=activity.eveningCounts[17];
                                DuaDetailsBinding binding = activity.binding;
                                if (binding == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                binding.counterProgressIndicator.setMax(activity.maxCount);
                                DuaDetailsBinding progressBinding = activity.binding;
                                if (progressBinding == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                progressBinding.counterProgressIndicator.setProgress(activity.count);
                                if (activity.count == activity.maxCount) break;
                                activity.count++;
                                activity.advanceIfDone(activity.maxCount, activity.count);
                                return;
                            }

                            // Worked example with a target of 4 starting from 0: over four clicks
                            // the bar shows 0, 1, 2 and 3 while advanceIfDone receives 1, 2, 3 and
                            // 4. A fifth click shows 4 and stops.
                            case 19: {
                                activity.maxCount=activity.eveningCounts[18];
                                DuaDetailsBinding binding = activity.binding;
                                if (binding == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                binding.counterProgressIndicator.setMax(activity.maxCount);
                                DuaDetailsBinding progressBinding = activity.binding;
                                if (progressBinding == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                progressBinding.counterProgressIndicator.setProgress(activity.count);
                                if (activity.count == activity.maxCount) break;
                                activity.count++;
                                activity.advanceIfDone(activity.maxCount, activity.count);
                                return;
                            }

                            // The read of index 19 has no length check, so eveningCounts needs at
                            // least 20 entries for this position to be tapped.
                            case 20: {
                                activity.maxCount=activity.eveningCounts[19];
                                DuaDetailsBinding binding = activity.binding;
                                if (binding == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                binding.counterProgressIndicator.setMax(activity.maxCount);
                                DuaDetailsBinding progressBinding = activity.binding;
                                if (progressBinding == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                progressBinding.counterProgressIndicator.setProgress(activity.count);
                                if (activity.count == activity.maxCount) break;
                                activity.count++;
                                activity.advanceIfDone(activity.maxCount, activity.count);
                                return;
                            }

                            // The stop test compares the screen's count and target fields, not the
                            // bar, so the bar's own state never decides when counting ends.
                            case 21: {
                                activity.maxCount=activity.eveningCounts[20];
                                DuaDetailsBinding binding = activity.binding;
                                if (binding == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                binding.counterProgressIndicator.setMax(activity.maxCount);
                                DuaDetailsBinding progressBinding = activity.binding;
                                if (progressBinding == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                progressBinding.counterProgressIndicator.setProgress(activity.count);
                                if (activity.count == activity.maxCount) break;
                                activity.count++;
                                activity.advanceIfDone(activity.maxCount, activity.count);
                                return;
                            }

                            // The last evening case with no length guard; its read of index 21
                            // needs eveningCounts to hold at least 22 entries.
                            case 22: {
                                activity.maxCount=activity.eveningCounts[21];
                                DuaDetailsBinding binding = activity.binding;
                                if (binding == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                binding.counterProgressIndicator.setMax(activity.maxCount);
                                DuaDetailsBinding progressBinding = activity.binding;
                                if (progressBinding == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                progressBinding.counterProgressIndicator.setProgress(activity.count);
                                if (activity.count == activity.maxCount) break;
                                activity.count++;
                                activity.advanceIfDone(activity.maxCount, activity.count);
                                return;
                            }

                            // When the guard below breaks out, the bar, target and count all stay
                            // as they were, so the click has no visible effect.
                            case 23: {
                                // The evening table may hold fewer targets than positions.
                                if (activity.eveningCounts.length < 23) break;
                                activity.maxCount=activity.eveningCounts[22];
                                DuaDetailsBinding binding = activity.binding;
                                if (binding == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                binding.counterProgressIndicator.setMax(activity.maxCount);
                                DuaDetailsBinding progressBinding = activity.binding;
                                if (progressBinding == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                progressBinding.counterProgressIndicator.setProgress(activity.count);
                                if (activity.count == activity.maxCount) break;
                                activity.count++;
                                activity.advanceIfDone(activity.maxCount, activity.count);
                                return;
                            }

                            case 24: {
                                // Guards index 23 the same way, so with a 23-entry table position
                                // 23 still counts while clicks at position 24 do nothing.
                                if (activity.eveningCounts.length < 24) break;
                                activity.maxCount=activity.eveningCounts[23];
                                DuaDetailsBinding binding = activity.binding;
                                if (binding == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                binding.counterProgressIndicator.setMax(activity.maxCount);
                                DuaDetailsBinding progressBinding = activity.binding;
                                if (progressBinding == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                progressBinding.counterProgressIndicator.setProgress(activity.count);
                                if (activity.count == activity.maxCount) break;
                                activity.count++;
                                activity.advanceIfDone(activity.maxCount, activity.count);
                                return;
                            }

                            // Positions outside 1 to 24, including 0 and negatives, match no case
                            // and reach the end with nothing changed.
                            default:
                                ;
                        }


                    }
                }
                else {
                    // The morning switch has no length guards, so each position from 1 to 24 needs
                    // morningCounts to hold at least that many entries. Positions outside that
                    // range change nothing.
                    switch ( activity.position)
                    {
                        // Unlike every other position, the bar here shows the count stored under
                        // DUA_1 in the default shared preferences. The stop test and the increment
                        // still use activity.count.
                        case 1: {
                            activity.maxCount=activity.morningCounts[0];
                            DuaDetailsBinding binding = activity.binding;
                            if (binding == null)
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding.counterProgressIndicator.setMax(activity.maxCount);
                            DuaDetailsBinding progressBinding = activity.binding;
                            if (progressBinding == null)
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            // If DUA_1 has never been written, getInt returns the default 0, so
                            // the bar starts empty.
                            progressBinding.counterProgressIndicator.setProgress(PreferenceManager.getDefaultSharedPreferences(activity).getInt("DUA_1", 0));
                            // Worked example with a target of 3, a count of 2 and DUA_1 holding 2:
                            // the bar shows 2, the count becomes 3, 3 is stored, and advanceIfDone
                            // gets (3, 3).
                            if (activity.count == activity.maxCount) break;
                            // The increment comes only after the stop test, so the value written
                            // to DUA_1 stops at the target for a count that started below it.
                            activity.count++;
                            // The first dua's count is kept in the shared preferences
                            PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt("DUA_1", activity.count).apply();
                            // apply updates the in-memory preferences at once and writes to disk
                            // later. This read therefore returns the count just stored, the same
                            // value as activity.count.
                            activity.advanceIfDone(activity.maxCount, PreferenceManager.getDefaultSharedPreferences(activity).getInt("DUA_1", 0));
                            return;
                        }


                        case 2: {
                            // Morning position 2 uses morningCounts[1] and shows the count so far.
                            // Unlike position 1, its count is not stored in preferences.
                            activity.maxCount=activity.morningCounts[1];
                            DuaDetailsBinding binding = activity.binding;
                            if (binding == null)
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding.counterProgressIndicator.setMax(activity.maxCount);
                            DuaDetailsBinding progressBinding = activity.binding;
                            if (progressBinding == null)
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            progressBinding.counterProgressIndicator.setProgress(activity.count);
                            if (activity.count == activity.maxCount) break;
                            activity.count++;
                            // Logs the count after the increment together with the target, using
                            // the same message text as evening position 2.
                            Log.d(activity.logTag, "Count Is3 : " + activity.count + "Max Count Is3 : " + activity.maxCount);
                            activity.advanceIfDone(activity.maxCount, activity.count);
                            return;
                        }


                        // Morning positions from 3 onwards follow the evening pattern exactly but
                        // read morningCounts, so a change to the counting rule has to be made in
                        // both switches.
                        case 3: {
                            activity.maxCount=activity.morningCounts[2];
                            DuaDetailsBinding binding = activity.binding;
                            if (binding == null)
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding.counterProgressIndicator.setMax(activity.maxCount);
                            DuaDetailsBinding progressBinding = activity.binding;
                            if (progressBinding == null)
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            progressBinding.counterProgressIndicator.setProgress(activity.count);
                            if (activity.count == activity.maxCount) break;
                            activity.count++;
                            activity.advanceIfDone(activity.maxCount, activity.count);
                            return;
                        }


                        // Worked example with morningCounts[3] equal to 3 and a count of 1: the
                        // bar shows 1 of 3, the count becomes 2, and advanceIfDone receives (3,
                        // 2).
                        case 4: {
                            activity.maxCount=activity.morningCounts[3];
                            DuaDetailsBinding binding = activity.binding;
                            if (binding == null)
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding.counterProgressIndicator.setMax(activity.maxCount);
                            DuaDetailsBinding progressBinding = activity.binding;
                            if (progressBinding == null)
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            progressBinding.counterProgressIndicator.setProgress(activity.count);
                            if (activity.count == activity.maxCount) break;
                            activity.count++;
                            activity.advanceIfDone(activity.maxCount, activity.count);
                            return;
                        }


                        // The count that position 1 keeps in DUA_1 is not consulted here. This
                        // position starts from whatever activity.count the screen holds when the
                        // click arrives.
                        case 5: {
                            activity.maxCount=activity.morningCounts[4];
                            DuaDetailsBinding binding = activity.binding;
                            if (binding == null)
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding.counterProgressIndicator.setMax(activity.maxCount);
                            DuaDetailsBinding progressBinding = activity.binding;
                            if (progressBinding == null)
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            progressBinding.counterProgressIndicator.setProgress(activity.count);
                            if (activity.count == activity.maxCount) break;
                            activity.count++;
                            activity.advanceIfDone(activity.maxCount, activity.count);
                            return;
                        }


                        // If activity.count already equals morningCounts[5] when this position is
                        // tapped, the bar is set to full and the click returns early, leaving
                        // advanceIfDone uncalled.
                        case 6: {
                            activity.maxCount=activity.morningCounts[5];
                            DuaDetailsBinding binding = activity.binding;
                            if (binding == null)
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding.counterProgressIndicator.setMax(activity.maxCount);
                            DuaDetailsBinding progressBinding = activity.binding;
                            if (progressBinding == null)
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            progressBinding.counterProgressIndicator.setProgress(activity.count);
                            if (activity.count == activity.maxCount) break;
                            activity.count++;
                            activity.advanceIfDone(activity.maxCount, activity.count);
                            return;
                        }


                        // Position 7 reads index 6. The 1-based position meets the 0-based table
                        // by subtracting one, the same mapping used by every morning case.
                        case 7: {
                            activity.maxCount=activity.morningCounts[6];
                            DuaDetailsBinding binding = activity.binding;
                            if (binding == null)
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding.counterProgressIndicator.setMax(activity.maxCount);
                            DuaDetailsBinding progressBinding = activity.binding;
                            if (progressBinding == null)
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            progressBinding.counterProgressIndicator.setProgress(activity.count);
                            if (activity.count == activity.maxCount) break;
                            activity.count++;
                            activity.advanceIfDone(activity.maxCount, activity.count);
                            return;
                        }


                        // Worked example with a target of 100: the hundredth counting click shows
                        // 99 and passes (100, 100), and one more click shows 100 and stops.
                        case 8: {
                            activity.maxCount=activity.morningCounts[7];
                            DuaDetailsBinding binding = activity.binding;
                            if (binding == null)
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding.counterProgressIndicator.setMax(activity.maxCount);
                            DuaDetailsBinding progressBinding = activity.binding;
                            if (progressBinding == null)
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            progressBinding.counterProgressIndicator.setProgress(activity.count);
                            if (activity.count == activity.maxCount) break;
                            activity.count++;
                            activity.advanceIfDone(activity.maxCount, activity.count);
                            return;
                        }


                        // The bar is resized on every tap, so if the screen moves to position 9
                        // between clicks, the first tap already uses index 8's target.
                        case 9: {
                            activity.maxCount=activity.morningCounts[8];
                            DuaDetailsBinding binding = activity.binding;
                            if (binding == null)
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding.counterProgressIndicator.setMax(activity.maxCount);
                            DuaDetailsBinding progressBinding = activity.binding;
                            if (progressBinding == null)
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            progressBinding.counterProgressIndicator.setProgress(activity.count);
                            if (activity.count == activity.maxCount) break;
                            activity.count++;
                            activity.advanceIfDone(activity.maxCount, activity.count);
                            return;
                        }


                        // With a target of 0 the stop test matches a count of 0 at once, so the
                        // bar shows 0 of 0 and the count is never raised at this position.
                        case 10: {
                            activity.maxCount=activity.morningCounts[9];
                            DuaDetailsBinding binding = activity.binding;
                            if (binding == null)
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding.counterProgressIndicator.setMax(activity.maxCount);
                            DuaDetailsBinding progressBinding = activity.binding;
                            if (progressBinding == null)
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            progressBinding.counterProgressIndicator.setProgress(activity.count);
                            if (activity.count == activity.maxCount) break;
                            activity.count++;
                            activity.advanceIfDone(activity.maxCount, activity.count);
                            return;
                        }


                        // After the increment the method returns at once, with no log, vibration
                        // or preference write.
                        case 11: {
                            activity.maxCount=activity.morningCounts[10];
                            DuaDetailsBinding binding = activity.binding;
                            if (binding == null)
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding.counterProgressIndicator.setMax(activity.maxCount);
                            DuaDetailsBinding progressBinding = activity.binding;
                            if (progressBinding == null)
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            progressBinding.counterProgressIndicator.setProgress(activity.count);
                            if (activity.count == activity.maxCount) break;
                            activity.count++;
                            activity.advanceIfDone(activity.maxCount, activity.count);
                            return;
                        }


                        // Worked example with a target of 2 and a count of 0: the first click
                        // shows 0 and passes (2, 1), and the second shows 1 and passes (2, 2). The
                        // third shows 2 and stops.
                        case 12: {
                            activity.maxCount=activity.morningCounts[11];
                            DuaDetailsBinding binding = activity.binding;
                            if (binding == null)
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding.counterProgressIndicator.setMax(activity.maxCount);
                            DuaDetailsBinding progressBinding = activity.binding;
                            if (progressBinding == null)
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            progressBinding.counterProgressIndicator.setProgress(activity.count);
                            if (activity.count == activity.maxCount) break;
                            activity.count++;
                            activity.advanceIfDone(activity.maxCount, activity.count);
                            return;
                        }


                        // maxCount is rewritten before the stop test, so even a click that changes
                        // nothing leaves maxCount equal to index 12 of the morning table.
                        case 13: {
                            activity.maxCount=activity.morningCounts[12];
                            DuaDetailsBinding binding = activity.binding;
                            if (binding == null)
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding.counterProgressIndicator.setMax(activity.maxCount);
                            DuaDetailsBinding progressBinding = activity.binding;
                            if (progressBinding == null)
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            progressBinding.counterProgressIndicator.setProgress(activity.count);
                            if (activity.count == activity.maxCount) break;
                            activity.count++;
                            activity.advanceIfDone(activity.maxCount, activity.count);
                            return;
                        }


                        // The count the bar shows is always the one from before the click, one
                        // behind the value advanceIfDone receives.
                        case 14: {
                            activity.maxCount=activity.morningCounts[13];
                            DuaDetailsBinding binding = activity.binding;
                            if (binding == null)
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding.counterProgressIndicator.setMax(activity.maxCount);
                            DuaDetailsBinding progressBinding = activity.binding;
                            if (progressBinding == null)
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            progressBinding.counterProgressIndicator.setProgress(activity.count);
                            if (activity.count == activity.maxCount) break;
                            activity.count++;
                            activity.advanceIfDone(activity.maxCount, activity.count);
                            return;
                        }


                        // Worked example with a target of 5 and a count of 5 carried in from the
                        // screen: the bar shows 5 of 5 and the click stops without a call to
                        // advanceIfDone.
                        case 15: {
                            activity.maxCount=activity.morningCounts[14];
                            DuaDetailsBinding binding = activity.binding;
                            if (binding == null)
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding.counterProgressIndicator.setMax(activity.maxCount);
                            DuaDetailsBinding progressBinding = activity.binding;
                            if (progressBinding == null)
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            progressBinding.counterProgressIndicator.setProgress(activity.count);
                            if (activity.count == activity.maxCount) break;
                            activity.count++;
                            activity.advanceIfDone(activity.maxCount, activity.count);
                            return;
                        }


                        // Shares the screen's single count with every other position, since the
                        // count field is not indexed by position.
                        case 16: {
                            activity.maxCount=activity.morningCounts[15];
                            DuaDetailsBinding binding = activity.binding;
                            if (binding == null)
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding.counterProgressIndicator.setMax(activity.maxCount);
                            DuaDetailsBinding progressBinding = activity.binding;
                            if (progressBinding == null)
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            progressBinding.counterProgressIndicator.setProgress(activity.count);
                            if (activity.count == activity.maxCount) break;
                            activity.count++;
                            activity.advanceIfDone(activity.maxCount, activity.count);
                            return;
                        }


                        // Worked example with a target of 11 and a count of 10: the click shows 10
                        // of 11, raises the count to 11 and passes (11, 11).
                        case 17: {
                            activity.maxCount=activity.morningCounts[16];
                            DuaDetailsBinding binding = activity.binding;
                            if (binding == null)
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding.counterProgressIndicator.setMax(activity.maxCount);
                            DuaDetailsBinding progressBinding = activity.binding;
                            if (progressBinding == null)
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            progressBinding.counterProgressIndicator.setProgress(activity.count);
                            if (activity.count == activity.maxCount) break;
                            activity.count++;
                            activity.advanceIfDone(activity.maxCount, activity.count);
                            return;
                        }


                        // Both binding reads are checked, so neither bar update can reach a null
                        // binding.
                        case 18: {
                            activity.maxCount=activity.morningCounts[17];
                            DuaDetailsBinding binding = activity.binding;
                            if (binding == null)
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding.counterProgressIndicator.setMax(activity.maxCount);
                            DuaDetailsBinding progressBinding = activity.binding;
                            if (progressBinding == null)
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            progressBinding.counterProgressIndicator.setProgress(activity.count);
                            if (activity.count == activity.maxCount) break;
                            activity.count++;
                            activity.advanceIfDone(activity.maxCount, activity.count);
                            return;
                        }


                        // With a target of 1 the position finishes in one counting click: the bar
                        // shows 0 and advanceIfDone receives (1, 1). The next click shows 1 and
                        // stops.
                        case 19: {
                            activity.maxCount=activity.morningCounts[18];
                            DuaDetailsBinding binding = activity.binding;
                            if (binding == null)
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding.counterProgressIndicator.setMax(activity.maxCount);
                            DuaDetailsBinding progressBinding = activity.binding;
                            if (progressBinding == null)
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            progressBinding.counterProgressIndicator.setProgress(activity.count);
                            if (activity.count == activity.maxCount) break;
                            activity.count++;
                            activity.advanceIfDone(activity.maxCount, activity.count);
                            return;
                        }


                        // Reads index 19 with no guard before it, so morningCounts needs at least
                        // 20 entries for a tap here.
                        case 20: {
                            activity.maxCount=activity.morningCounts[19];
                            DuaDetailsBinding binding = activity.binding;
                            if (binding == null)
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding.counterProgressIndicator.setMax(activity.maxCount);
                            DuaDetailsBinding progressBinding = activity.binding;
                            if (progressBinding == null)
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            progressBinding.counterProgressIndicator.setProgress(activity.count);
                            if (activity.count == activity.maxCount) break;
                            activity.count++;
                            activity.advanceIfDone(activity.maxCount, activity.count);
                            return;
                        }


                        // Worked example with a target of 6 and a count of 4: the bar shows 4 of 6
                        // and advanceIfDone receives (6, 5). One more counting click reaches the
                        // target.
                        case 21: {
                            activity.maxCount=activity.morningCounts[20];
                            DuaDetailsBinding binding = activity.binding;
                            if (binding == null)
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding.counterProgressIndicator.setMax(activity.maxCount);
                            DuaDetailsBinding progressBinding = activity.binding;
                            if (progressBinding == null)
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            progressBinding.counterProgressIndicator.setProgress(activity.count);
                            if (activity.count == activity.maxCount) break;
                            activity.count++;
                            activity.advanceIfDone(activity.maxCount, activity.count);
                            return;
                        }


                        // The early break leaves count and target untouched, but the bar has
                        // already been set to the current values by then.
                        case 22: {
                            activity.maxCount=activity.morningCounts[21];
                            DuaDetailsBinding binding = activity.binding;
                            if (binding == null)
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding.counterProgressIndicator.setMax(activity.maxCount);
                            DuaDetailsBinding progressBinding = activity.binding;
                            if (progressBinding == null)
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            progressBinding.counterProgressIndicator.setProgress(activity.count);
                            if (activity.count == activity.maxCount) break;
                            activity.count++;
                            activity.advanceIfDone(activity.maxCount, activity.count);
                            return;
                        }


                        // Unlike evening position 23, this read of index 22 has no length guard
                        // before it, so morningCounts must hold at least 23 entries.
                        case 23: {
                            activity.maxCount=activity.morningCounts[22];
                            DuaDetailsBinding binding = activity.binding;
                            if (binding == null)
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding.counterProgressIndicator.setMax(activity.maxCount);
                            DuaDetailsBinding progressBinding = activity.binding;
                            if (progressBinding == null)
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            progressBinding.counterProgressIndicator.setProgress(activity.count);
                            if (activity.count == activity.maxCount) break;
                            activity.count++;
                            activity.advanceIfDone(activity.maxCount, activity.count);
                            return;
                        }


                        // The last morning position reads index 23, which needs a 24-entry table;
                        // positions above 24 go to the default case.
                        case 24: {
                            activity.maxCount=activity.morningCounts[23];
                            DuaDetailsBinding binding = activity.binding;
                            if (binding == null)
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding.counterProgressIndicator.setMax(activity.maxCount);
                            DuaDetailsBinding progressBinding = activity.binding;
                            if (progressBinding == null)
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            progressBinding.counterProgressIndicator.setProgress(activity.count);
                            if (activity.count == activity.maxCount) break;
                            activity.count++;
                            activity.advanceIfDone(activity.maxCount, activity.count);
                            return;
                        }


                        // Positions outside 1 to 24 match nothing here and the click changes
                        // nothing, the same as in the evening switch.
                        default:
                            ;
                    }



                }


                // Leaves the counter branch after either table's switch, or straight away when the
                // chapter is neither 1 nor 2.
                break;

            }
            // Builds a share message from a dua and hands it to the system chooser. The adapter
            // supplies only the context used to read resources and start it.
            case 1: {
                // DuaAdapter and dua.Dua are the types expected for action 1; any other objects
                // stored at construction fail this cast on click.
                final DuaAdapter adapter = (DuaAdapter) this.first;
                final dua.Dua item = (dua.Dua) this.second;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                // Worked example with name N, arabic A, romanArabic R and translation T: the text
                // opens with the header line, then gives N, A, R and T, each after its own label
                // and a blank line, with a space after N and before T.
                final StringBuilder builder = new StringBuilder().append("Read and Share with others \n\nDua Name:\n").append(item.name).append(" \n\nArabic:\n").append(item.arabic).append("\n\nRoman Arabic:\n").append(item.romanArabic).append("\n\nEnglish Translation:\n ");
                final String message = builder.append(item.translation).toString();
                // StringBuilder.toString does not return null, so this test passes on each click
                // and the share always proceeds.
                if (message != null) {
                    final Context context = adapter.context;
                    // Checks the context itself before it is used to read the app name and start
                    // the chooser.
                    Intrinsics.checkNotNullParameter(context, "<this>");
                    // ACTION_SEND with a text/plain type lets any installed app that accepts plain
                    // text offer itself in the chooser.
                    final Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    // The subject is the app name string resource, looked up through the adapter's
                    // context, so it follows that context's configuration.
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, context.getResources().getString(R.string.app_name));
                    shareIntent.putExtra(Intent.EXTRA_TEXT, message);
                    // createChooser wraps the intent so the user picks a target each time, with
                    // the given title shown above the list.
                    context.startActivity(Intent.createChooser(shareIntent, "Share this Dua with others"));
                }
                break;
            }
            // Any actionId other than 0 and 1 lands here, so a new action id without its own case
            // would open the notes editor.
            default: {
                NotesAdapter adapter = (NotesAdapter) this.first;
                // This Dua is the app.dua.db type, a different class from the dua.Dua used by
                // action 1.
                Dua item = (Dua) this.second;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                // Targets AddNotesActivty by class, so the system delivers the intent to that
                // component only.
                final Intent intent = new Intent(adapter.context, AddNotesActivty.class);
                // The item goes in under the key "Ar", so the editor has to read it back with the
                // same key. For this overload, Dua must be Parcelable or Serializable.
                intent.putExtra("Ar", item);
                // Started from the adapter's context; the click returns as soon as the activity
                // has been requested.
                adapter.context.startActivity(intent);
                break;
            }
        }
    }

}
